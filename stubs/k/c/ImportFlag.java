/*
 * Stand-in for Realm: the flags of a copy into a realm; none changes what the stand-in writes.
 */
package k.c;

/**
 * Empty here; Realm defines CHECK_SAME_VALUES_BEFORE_SET.
 */
public enum ImportFlag {
}
