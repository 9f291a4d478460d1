package app.model.enums;

/**
 * Days of the week
 */
public enum Weekday {

  /**
   * Ordinals run from 0 for MONDAY to 6 for SUNDAY; WeekdaySwitchMap turns them into 1 to 7.
   */
  MONDAY,
  TUESDAY,
  WEDNESDAY,
  THURSDAY,
  FRIDAY,
  SATURDAY,
  SUNDAY,
}
