package app.model.enums;

/**
 * Alarm screen types
 */
public enum AlarmScreen {

  /**
   * Each constant names one way the alarm screen is opened.
   */
  BEDTIME,
  EDIT_ALARM,
  NEW_ALARM,
}
