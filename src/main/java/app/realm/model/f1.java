/*
 * Only a getter: the label string has no setter here.
 */
package app.realm.model;

/**
 * Accessor of AlarmLabel.
 */
public interface f1 {
    String y(); // label
}
