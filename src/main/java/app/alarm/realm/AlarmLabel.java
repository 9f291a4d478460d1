/*
 * Holds one alarm label as a text field, read back through the overridden accessor y.
 */
package app.alarm.realm;

import app.realm.model.e0;
import app.realm.model.f1;

public class AlarmLabel extends e0 implements f1 {

    public String label;

    public AlarmLabel() {
        if (this instanceof k.c.p0.o_2) {
            ((k.c.p0.o_2) this).g();
        }
    }

    @Override
    public String y() {
        return this.label;
    }
}
