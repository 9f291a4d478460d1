/*
 * Callback whose a(Throwable) closes the realm passed to the constructor and does nothing with the
 * error.
 */
package app.alarm.realm;

import app.realm.model.w;

public final class RealmCloseOnError implements w.a_2.a_3 {

    @Override
    public final void a(Throwable error) {
        this.realm.close();
    }

    public RealmCloseOnError(w realm) {
        this.realm = realm;
    }

    public final w realm;
}
