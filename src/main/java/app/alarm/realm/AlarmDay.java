/*
 * Stores one repeat weekday as a string field holding the Weekday's text, and turns it back into a
 * Weekday on read. Writes pass setDay → setDayName → a, and reads pass getDay → C, so every access
 * goes through the overridden accessors.
 */
package app.alarm.realm;

import app.model.enums.Weekday;
import app.realm.model.b1;
import app.realm.model.e0;

public class AlarmDay extends e0 implements b1 {

    public String nameOfDayEnum;

    /**
     * A null day fails in checkParameterIsNotNull, and nothing is written.
     */
    public final void setDay(Weekday dayEnum) {
        if (dayEnum != null) {
            setDayName(dayEnum.toString());
        } else {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(dayEnum, "dayEnum");
            throw null;
        }
    }

    /**
     * valueOf needs the stored text to match a Weekday constant name exactly, or it throws
     * IllegalArgumentException. A name that was never set throws instead of returning null.
     */
    public final Weekday getDay() {
        String it = C();
        if (it != null) {
            return Weekday.valueOf(it);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("nameOfDayEnum");
            throw null;
        }
    }


    @Override
    public String C() {
        return this.nameOfDayEnum;
    }

    public void setDayName(String dayName) {
        a(dayName);
    }

    @Override
    public void a(String dayName) {
        this.nameOfDayEnum = dayName;
    }

    public AlarmDay() {
        if (this instanceof k.c.p0.o_2) {
            ((k.c.p0.o_2) this).g();
        }
    }
}
