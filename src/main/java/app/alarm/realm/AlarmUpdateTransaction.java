package app.alarm.realm;

import io.realm.RealmQuery;

import app.realm.model.w;

/**
 * Transaction that stores newState as the seconds played of the alarm with id alarmId; a missing id
 * changes nothing.
 */
public final class AlarmUpdateTransaction implements w.a_2 {

    public final int alarmId;
    public final int newState;

    @Override
    public final void a(w realm) {

        RealmQuery whereClause = j.b.a.a.a_2.a(realm, realm, Alarm.class);
        whereClause.a("id",  Integer.valueOf(alarmId));
        Alarm alarm = (Alarm) whereClause.a();
        if (alarm != null) {
            alarm.setSecondsPlayed(newState);
        }
    }

    public AlarmUpdateTransaction(int alarmId, int newState) {
        this.alarmId = alarmId;
        this.newState = newState;
    }
}
