/*
 * Gives a SongList object its stored row. a_2 reads the column keys of the "SongList" table from
 * the schema, and u declares that table with one column, songs, holding a list of Song. g binds
 * the proxy to the realm, row and column keys found in the context BaseRealm.j_3 holds. The songs
 * getter wraps the row's list column in a RealmList on first use and returns that same list
 * afterwards.
 */
package k.c;

import app.alarm.realm.Song;
import app.alarm.realm.SongList;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import k.c.p0.ColumnInfo;
import k.c.p0.RealmObjectProxy;

/**
 * Proxy over one stored SongList row, in y0's pattern.
 */
public class g1 extends SongList
    implements RealmObjectProxy {

    // Column keys of the "SongList" table.
    public static final class a_2 extends ColumnInfo {
        public long f; // songs
        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SongList");
            this.f = a("songs", "songs", objectSchemaInfo);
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
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SongList", 1, 0);
        builder.a("songs", RealmFieldType.LIST, "Song");
        u = builder.a();
    }

    public a_2 q;
    public ProxyState<SongList> r;
    public RealmList<Song> s;

    public g1() {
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

    // songs
    @Override
    public RealmList<Song> v() {
        r.d.c();
        // Built once and kept in s, so every caller shares one list that reads through to the
        // row's list column.
        if (s == null) {
            OsList osList = r.b.d(q.f);
            s = new RealmList<Song>(Song.class, osList, r.d);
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
