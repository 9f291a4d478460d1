/*
 * Column accessors for a song. Each setter sits just after the getter of its column and is told
 * apart only by its parameter type. For example, a(Integer) follows trackNumber and a(String)
 * follows title; id has no setter.
 */
package app.realm.model;

/**
 * Accessors of Song, which k.c.i1 overrides.
 */
public interface j1 {
    int c(); // id

    Integer h(); // trackNumber

    void a(Integer value);

    String t(); // title

    void a(String value);

    String q(); // artist

    void b(String value);

    String w(); // path

    void c(String value);

    String k(); // uri

    void d(String value);

    Long n(); // startPosition

    void a(Long value);

    Long o(); // duration

    void b(Long value);
}
