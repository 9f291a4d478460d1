/*
 * Realm object whose alarms list holds the alarms; createAlarm appends each new alarm to the first
 * AlarmList row.
 */
package app.alarm.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import app.realm.model.x0;

/**
 * Holds list of alarms
 */
public class AlarmList extends RealmObject implements x0 {

  public RealmList<Alarm> alarms;

  @Override
  public RealmList u() {
    return  alarms;
  }

  public RealmList<Alarm> getAlarms() {
    return u();
  }


  /**
   * Managed proxies get their object context injected here.
   */
  public AlarmList() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }
}
