/*
 * C reads the day-name string column and a(String) writes it.
 */
package app.realm.model;

/**
 * Accessors of AlarmDay, which k.c.a1 overrides.
 */
public interface b1 {
    String C(); // nameOfDayEnum

    void a(String value);
}
