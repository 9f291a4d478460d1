/*
 * Snooze duration choices, each carrying the label shown for it.
 */
package app.model.enums;

/**
 * Options for alarm snooze duration
 */
public enum SnoozeDuration {

  NONE("None"),
  MIN_10("10 min"),
  MIN_20("20 min"),
  MIN_30("30 min"),
  MIN_40("40 min"),
  MIN_50("50 min"),
  HOUR_1("1 h"),
  HOUR_2("2 h"),
  HOUR_3("3 h");

  public String label;

  SnoozeDuration(String label) {
    this.label = label;
  }

  /**
   * Returning the label makes each constant print as its text, such as 10 min for MIN_10.
   */
  @Override
  public String toString() {
    return label;
  }
}
