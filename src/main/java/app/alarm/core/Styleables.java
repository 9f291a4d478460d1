/*
 * Exposes the generated MyCheckBox attribute array under a shorter owner.
 */
package app.alarm.core;

import zenrinex.com.alarmcontinue.R;

/**
 * The MyCheckBox declare-styleable: index 0 is checked, index 1 is text.
 */
public final class Styleables {
    public static final int[] MyCheckBox = R.styleable.MyCheckBox;
}
