/*
 * Stand-in for Realm: maps each model class to its table schema, column keys and proxy;
 * k.c.DefaultRealmModuleMediator does it for the app's models.
 */
package k.c.p0;

import java.util.List;
import java.util.Map;
import java.util.Set;

import io.realm.Realm;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import k.c.BaseRealm;
import k.c.ImportFlag;
import k.c.RealmModel;

public abstract class RealmProxyMediator {
    /** Each model class with its table's schema (whose name is the table's). */
    public abstract Map<Class<? extends RealmModel>, OsObjectSchemaInfo> schemas();

    public abstract ColumnInfo columnInfo(Class<?> clazz, OsSchemaInfo schemaInfo);

    /** A new proxy of the class; its constructor takes the object context. */
    protected abstract Object newProxy(Class<?> clazz);

    /** Copies an object that is not managed yet into realm, with what it links to. */
    public abstract <E extends RealmModel> E copy(Realm realm, E object, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags);

    /** The proxy over row, built with the given column keys, default-value rule and exclusions. */
    public final <E> E a(Class<E> clazz, BaseRealm realm, io.realm.internal.Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        BaseRealm.RealmObjectContext context = BaseRealm.j_3.get();
        try {
            context.a = realm;
            context.b = row;
            context.c = columnInfo;
            context.d = acceptDefaultValue;
            context.e = excludeFields;
            return clazz.cast(newProxy(clazz));
        } finally {
            context.a();
        }
    }
}
