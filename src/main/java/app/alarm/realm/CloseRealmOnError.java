/*
 * Closes the Realm it holds when an asynchronous transaction fails, so that instance is released
 * on the error path.
 */
package app.alarm.realm;

import io.realm.Realm;

public final class CloseRealmOnError implements Realm.Transaction.OnError {

  public final Realm realm;


  public CloseRealmOnError(Realm realm) {
    this.realm = realm;
  }

  @Override
  public final void onError(Throwable error) {
    this.realm.close();
  }
}
