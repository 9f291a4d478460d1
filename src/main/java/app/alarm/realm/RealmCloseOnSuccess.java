/*
 * Callback whose no-argument a() closes the realm passed to the constructor.
 */
package app.alarm.realm;

import app.realm.model.w;

public final class RealmCloseOnSuccess implements w.a_2.b {

    @Override
    public final void a() {
        this.realm.close();
    }

    public RealmCloseOnSuccess(w realm) {
        this.realm = realm;
    }

    public final w realm;
}
