/*
 * b reads the reminder-time name string and a(String) writes it.
 */
package app.realm.model;

/**
 * Accessors of AlarmReminder, which k.c.c1 overrides.
 */
public interface d1 {
    String b(); // reminderTimeName

    void a(String value);
}
