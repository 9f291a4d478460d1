/*
 * Closes the Realm it holds once an asynchronous transaction succeeds, releasing that instance
 * after the write commits.
 */
package app.alarm.realm;

import io.realm.Realm;

public final class CloseRealmOnSuccess implements Realm.Transaction.OnSuccess {

  public final Realm realm;


  public CloseRealmOnSuccess(Realm realm) {
    this.realm = realm;
  }

  @Override
  public final void onSuccess() {
    this.realm.close();
  }
}
