/*
 * Gives an AlarmList object its stored row. a_2 reads the column keys of the "AlarmList" table
 * from the schema, and u declares that table with one column, alarms, holding a list of Alarm. g
 * binds the proxy to the realm, row and column keys found in the context BaseRealm.j_3 holds. The
 * alarms getter wraps the row's list column in a RealmList on first use and returns that same list
 * afterwards.
 */
package k.c;

import app.alarm.realm.Alarm;
import app.alarm.realm.AlarmList;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import k.c.p0.ColumnInfo;
import k.c.p0.RealmObjectProxy;

/**
 * Proxy over one stored AlarmList row, in y0's pattern.
 */
public class w0 extends AlarmList
    implements RealmObjectProxy {

    // Column keys of the "AlarmList" table.
    public static final class a_2 extends ColumnInfo {
        public long f; // alarms
        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AlarmList");
            this.f = a("alarms", "alarms", objectSchemaInfo);
            this.e = objectSchemaInfo.a();
        }

        /**
         * Copies both keys, e included, so dst finds the same columns as src.
         */
        @Override
        public final void a(ColumnInfo src, ColumnInfo dst) {
            ((a_2) dst).f = ((a_2) src).f;
            ((a_2) dst).e = ((a_2) src).e;
        }
    }

    public static final OsObjectSchemaInfo u;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AlarmList", 1, 0);
        builder.a("alarms", RealmFieldType.LIST, "Alarm");
        u = builder.a();
    }

    public a_2 q;
    public ProxyState<AlarmList> r;
    public RealmList<Alarm> s;

    public w0() {
        r.a();
    }

    @Override
    public void g() {
        // Binding happens once; a proxy that already has its state keeps it.
        if (r != null) {
            return;
        }
        // The realm must fill this context before g runs; its c is taken as this table's column
        // keys.
        final BaseRealm.RealmObjectContext context = BaseRealm.j_3.get();
        q = (a_2) context.c;
        r = new ProxyState<>(this);
        r.d = context.a;
        r.b = context.b;
        r.e = context.d;
        r.f = context.e;
    }

    // alarms
    @Override
    public RealmList<Alarm> u() {
        r.d.c();
        // Built once and kept in s, so every caller shares one list that reads through to the
        // row's list column.
        if (s == null) {
            OsList osList = r.b.d(q.f);
            s = new RealmList<Alarm>(Alarm.class, osList, r.d);
        }
        return s;
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @Override
    public ProxyState<?> a() {
        return r;
    }
}
