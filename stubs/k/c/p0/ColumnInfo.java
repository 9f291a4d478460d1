/*
 * Stand-in for Realm: the base of the proxies' column key holders.
 */
package k.c.p0;

import io.realm.internal.OsObjectSchemaInfo;

public abstract class ColumnInfo {
    protected ColumnInfo(int columnCount, boolean mutable) {
        // The subclasses keep the keys in their own fields; there is no map to size here.
    }

    protected final long a(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.column(internalName);
    }

    /** Copies every key from src to dst. */
    protected abstract void a(ColumnInfo src, ColumnInfo dst);
}
