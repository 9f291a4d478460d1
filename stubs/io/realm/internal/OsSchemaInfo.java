/*
 * Stand-in for Realm: the tables' schemas of one realm, looked up by class name.
 */
package io.realm.internal;

import java.util.Collection;

public final class OsSchemaInfo {
    private final Collection<OsObjectSchemaInfo> infos;

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> infos) {
        this.infos = infos;
    }

    public OsObjectSchemaInfo a(String className) {
        for (OsObjectSchemaInfo info : infos) {
            if (info.name.equals(className)) {
                return info;
            }
        }
        throw new IllegalArgumentException("Class '" + className + "' is not part of the schema");
    }
}
