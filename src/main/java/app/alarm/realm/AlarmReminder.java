/*
 * Keeps an alarm's snooze choice as the SnoozeDuration constant's name and turns it back into the
 * enum on read. Writes pass setReminderType → setReminderTimeName → a, and reads pass
 * getReminderType → b.
 */
package app.alarm.realm;

import app.model.enums.SnoozeDuration;
import app.realm.model.d1;
import app.realm.model.e0;

public class AlarmReminder extends e0 implements d1 {

    public String reminderTimeName;

    @Override
    public String b() {
        return this.reminderTimeName;
    }

    public void setReminderTimeName(String reminderTimeName) {
        a(reminderTimeName);
    }

    @Override
    public void a(String reminderTimeName) {
        this.reminderTimeName = reminderTimeName;
    }

    /**
     * Storing name() and parsing with valueOf in getReminderType gives back the same constant that
     * was set.
     */
    public final void setReminderType(SnoozeDuration reminderType) {
        if (reminderType != null) {
            setReminderTimeName(reminderType.name());
        } else {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(reminderType, "dayEnum");
            throw null;
        }
    }

    /**
     * A name that was never set throws from throwUninitializedPropertyAccessException rather than
     * returning null.
     */
    public final SnoozeDuration getReminderType() {
        String it = b();
        if (it != null) {
            return SnoozeDuration.valueOf(it);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("notificationTime");
            throw null;
        }
    }

    public AlarmReminder() {
        if (this instanceof k.c.p0.o_2) {
            ((k.c.p0.o_2) this).g();
        }
    }
}
