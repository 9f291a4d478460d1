/*
 * Deletes the alarm whose id matches alarmId inside a Realm transaction. execute looks the row up
 * by id and checks that the found object is a managed proxy with both its row and its Realm set.
 * It then removes the row directly from its table.
 */
package app.alarm.realm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.internal.InvalidRow;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

/**
 * Commit transaction that will delete the alarm's row in Alarm table
 */
public final class DeleteAlarmTransaction implements Realm.Transaction {

  @Override
  public final void execute(Realm realm) {
    RealmQuery query = j.b.a.a.a_2.a(realm, realm, Alarm.class);
    query.equalTo("id", Integer.valueOf(alarmId));

    Alarm alarm = (Alarm) query.findFirst();
    // An id with no matching alarm is not an error: the transaction does nothing.
    if (alarm != null) {
      if (!(alarm instanceof RealmObjectProxy)) {
        throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
      }
      RealmObjectProxy proxy = (RealmObjectProxy) alarm;
      if (proxy.realmGet$proxyState().b == null) {
        throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
      }
      if (proxy.realmGet$proxyState().d == null) {
        throw new IllegalStateException("Object malformed: missing Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
      }
      proxy.realmGet$proxyState().d.c();
      // Remove the row from its table and invalidate the object
      Row row = proxy.realmGet$proxyState().b;
      Table table = row.getTable();
      long index = row.e();
      table.a();
      table.nativeMoveLastOver(table.b, index);
      // Marking the proxy's row invalid keeps later reads through this Alarm object from touching
      // the removed row.
      proxy.realmGet$proxyState().b = InvalidRow.INSTANCE;
    }
  }

  public final int alarmId;


  public DeleteAlarmTransaction(int alarmId) {
    this.alarmId = alarmId;
  }
}
