/*
 * Stand-in for Realm: the column types the models use.
 */
package io.realm;

/**
 * Has only five types, unlike Realm's enum, which also has FLOAT, DOUBLE, DATE, BINARY and more.
 */
public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, OBJECT, LIST
}
