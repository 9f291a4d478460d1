/*
 * Maps an Alarm model object onto one row of a Realm "Alarm" table: every getter and setter reads
 * or writes the row held in the proxy state r, using column keys kept in q. The static block
 * declares the fourteen columns, a_2 resolves their keys from a live schema, and g() fills q and r
 * from a thread-local context object that the copy method fills before each construction. The
 * static copy method a(...) turns a plain or foreign Alarm into a row of a given Realm, either by
 * overwriting the row with the same id or by inserting a new one, and walks into the day, song and
 * reminder links through a shared cache. hashCode, equals and toString work from the row's
 * identity and stored values.
 */
package k.c;

import app.alarm.realm.Alarm;
import app.alarm.realm.AlarmDay;
import app.alarm.realm.AlarmReminder;
import app.alarm.realm.Song;
import app.realm.model.z0;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import k.c.p0.ColumnInfo;
import k.c.p0.RealmObjectProxy;
import k.c.p0.RealmProxyMediator;
import k.c.p0.Row;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Both an Alarm subclass and a RealmObjectProxy: callers see the Alarm type, while a() lets other
 * code reach the proxy state, which this file itself uses to read the row key of every linked
 * object.
 */
public class y0 extends Alarm
    implements RealmObjectProxy, z0 {

    // Column keys of the "Alarm" table.
    @SuppressWarnings("all")
    public static final class a_2 extends ColumnInfo {
        /**
         * Each long here is a column key looked up by name in the "Alarm" object schema; the
         * accessors pass these keys to the row instead of names, so they must come from the schema
         * of the same table the row belongs to.
         */
        public long f; // id
        public long g; // hourAlarm
        public long h; // minuteAlarm
        public long i; // daysList
        public long j; // songsList
        public long k; // shouldResumePlaying
        public long l; // secondsPlayed
        public long m; // shouldVibrate
        public long n; // isEnabled
        public long o; // hourBedtimeSleep
        public long p; // minuteBedtimeSleep
        public long q; // currentlySelectedPath
        public long r; // useDefaultRingtone
        public long s; // notificationTime
        /**
         * Read from the object schema as a whole rather than from one column; the copy method
         * hands it to each OsObjectBuilder it creates for this table.
         */
        public long e;

        /**
         * The 14 given to the superclass matches the keys resolved below and the property count in
         * the static schema block, so a column added in one of these places has to be added in the
         * others too.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(14, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Alarm");
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("hourAlarm", "hourAlarm", objectSchemaInfo);
            this.h = a("minuteAlarm", "minuteAlarm", objectSchemaInfo);
            this.i = a("daysList", "daysList", objectSchemaInfo);
            this.j = a("songsList", "songsList", objectSchemaInfo);
            this.k = a("shouldResumePlaying", "shouldResumePlaying", objectSchemaInfo);
            this.l = a("secondsPlayed", "secondsPlayed", objectSchemaInfo);
            this.m = a("shouldVibrate", "shouldVibrate", objectSchemaInfo);
            this.n = a("isEnabled", "isEnabled", objectSchemaInfo);
            this.o = a("hourBedtimeSleep", "hourBedtimeSleep", objectSchemaInfo);
            this.p = a("minuteBedtimeSleep", "minuteBedtimeSleep", objectSchemaInfo);
            this.q = a("currentlySelectedPath", "currentlySelectedPath", objectSchemaInfo);
            this.r = a("useDefaultRingtone", "useDefaultRingtone", objectSchemaInfo);
            this.s = a("notificationTime", "notificationTime", objectSchemaInfo);
            this.e = objectSchemaInfo.a();
        }

        @Override
        @SuppressWarnings("all")
        public final void a(ColumnInfo src, ColumnInfo dst) {
            // Copies every key from one holder to another, e included, so a holder can be
            // refreshed in place; both arguments must really be a_2 instances or the casts throw
            // ClassCastException.
            final a_2 src_ = (a_2) src;
            final a_2 dst_ = (a_2) dst;
            dst_.f = src_.f;
            dst_.g = src_.g;
            dst_.h = src_.h;
            dst_.i = src_.i;
            dst_.j = src_.j;
            dst_.k = src_.k;
            dst_.l = src_.l;
            dst_.m = src_.m;
            dst_.n = src_.n;
            dst_.o = src_.o;
            dst_.p = src_.p;
            dst_.q = src_.q;
            dst_.r = src_.r;
            dst_.s = src_.s;
            dst_.e = src_.e;
        }
    }

    /**
     * Built once when the class loads, by the static block below.
     */
    public static final OsObjectSchemaInfo u;

    static {
        // Declares the columns in the same order a_2 resolves them. Of the three trailing flags,
        // id alone has all three set; among the scalar columns the last flag is false for exactly
        // those whose getters return a boxed Integer or a String and can yield null, and true for
        // the int and boolean ones. The two lists and the single link name their target tables
        // "RealmDayOfWeek", "Song" and "RealmNotificationTime", not the Java class names.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Alarm", 14, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("hourAlarm", RealmFieldType.INTEGER, false, false, false);
        builder.a("minuteAlarm", RealmFieldType.INTEGER, false, false, false);
        builder.a("daysList", RealmFieldType.LIST, "RealmDayOfWeek");
        builder.a("songsList", RealmFieldType.LIST, "Song");
        builder.a("shouldResumePlaying", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("secondsPlayed", RealmFieldType.INTEGER, false, false, true);
        builder.a("shouldVibrate", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("hourBedtimeSleep", RealmFieldType.INTEGER, false, false, false);
        builder.a("minuteBedtimeSleep", RealmFieldType.INTEGER, false, false, false);
        builder.a("currentlySelectedPath", RealmFieldType.STRING, false, false, false);
        builder.a("useDefaultRingtone", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("notificationTime", RealmFieldType.OBJECT, "RealmNotificationTime");
        u = builder.a();
    }

    /**
     * Column keys for this object's table, taken from the context in g().
     */
    public a_2 q;
    /**
     * Proxy state; once it is set, g() returns at once, so the context is read only one time per
     * object.
     */
    public ProxyState<Alarm> r;
    /**
     * Caches for the list wrappers, so repeated B() and A() calls return the same RealmList
     * instance instead of wrapping the native list again.
     */
    public RealmList<AlarmDay> s;
    public RealmList<Song> t;

    public y0() {
        r.a();
    }

    /**
     * Copies the thread-local context into this proxy: the realm goes to r.d, the row to r.b, the
     * boolean to r.e and the exclude-field list to r.f. The copy method fills that context just
     * before new y0() and clears it right after, so these values are correct only while the
     * context still holds this object's entries.
     */
    @Override
    public void g() {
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

    // id
    @Override
    @SuppressWarnings("cast")
    public int c() {
        r.d.c();
        // The stored long is narrowed with an int cast; the copy method also searches the id
        // column with this value when it merges by key.
        return (int) r.b.b(q.f);
    }

    // hourAlarm
    @Override
    @SuppressWarnings("cast")
    public Integer s() {
        r.d.c();
        // Returns null when r.b.g(q.g) is true, and otherwise the stored long narrowed to int, so
        // an unset hour comes back as null rather than zero.
        if (r.b.g(q.g)) {
            return null;
        }
        return (int) r.b.b(q.g);
    }

    // hourAlarm
    @Override
    public void a(Integer value) {
        // Two write paths. When r.a is set, a false r.e turns the call into a silent no-op, and
        // the copy method in this file always stores false there through the context; otherwise
        // the value goes straight to the row's table at row key row.e(), a null taking the
        // three-argument form.
        if (r.a) {
            if (!r.e) {
                return;
            }
            final Row row = r.b;
            if (value == null) {
                row.d().a(q.g, row.e(), true);
            } else {
                row.d().a(q.g, row.e(), value.intValue(), true);
            }
            return;
        }

        // Path used when r.a is not set: null goes through r.b.h and any other value through
        // r.b.b, the same pair each nullable Integer setter in this class uses.
        r.d.c();
        if (value == null) {
            r.b.h(q.g);
        } else {
            r.b.b(q.g, value.intValue());
        }
    }

    // minuteAlarm
    @Override
    @SuppressWarnings("cast")
    public Integer z() {
        r.d.c();
        if (r.b.g(q.h)) {
            return null;
        }
        // Same null-then-narrow pattern as the hourAlarm getter, on column q.h.
        return (int) r.b.b(q.h);
    }

    // minuteAlarm
    @Override
    public void c(Integer value) {
        // Same two-path pattern as the hourAlarm setter, writing column q.h.
        if (r.a) {
            if (!r.e) {
                return;
            }
            final Row row = r.b;
            if (value == null) {
                row.d().a(q.h, row.e(), true);
            } else {
                row.d().a(q.h, row.e(), value.intValue(), true);
            }
            return;
        }

        r.d.c();
        if (value == null) {
            r.b.h(q.h);
        } else {
            r.b.b(q.h, value.intValue());
        }
    }

    // daysList
    @Override
    public RealmList<AlarmDay> B() {
        r.d.c();
        // use the cached value if available
        if (s != null) {
            return s;
        } else {
            // The first call wraps the native list of column q.i; later calls return the wrapper
            // kept in s.
            OsList osList = r.b.d(q.i);
            s = new RealmList<AlarmDay>(AlarmDay.class, osList, r.d);
            return s;
        }
    }

    // daysList
    @Override
    public void a(RealmList<AlarmDay> dayOfWeek) {
        // When r.a is set, nothing is written if r.e is false or "daysList" is in the exclude list
        // held in r.f. Otherwise, unless dayOfWeek.f() is true, the list is rebuilt so that every
        // element that is not yet a proxy is first copied into the Realm, while null elements and
        // proxies are kept as they are.
        if (r.a) {
            if (!r.e) {
                return;
            }
            if (r.f.contains("daysList")) {
                return;
            }
            if (dayOfWeek != null && !dayOfWeek.f()) {
                final Realm realm = (Realm) r.d;
                final RealmList<AlarmDay> original = dayOfWeek;
                dayOfWeek = new RealmList<AlarmDay>();
                for (AlarmDay item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        dayOfWeek.add(item);
                    } else {
                        dayOfWeek.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        // From here each element is cast to RealmObjectProxy to get its row key, so on the path
        // that skips the block above every element must already be a proxy; a plain AlarmDay would
        // throw ClassCastException.
        r.d.c();
        OsList osList = r.b.d(q.i);
        // Lists of equal length are overwritten element by element.
        if (dayOfWeek != null && dayOfWeek.size() == osList.b()) {
            for (int i = 0; i < dayOfWeek.size(); i++) {
                AlarmDay linkedObject = dayOfWeek.get(i);
                r.a(linkedObject);
                osList.a(i, ((RealmObjectProxy) linkedObject).a().b.e());
            }
        } else {
            OsList.nativeRemoveAll(osList.b);
            if (dayOfWeek == null) {
                return;
            }
            for (AlarmDay linkedObject : dayOfWeek) {
                r.a(linkedObject);
                OsList.nativeAddRow(osList.b, ((RealmObjectProxy) linkedObject).a().b.e());
            }
        }
    }

    // songsList
    @Override
    public RealmList<Song> A() {
        r.d.c();
        // use the cached value if available
        if (t != null) {
            return t;
        } else {
            OsList osList = r.b.d(q.j);
            t = new RealmList<Song>(Song.class, osList, r.d);
            return t;
        }
    }

    // songsList
    @Override
    public void b(RealmList<Song> song) {
        // Same shape as the daysList setter, guarded by a "songsList" entry in the exclude list
        // and writing column q.j.
        if (r.a) {
            if (!r.e) {
                return;
            }
            if (r.f.contains("songsList")) {
                return;
            }
            if (song != null && !song.f()) {
                final Realm realm = (Realm) r.d;
                final RealmList<Song> original = song;
                song = new RealmList<Song>();
                for (Song item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        song.add(item);
                    } else {
                        song.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        r.d.c();
        OsList osList = r.b.d(q.j);
        // Lists of equal length are overwritten element by element.
        if (song != null && song.size() == osList.b()) {
            for (int i = 0; i < song.size(); i++) {
                Song linkedObject = song.get(i);
                r.a(linkedObject);
                osList.a(i, ((RealmObjectProxy) linkedObject).a().b.e());
            }
        } else {
            OsList.nativeRemoveAll(osList.b);
            if (song == null) {
                return;
            }
            for (Song linkedObject : song) {
                r.a(linkedObject);
                OsList.nativeAddRow(osList.b, ((RealmObjectProxy) linkedObject).a().b.e());
            }
        }
    }

    // shouldResumePlaying
    @Override
    public boolean i() {
        r.d.c();
        return r.b.n(q.k);
    }

    // shouldResumePlaying
    @Override
    public void b(boolean value) {
        if (r.a) {
            if (!r.e) {
                return;
            }
            final Row row = r.b;
            row.d().a(q.k, row.e(), value, true);
            return;
        }

        r.d.c();
        r.b.a(q.k, value);
    }

    // secondsPlayed
    @Override
    @SuppressWarnings("cast")
    public int h() {
        r.d.c();
        // A column with a primitive getter, so no null test comes before the cast.
        return (int) r.b.b(q.l);
    }

    // secondsPlayed
    @Override
    public void a(int value) {
        // The argument is primitive, so unlike the Integer setters there is no null branch on
        // either path.
        if (r.a) {
            if (!r.e) {
                return;
            }
            final Row row = r.b;
            row.d().a(q.l, row.e(), value, true);
            return;
        }

        r.d.c();
        r.b.b(q.l, value);
    }

    // shouldVibrate
    @Override
    public boolean m() {
        r.d.c();
        return r.b.n(q.m);
    }

    // hourBedtimeSleep
    @Override
    public void b(Integer value) {
        // Writes column q.o, which the r() getter further down reads back.
        if (r.a) {
            if (!r.e) {
                return;
            }
            final Row row = r.b;
            if (value == null) {
                row.d().a(q.o, row.e(), true);
            } else {
                row.d().a(q.o, row.e(), value.intValue(), true);
            }
            return;
        }

        r.d.c();
        if (value == null) {
            r.b.h(q.o);
        } else {
            r.b.b(q.o, value.intValue());
        }
    }

    // isEnabled
    @Override
    public boolean p() {
        // Reads column q.n; the matching setter follows.
        r.d.c();
        return r.b.n(q.n);
    }

    // isEnabled
    @Override
    public void a(boolean value) {
        if (r.a) {
            if (!r.e) {
                return;
            }
            final Row row = r.b;
            row.d().a(q.n, row.e(), value, true);
            return;
        }

        r.d.c();
        r.b.a(q.n, value);
    }

    // hourBedtimeSleep
    @Override
    @SuppressWarnings("cast")
    public Integer r() {
        r.d.c();
        if (r.b.g(q.o)) {
            return null;
        }
        // Narrowed to int after the null test, like the other Integer getters.
        return (int) r.b.b(q.o);
    }

    // minuteBedtimeSleep
    @Override
    @SuppressWarnings("cast")
    public Integer j() {
        r.d.c();
        if (r.b.g(q.p)) {
            return null;
        }
        return (int) r.b.b(q.p);
    }

    // minuteBedtimeSleep
    @Override
    public void d(Integer value) {
        // Same two-path pattern as the other nullable Integer setters, on column q.p.
        if (r.a) {
            if (!r.e) {
                return;
            }
            final Row row = r.b;
            if (value == null) {
                row.d().a(q.p, row.e(), true);
            } else {
                row.d().a(q.p, row.e(), value.intValue(), true);
            }
            return;
        }

        r.d.c();
        if (value == null) {
            r.b.h(q.p);
        } else {
            r.b.b(q.p, value.intValue());
        }
    }

    // currentlySelectedPath
    @Override
    public String l() {
        // toString guards against a null result from this getter before printing it.
        r.d.c();
        return r.b.c(q.q);
    }

    // currentlySelectedPath
    @Override
    public void a(String value) {
        // Null is handled on its own in both paths: the three-argument table call when r.a is set,
        // r.b.h otherwise.
        if (r.a) {
            if (!r.e) {
                return;
            }
            final Row row = r.b;
            if (value == null) {
                row.d().a(q.q, row.e(), true);
            } else {
                row.d().a(q.q, row.e(), value, true);
            }
            return;
        }

        r.d.c();
        if (value == null) {
            r.b.h(q.q);
        } else {
            r.b.a(q.q, value);
        }
    }

    // useDefaultRingtone
    @Override
    public boolean x() {
        r.d.c();
        return r.b.n(q.r);
    }

    // useDefaultRingtone
    @Override
    public void d(boolean value) {
        // Same two-path pattern as the other boolean setters, on column q.r.
        if (r.a) {
            if (!r.e) {
                return;
            }
            final Row row = r.b;
            row.d().a(q.r, row.e(), value, true);
            return;
        }

        r.d.c();
        r.b.a(q.r, value);
    }

    // notificationTime
    @Override
    public AlarmReminder b() {
        r.d.c();
        // Returns null when r.b.f(q.s) is true; otherwise the link's target row key is read, the
        // AlarmReminder table is looked up, and the mediator builds a proxy for that row with an
        // empty exclude list. Unlike the list getters, nothing is cached, so two calls do not
        // return the same instance.
        if (r.b.f(q.s)) {
            return null;
        }
        final ProxyState<Alarm> state = r;
        final BaseRealm realm = state.d;
        long linkIndex = state.b.o(q.s);
        List<String> excludeFields = Collections.emptyList();
        final Table table = realm.d().b(AlarmReminder.class);
        final UncheckedRow row = UncheckedRow.a(table.c, table, linkIndex);
        final RealmProxyMediator mediator = realm.c.i;
        final RealmSchema schema = realm.d();
        // schema.a() runs before schema.f is read, the order used everywhere this file reads
        // schema.f.
        schema.a();
        return mediator.a(AlarmReminder.class, realm, row, schema.f.a(AlarmReminder.class), false, excludeFields);
    }

    // shouldVibrate
    @Override
    public void c(boolean value) {
        // Writes column q.m, which m() reads.
        if (r.a) {
            if (!r.e) {
                return;
            }
            final Row row = r.b;
            row.d().a(q.m, row.e(), value, true);
            return;
        }

        r.d.c();
        r.b.a(q.m, value);
    }

    // notificationTime
    @Override
    public void a(AlarmReminder value) {
        // In the r.a path, a plain AlarmReminder is first copied into the Realm so it has a row
        // key, null clears the link through row.m, and a proxy value is linked with
        // Table.nativeSetLink after table.a(); the r.e and exclude-list checks match those of the
        // list setters.
        if (r.a) {
            if (!r.e) {
                return;
            }
            if (r.f.contains("notificationTime")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((Realm) r.d).a(value, new ImportFlag[0]);
            }
            final Row row = r.b;
            if (value == null) {
                row.m(q.s);
                return;
            }
            r.a(value);
            final Table table = row.d();
            long columnIndex = q.s;
            long rowIndex = row.e();
            long targetIndex = ((RealmObjectProxy) value).a().b.e();
            table.a();
            Table.nativeSetLink(table.b, columnIndex, rowIndex, targetIndex, true);
            return;
        }

        // Outside the r.a path the value is cast straight to RealmObjectProxy, so it must already
        // be a proxy; null clears the link via r.b.m.
        r.d.c();
        if (value == null) {
            r.b.m(q.s);
            return;
        }
        r.a(value);
        r.b.a(q.s, ((RealmObjectProxy) value).a().b.e());
    }

    /**
     * Builds a new key holder from the given schema; each call resolves all 14 keys again.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Copies an Alarm into realm and returns the object that stands for it there. cache maps
     * source objects to their copies over one whole copy, so an object reached twice maps to one
     * row; update selects overwrite-by-id instead of insert; flags pass on to every builder and
     * nested copy.
     */
    public static Alarm a(Realm realm, a_2 columnInfo, Alarm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already held by a Realm is checked first: if its realm's b differs from this
        // realm's b, an IllegalArgumentException is thrown, and if its realm has the same c.c_3 as
        // this one, it is returned as is, with no copy and no cache entry.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().d != null) {
                final BaseRealm otherRealm = proxy.a().d;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c_3.equals(realm.c.c_3)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j_3.get();
        // A hit here returns the copy made earlier in the same traversal.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Alarm) cachedRealmObject;
        }

        Alarm realmObject = null;
        boolean canUpdate = update;
        // With update set, the id column is searched for object.c(). For example, id 7 stored at
        // row key 12 yields a proxy for row 12, cached before any field is written, while a result
        // of -1 (no such id) turns update off and the object is inserted instead.
        if (canUpdate) {
            Table table = realm.k_4.b(Alarm.class);
            long pkColumnIndex = columnInfo.f;
            long rowValue = object.c();
            long rowIndex = Table.nativeFindFirstInt(table.b, pkColumnIndex, rowValue);
            if (rowIndex != -1L) {
                try {
                    UncheckedRow row = table.d(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // Fills the context that g() reads; the finally clears it even if construction
                    // throws, so no later proxy on this thread sees this row.
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new y0();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        // Every column is rewritten, id included. A null source list is written as an empty list,
        // so the stored list is cleared rather than kept, and a null reminder writes a null link.
        // Nested objects not yet in the cache go to a1.a, i1.a or c1.a with update true.
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object.
            Table table = realm.k_4.b(Alarm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
            builder.a(columnInfo.f, Integer.valueOf(object.c()));
            builder.a(columnInfo.g, object.s());
            builder.a(columnInfo.h, object.z());

            RealmList<AlarmDay> daysListList = object.B();
            if (daysListList != null) {
                RealmList<AlarmDay> daysListManagedCopy = new RealmList<AlarmDay>();
                for (int i = 0; i < daysListList.size(); i++) {
                    AlarmDay daysListItem = daysListList.get(i);
                    AlarmDay cacheitem = (AlarmDay) cache.get(daysListItem);
                    if (cacheitem == null) {
                        RealmSchema schema = realm.k_4;
                        schema.a();
                        cacheitem = a1.a(realm, (a1.a_2) schema.f.a(AlarmDay.class), daysListItem, true, cache, flags);
                    }
                    daysListManagedCopy.add(cacheitem);
                }
                builder.a(columnInfo.i, daysListManagedCopy);
            } else {
                builder.a(columnInfo.i, new RealmList<AlarmDay>());
            }

            RealmList<Song> songsListList = object.A();
            if (songsListList != null) {
                RealmList<Song> songsListManagedCopy = new RealmList<Song>();
                for (int i = 0; i < songsListList.size(); i++) {
                    Song songsListItem = songsListList.get(i);
                    Song cacheitem = (Song) cache.get(songsListItem);
                    if (cacheitem == null) {
                        RealmSchema schema = realm.k_4;
                        schema.a();
                        cacheitem = i1.a(realm, (i1.a_2) schema.f.a(Song.class), songsListItem, true, cache, flags);
                    }
                    songsListManagedCopy.add(cacheitem);
                }
                builder.a(columnInfo.j, songsListManagedCopy);
            } else {
                builder.a(columnInfo.j, new RealmList<Song>());
            }
            builder.a(columnInfo.k, Boolean.valueOf(object.i()));
            builder.a(columnInfo.l, Integer.valueOf(object.h()));
            builder.a(columnInfo.m, Boolean.valueOf(object.m()));
            builder.a(columnInfo.n, Boolean.valueOf(object.p()));
            builder.a(columnInfo.o, object.r());
            builder.a(columnInfo.p, object.j());
            builder.a(columnInfo.q, object.l());
            builder.a(columnInfo.r, Boolean.valueOf(object.x()));

            AlarmReminder notificationTimeObj = object.b();
            if (notificationTimeObj == null) {
                OsObjectBuilder.nativeAddNull(builder.d, columnInfo.s);
            } else {
                AlarmReminder cachenotificationTime = (AlarmReminder) cache.get(notificationTimeObj);
                if (cachenotificationTime != null) {
                    builder.a(columnInfo.s, cachenotificationTime);
                } else {
                    RealmSchema schema = realm.k_4;
                    schema.a();
                    builder.a(columnInfo.s, c1.a(realm, (c1.a_2) schema.f.a(AlarmReminder.class), notificationTimeObj, true, cache, flags));
                }
            }
            // Called only after all fourteen columns, the relations included, have been added to
            // the builder.
            builder.c();
        } else {
            // Copy the object into a new row.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (Alarm) cachedCopy;
            } else {
                // The builder gets only the scalar columns; lists and the reminder link need row
                // keys of copied children, so they are set after the row exists, through the new
                // proxy's own accessors.
                Table table = realm.k_4.b(Alarm.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
                builder.a(columnInfo.f, Integer.valueOf(object.c()));
                builder.a(columnInfo.g, object.s());
                builder.a(columnInfo.h, object.z());
                builder.a(columnInfo.k, Boolean.valueOf(object.i()));
                builder.a(columnInfo.l, Integer.valueOf(object.h()));
                builder.a(columnInfo.m, Boolean.valueOf(object.m()));
                builder.a(columnInfo.n, Boolean.valueOf(object.p()));
                builder.a(columnInfo.o, object.r());
                builder.a(columnInfo.p, object.j());
                builder.a(columnInfo.q, object.l());
                builder.a(columnInfo.r, Boolean.valueOf(object.x()));
                // The new row's proxy takes its column info from the realm's schema rather than
                // from the columnInfo argument.
                UncheckedRow row = builder.b();

                final BaseRealm.RealmObjectContext copyContext = BaseRealm.j_3.get();
                RealmSchema schema = realm.k_4;
                schema.a();
                ColumnInfo rowColumnInfo = schema.f.a(Alarm.class);
                List<String> excludeFields = Collections.emptyList();
                copyContext.a = realm;
                copyContext.b = row;
                copyContext.c = rowColumnInfo;
                copyContext.d = false;
                copyContext.e = excludeFields;
                y0 realmObjectCopy = new y0();
                realmObject = realmObjectCopy;
                copyContext.a();
                // The copy is cached before any child is copied, so any later lookup of this
                // source object in the same traversal gets this proxy instead of creating a second
                // row.
                cache.put(object, realmObjectCopy);

                // Lists are filled through B() and A() on the new proxy, cleared first; each child
                // missing from the cache is copied with the caller's update flag, and a null
                // source list leaves the new row's list untouched.
                RealmList<AlarmDay> daysListList = object.B();
                if (daysListList != null) {
                    RealmList<AlarmDay> daysListRealmList = realmObjectCopy.B();
                    daysListRealmList.clear();
                    for (int i = 0; i < daysListList.size(); i++) {
                        AlarmDay daysListItem = daysListList.get(i);
                        AlarmDay cacheitem = (AlarmDay) cache.get(daysListItem);
                        if (cacheitem == null) {
                            RealmSchema itemSchema = realm.k_4;
                            itemSchema.a();
                            cacheitem = a1.a(realm, (a1.a_2) itemSchema.f.a(AlarmDay.class), daysListItem, update, cache, flags);
                        }
                        daysListRealmList.add(cacheitem);
                    }
                }

                RealmList<Song> songsListList = object.A();
                if (songsListList != null) {
                    RealmList<Song> songsListRealmList = realmObjectCopy.A();
                    songsListRealmList.clear();
                    for (int i = 0; i < songsListList.size(); i++) {
                        Song songsListItem = songsListList.get(i);
                        Song cacheitem = (Song) cache.get(songsListItem);
                        if (cacheitem == null) {
                            RealmSchema itemSchema = realm.k_4;
                            itemSchema.a();
                            cacheitem = i1.a(realm, (i1.a_2) itemSchema.f.a(Song.class), songsListItem, update, cache, flags);
                        }
                        songsListRealmList.add(cacheitem);
                    }
                }

                AlarmReminder notificationTimeObj = object.b();
                AlarmReminder notificationTimeCopy;
                if (notificationTimeObj == null) {
                    notificationTimeCopy = null;
                } else {
                    notificationTimeCopy = (AlarmReminder) cache.get(notificationTimeObj);
                    if (notificationTimeCopy == null) {
                        RealmSchema itemSchema = realm.k_4;
                        itemSchema.a();
                        notificationTimeCopy = c1.a(realm, (c1.a_2) itemSchema.f.a(AlarmReminder.class), notificationTimeObj, update, cache, flags);
                    }
                }
                // Set through the proxy's own setter once the reminder has been found in the cache
                // or copied, so a non-null value handed over is already a Realm object.
                realmObjectCopy.a(notificationTimeCopy);
            }
        }
        return realmObject;
    }

    @Override
    public int hashCode() {
        // Built from the three values equals compares: the realm's c.c_3, the table name and the
        // row key. For example, row key 5 contributes 5, because its high 32 bits are zero and the
        // XOR leaves the low bits as they are; proxies for the same row in the same Realm
        // therefore hash alike.
        String realmName = r.d.c.c_3;
        String tableName = r.b.d().c();
        long rowIndex = r.b.e();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only another y0 can be equal, and only when both point at the same row key of the same
        // table in a Realm with the same c.c_3; field values are never compared.
        if (y0.class != o.getClass()) return false;
        y0 aAlarm = (y0) o;

        String path = r.d.c.c_3;
        String otherPath = aAlarm.r.d.c.c_3;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = r.b.d().c();
        String otherTableName = aAlarm.r.b.d().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (r.b.e() != aAlarm.r.b.e()) return false;

        return true;
    }

    @Override
    public String toString() {
        // An object for which RealmObject.a(this) is false prints only "Invalid object", without
        // touching the row. After that, lists show only their size and the reminder only the
        // literal "RealmNotificationTime" or "null", so related objects are never expanded; each
        // nullable getter is called twice, once for the null test and once for the value.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Alarm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(c());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hourAlarm:");
        stringBuilder.append(s() != null ? s() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minuteAlarm:");
        stringBuilder.append(z() != null ? z() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{daysList:");
        stringBuilder.append("RealmList<RealmDayOfWeek>[").append(B().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songsList:");
        stringBuilder.append("RealmList<Song>[").append(A().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shouldResumePlaying:");
        stringBuilder.append(i());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondsPlayed:");
        stringBuilder.append(h());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shouldVibrate:");
        stringBuilder.append(m());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEnabled:");
        stringBuilder.append(p());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hourBedtimeSleep:");
        stringBuilder.append(r() != null ? r() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minuteBedtimeSleep:");
        stringBuilder.append(j() != null ? j() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentlySelectedPath:");
        stringBuilder.append(l() != null ? l() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useDefaultRingtone:");
        stringBuilder.append(x());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationTime:");
        stringBuilder.append(b() != null ? "RealmNotificationTime" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state; code in this file calls it on linked objects and reads .b.e() as
     * their row key.
     */
    @Override
    public ProxyState<?> a() {
        return r;
    }
}
