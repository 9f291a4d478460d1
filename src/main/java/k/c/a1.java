/*
 * Backs an AlarmDay with a row of its table. The static block builds the one-column schema that
 * the mediator lists, and a_2 resolves that column's key. g() takes column info and state from the
 * context in BaseRealm.j_3, and C() and a(String) read and write nameOfDayEnum through the bound
 * row. The static a copies a plain AlarmDay into a realm, returning objects that are already there
 * or were already copied in the same pass.
 */
package k.c;

import app.alarm.realm.AlarmDay;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.objectstore.OsObjectBuilder;
import k.c.p0.ColumnInfo;
import k.c.p0.RealmObjectProxy;
import k.c.p0.Row;

import java.util.Map;
import java.util.Set;

/**
 * Proxy over one stored AlarmDay row, in y0's pattern. The table keeps the name y0 links it by,
 * "RealmDayOfWeek".
 */
public class a1 extends AlarmDay
    implements RealmObjectProxy {

    // Column keys of the "RealmDayOfWeek" table.
    public static final class a_2 extends ColumnInfo {
        /**
         * Key of the nameOfDayEnum column, used by every read, write and copy.
         */
        public long f; // nameOfDayEnum
        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmDayOfWeek");
            this.f = a("nameOfDayEnum", "nameOfDayEnum", objectSchemaInfo);
            this.e = objectSchemaInfo.a();
        }

        /**
         * Copies both keys, f and e, from src into dst.
         */
        @Override
        public final void a(ColumnInfo src, ColumnInfo dst) {
            ((a_2) dst).f = ((a_2) src).f;
            ((a_2) dst).e = ((a_2) src).e;
        }
    }

    public static final OsObjectSchemaInfo u;

    static {
        // The table name must equal the one a_2 looks up, RealmDayOfWeek, or the two do not meet.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmDayOfWeek", 1, 0);
        builder.a("nameOfDayEnum", RealmFieldType.STRING, false, false, false);
        u = builder.a();
    }

    public a_2 q;
    public ProxyState<AlarmDay> r;

    public a1() {
        r.a();
    }

    @Override
    public void g() {
        // Binds only once: later calls return at once, so the proxy keeps its first context.
        if (r != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j_3.get();
        q = (a_2) context.c;
        r = new ProxyState<>(this);
        r.d = context.a;
        r.b = context.b;
        r.e = context.d;
        r.f = context.e;
    }

    // nameOfDayEnum
    @Override
    public String C() {
        // r.d.c() runs before every direct read and write of the row.
        r.d.c();
        return r.b.c(q.f);
    }

    // nameOfDayEnum
    @Override
    public void a(String value) {
        // While r.a is set, the write goes through the row's table at the row's index with a final
        // true, and is skipped entirely when r.e is false. Otherwise the row is written directly
        // after r.d.c().
        if (r.a) {
            if (!r.e) {
                return;
            }
            final Row row = r.b;
            // A null value is written through a separate null call rather than as a string.
            if (value == null) {
                row.d().a(q.f, row.e(), true);
            } else {
                row.d().a(q.f, row.e(), value, true);
            }
            return;
        }

        r.d.c();
        if (value == null) {
            r.b.h(q.f);
        } else {
            r.b.a(q.f, value);
        }
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Copies object into realm as a new row (the table has no primary key, so update finds
     * nothing to overwrite) and returns its proxy; an object of this realm is returned as it is.
     */
    public static AlarmDay a(Realm realm, a_2 columnInfo, AlarmDay object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returned unchanged when its state holds a realm whose c_3 equals this realm's, so no
        // duplicate row is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().d != null
            && ((RealmObjectProxy) object).a().d.c.c_3.equals(realm.c.c_3)) {
            return object;
        }
        // cache maps source objects to the copies made in this pass, so an AlarmDay reached twice
        // becomes one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AlarmDay) cachedRealmObject;
        }
        // The new row gets only the nameOfDayEnum value and is then wrapped as an AlarmDay through
        // realm.get.
        OsObjectBuilder builder = new OsObjectBuilder(realm.k_4.b(AlarmDay.class), columnInfo.e, flags);
        builder.a(columnInfo.f, object.C());
        AlarmDay realmObject = realm.get(AlarmDay.class, builder.b().e(), false);
        // Stored before returning, so later references to the same source object reuse this row.
        cache.put(object, (RealmObjectProxy) realmObject);
        return realmObject;
    }

    @Override
    public ProxyState<?> a() {
        return r;
    }
}
