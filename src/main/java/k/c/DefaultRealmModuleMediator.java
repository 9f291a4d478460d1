/*
 * The dispatch point for the six stored classes. schemas() lists each class with the static schema
 * its proxy class builds, and columnInfo() and newProxy() pick the proxy class by exact class
 * identity. copy() routes an object to its proxy's static copy method, using the column info
 * looked up from the realm's schema. AlarmList and SongList have schemas and proxies but no copy
 * branch, so copying either one throws IllegalArgumentException.
 */
package k.c;

import app.alarm.realm.Alarm;
import app.alarm.realm.AlarmDay;
import app.alarm.realm.AlarmList;
import app.alarm.realm.AlarmReminder;
import app.alarm.realm.Song;
import app.alarm.realm.SongList;
import io.realm.Realm;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import k.c.p0.ColumnInfo;
import k.c.p0.RealmObjectProxy;
import k.c.p0.RealmProxyMediator;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Maps each stored model class to its proxy, its table's schema and its column keys.
 */
public final class DefaultRealmModuleMediator extends RealmProxyMediator {

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> schemas() {
        // LinkedHashMap keeps the listing order, from AlarmList first to Song last.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> schemas = new LinkedHashMap<>();
        schemas.put(AlarmList.class, w0.u);
        schemas.put(Alarm.class, y0.u);
        schemas.put(AlarmDay.class, a1.u);
        schemas.put(AlarmReminder.class, c1.u);
        schemas.put(SongList.class, g1.u);
        schemas.put(Song.class, i1.u);
        return schemas;
    }

    @Override
    public ColumnInfo columnInfo(Class<?> clazz, OsSchemaInfo schemaInfo) {
        // Classes are compared with ==, so passing a subclass or a proxy class such as a1.class
        // reaches the throw.
        if (clazz == AlarmList.class) {
            return w0.a(schemaInfo);
        } else if (clazz == Alarm.class) {
            return y0.a(schemaInfo);
        } else if (clazz == AlarmDay.class) {
            return a1.a(schemaInfo);
        } else if (clazz == AlarmReminder.class) {
            return c1.a(schemaInfo);
        } else if (clazz == SongList.class) {
            return g1.a(schemaInfo);
        } else if (clazz == Song.class) {
            return i1.a(schemaInfo);
        }
        throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm");
    }

    @Override
    protected Object newProxy(Class<?> clazz) {
        // Returns an unbound proxy; each proxy takes its column info and state in g(), from
        // BaseRealm.j_3, not in this call.
        if (clazz == AlarmList.class) {
            return new w0();
        } else if (clazz == Alarm.class) {
            return new y0();
        } else if (clazz == AlarmDay.class) {
            return new a1();
        } else if (clazz == AlarmReminder.class) {
            return new c1();
        } else if (clazz == SongList.class) {
            return new g1();
        } else if (clazz == Song.class) {
            return new i1();
        }
        throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm");
    }

    /** The classes y0 copies into a realm (Alarm and what it links to). */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copy(Realm realm, E object, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unlike columnInfo, this tests with instanceof, so a proxy such as an a1 still reaches
        // the AlarmDay branch. Every branch passes update as false.
        RealmSchema schema = realm.k_4;
        if (object instanceof Alarm) {
            return (E) y0.a(realm, (y0.a_2) schema.f.a(Alarm.class), (Alarm) object, false, cache, flags);
        } else if (object instanceof AlarmDay) {
            return (E) a1.a(realm, (a1.a_2) schema.f.a(AlarmDay.class), (AlarmDay) object, false, cache, flags);
        } else if (object instanceof AlarmReminder) {
            return (E) c1.a(realm, (c1.a_2) schema.f.a(AlarmReminder.class), (AlarmReminder) object, false, cache, flags);
        } else if (object instanceof Song) {
            return (E) i1.a(realm, (i1.a_2) schema.f.a(Song.class), (Song) object, false, cache, flags);
        }
        throw new IllegalArgumentException("Copying " + object.getClass() + " into a realm is not supported");
    }
}
