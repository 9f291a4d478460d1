/*
 * Gives a Song object its stored row, and copies plain Song objects into a realm. a_2 looks up the
 * keys of the eight "Song" columns, u declares the table, and g binds the proxy to the realm, row
 * and keys in BaseRealm.j_3's context; every getter and setter then goes through that shared
 * state. The static copy method fills an OsObjectBuilder from the object's getters. It then either
 * writes over the row with the same id or makes a new row, and hands back the realm's proxy for
 * it.
 */
package k.c;

import app.alarm.realm.Song;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import k.c.p0.ColumnInfo;
import k.c.p0.RealmObjectProxy;
import k.c.p0.Row;

import java.util.Map;
import java.util.Set;

/**
 * Proxy over one stored Song row, in y0's pattern.
 */
public class i1 extends Song
    implements RealmObjectProxy {

    // Column keys of the "Song" table.
    public static final class a_2 extends ColumnInfo {
        public long f; // id
        public long g; // trackNumber
        public long h; // title
        public long i; // artist
        public long j; // path
        public long k; // uri
        public long l; // startPosition
        public long m; // duration
        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Song");
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("trackNumber", "trackNumber", objectSchemaInfo);
            this.h = a("title", "title", objectSchemaInfo);
            this.i = a("artist", "artist", objectSchemaInfo);
            this.j = a("path", "path", objectSchemaInfo);
            this.k = a("uri", "uri", objectSchemaInfo);
            this.l = a("startPosition", "startPosition", objectSchemaInfo);
            this.m = a("duration", "duration", objectSchemaInfo);
            this.e = objectSchemaInfo.a();
        }

        /**
         * Copies all nine keys; a key left out here would leave dst pointing at its old column.
         */
        @Override
        public final void a(ColumnInfo src, ColumnInfo dst) {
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
            dst_.e = src_.e;
        }
    }

    public static final OsObjectSchemaInfo u;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Song", 8, 0);
        // Only id is declared with all three flags true; the other seven columns have all three
        // false, and each of them can be set to null through its setter below.
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("trackNumber", RealmFieldType.INTEGER, false, false, false);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("artist", RealmFieldType.STRING, false, false, false);
        builder.a("path", RealmFieldType.STRING, false, false, false);
        builder.a("uri", RealmFieldType.STRING, false, false, false);
        builder.a("startPosition", RealmFieldType.INTEGER, false, false, false);
        builder.a("duration", RealmFieldType.INTEGER, false, false, false);
        u = builder.a();
    }

    public a_2 q;
    public ProxyState<Song> r;

    public i1() {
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

    // id
    @Override
    public int c() {
        // Every getter runs the realm's c() before it reads the row.
        r.d.c();
        // The column holds a long; the cast keeps its low 32 bits.
        return (int) r.b.b(q.f);
    }

    // trackNumber
    @Override
    public Integer h() {
        r.d.c();
        // A null cell reads as null rather than 0, since the boxed Integer can carry it.
        if (r.b.g(q.g)) {
            return null;
        }
        return (int) r.b.b(q.g);
    }

    // trackNumber
    @Override
    public void a(Integer value) {
        // With r.a set, the write goes to the table at this row's key with a final true, and it is
        // dropped unless r.e is also set. Otherwise the realm check runs and the row is written
        // directly, with h storing null. The other setters follow the same two paths.
        if (r.a) {
            if (!r.e) {
                return;
            }
            final Row row = r.b;
            // Null and a value take different table calls, so the cell becomes null rather than 0.
            if (value == null) {
                row.d().a(q.g, row.e(), true);
            } else {
                row.d().a(q.g, row.e(), value.intValue(), true);
            }
            return;
        }

        r.d.c();
        if (value == null) {
            r.b.h(q.g);
        } else {
            r.b.b(q.g, value.intValue());
        }
    }

    // title
    @Override
    public String t() {
        r.d.c();
        return r.b.c(q.h);
    }

    // title
    @Override
    public void a(String value) {
        if (r.a) {
            if (!r.e) {
                return;
            }
            final Row row = r.b;
            if (value == null) {
                row.d().a(q.h, row.e(), true);
            } else {
                row.d().a(q.h, row.e(), value, true);
            }
            return;
        }

        r.d.c();
        if (value == null) {
            r.b.h(q.h);
        } else {
            r.b.a(q.h, value);
        }
    }

    // artist
    @Override
    public String q() {
        r.d.c();
        return r.b.c(q.i);
    }

    // artist
    @Override
    public void b(String value) {
        if (r.a) {
            if (!r.e) {
                return;
            }
            final Row row = r.b;
            if (value == null) {
                row.d().a(q.i, row.e(), true);
            } else {
                row.d().a(q.i, row.e(), value, true);
            }
            return;
        }

        r.d.c();
        if (value == null) {
            r.b.h(q.i);
        } else {
            r.b.a(q.i, value);
        }
    }

    // path
    @Override
    public String w() {
        r.d.c();
        return r.b.c(q.j);
    }

    // path
    @Override
    public void c(String value) {
        if (r.a) {
            if (!r.e) {
                return;
            }
            final Row row = r.b;
            if (value == null) {
                row.d().a(q.j, row.e(), true);
            } else {
                row.d().a(q.j, row.e(), value, true);
            }
            return;
        }

        r.d.c();
        if (value == null) {
            r.b.h(q.j);
        } else {
            r.b.a(q.j, value);
        }
    }

    // uri
    @Override
    public String k() {
        r.d.c();
        return r.b.c(q.k);
    }

    // uri
    @Override
    public void d(String value) {
        if (r.a) {
            if (!r.e) {
                return;
            }
            final Row row = r.b;
            if (value == null) {
                row.d().a(q.k, row.e(), true);
            } else {
                row.d().a(q.k, row.e(), value, true);
            }
            return;
        }

        r.d.c();
        if (value == null) {
            r.b.h(q.k);
        } else {
            r.b.a(q.k, value);
        }
    }

    // startPosition
    @Override
    public Long n() {
        r.d.c();
        if (r.b.g(q.l)) {
            return null;
        }
        // Returns the whole long, with no narrowing, unlike id and trackNumber.
        return r.b.b(q.l);
    }

    // startPosition
    @Override
    public void a(Long value) {
        if (r.a) {
            if (!r.e) {
                return;
            }
            final Row row = r.b;
            if (value == null) {
                row.d().a(q.l, row.e(), true);
            } else {
                row.d().a(q.l, row.e(), value.longValue(), true);
            }
            return;
        }

        r.d.c();
        if (value == null) {
            r.b.h(q.l);
        } else {
            r.b.b(q.l, value.longValue());
        }
    }

    // duration
    @Override
    public Long o() {
        r.d.c();
        if (r.b.g(q.m)) {
            return null;
        }
        return r.b.b(q.m);
    }

    // duration
    @Override
    public void b(Long value) {
        if (r.a) {
            if (!r.e) {
                return;
            }
            final Row row = r.b;
            if (value == null) {
                row.d().a(q.m, row.e(), true);
            } else {
                row.d().a(q.m, row.e(), value.longValue(), true);
            }
            return;
        }

        r.d.c();
        if (value == null) {
            r.b.h(q.m);
        } else {
            r.b.b(q.m, value.longValue());
        }
    }

    /**
     * Each call reads the keys afresh from the schema it is given.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Copies object into realm and returns its proxy; with update set, the row with the same id is
     * overwritten, otherwise a new row is written. An object of this realm is returned as it is.
     */
    public static Song a(Realm realm, a_2 columnInfo, Song object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Sameness is judged by c.c_3. An unmanaged object, whose state has no d, always falls
        // through to copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().d != null
            && ((RealmObjectProxy) object).a().d.c.c_3.equals(realm.c.c_3)) {
            return object;
        }
        // The cache maps each source object to the proxy made for it, so an object met twice in
        // one copy yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Song) cachedRealmObject;
        }
        Table table = realm.k_4.b(Song.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        // All eight fields, nulls included, are buffered before any row is touched.
        builder.a(columnInfo.f, Integer.valueOf(object.c()));
        builder.a(columnInfo.g, object.h());
        builder.a(columnInfo.h, object.t());
        builder.a(columnInfo.i, object.q());
        builder.a(columnInfo.j, object.w());
        builder.a(columnInfo.k, object.k());
        builder.a(columnInfo.l, object.n());
        builder.a(columnInfo.m, object.o());
        // With update false the search is skipped, and -1 forces a new row. With update true and
        // id 5, rowKey is the key of the row whose id is 5, or -1 when no row has it.
        long rowKey = update ? Table.nativeFindFirstInt(table.b, columnInfo.f, object.c()) : -1L;
        if (rowKey != -1L) {
            // The buffered values go to the existing row, and rowKey already names that row for
            // the lookup below.
            builder.c();
        } else {
            // A new row is made, and its key is taken from the returned row.
            rowKey = builder.b().e();
        }
        // The result is the realm's proxy for the row, not the object passed in.
        Song realmObject = realm.get(Song.class, rowKey, false);
        // Recorded so that a later copy of the same object with this cache reuses this proxy.
        cache.put(object, (RealmObjectProxy) realmObject);
        return realmObject;
    }

    @Override
    public ProxyState<?> a() {
        return r;
    }
}
