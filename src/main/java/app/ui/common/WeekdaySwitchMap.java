/*
 * Gives each Weekday a fixed case number, from MONDAY as 1 through SUNDAY as 7, indexed by
 * ordinal.
 */
package app.ui.common;

import app.model.enums.Weekday;

/**
 * Maps {@link Weekday} ordinals to switch case numbers
 */
public final class WeekdaySwitchMap {

  /**
   * Sized by Weekday.values() so each ordinal has a slot; a day not set in the static block would
   * read 0.
   */
  public static final int[] $SwitchMap$app$model$enums$Weekday = new int[Weekday.values().length];

  static {
    $SwitchMap$app$model$enums$Weekday[Weekday.MONDAY.ordinal()] = 1;
    $SwitchMap$app$model$enums$Weekday[Weekday.TUESDAY.ordinal()] = 2;
    $SwitchMap$app$model$enums$Weekday[Weekday.WEDNESDAY.ordinal()] = 3;
    $SwitchMap$app$model$enums$Weekday[Weekday.THURSDAY.ordinal()] = 4;
    $SwitchMap$app$model$enums$Weekday[Weekday.FRIDAY.ordinal()] = 5;
    $SwitchMap$app$model$enums$Weekday[Weekday.SATURDAY.ordinal()] = 6;
    $SwitchMap$app$model$enums$Weekday[Weekday.SUNDAY.ordinal()] = 7;
  }
}
