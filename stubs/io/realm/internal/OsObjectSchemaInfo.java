/*
 * Stand-in for Realm: the columns of one model class's table, in order; a column's key is its
 * index here.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmFieldType;

public class OsObjectSchemaInfo {
    final String name;
    final List<Property> properties;

    private OsObjectSchemaInfo(String name, List<Property> properties) {
        this.name = name;
        this.properties = properties;
    }

    /** The highest column key. */
    public long a() {
        return properties.size() - 1;
    }

    public long column(String field) {
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).name.equals(field)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Field '" + field + "' does not exist in " + name);
    }

    static final class Property {
        final String name;
        final RealmFieldType type;
        final String link;
        final boolean primaryKey;
        final boolean required;

        Property(String name, RealmFieldType type, String link, boolean primaryKey, boolean required) {
            this.name = name;
            this.type = type;
            this.link = link;
            this.primaryKey = primaryKey;
            this.required = required;
        }
    }

    public static final class Builder {
        private final String name;
        private final List<Property> properties;

        /**
         * computedProperties is ignored, so this stub keeps no computed (backlink) properties.
         */
        public Builder(String className, int persistedProperties, int computedProperties) {
            name = className;
            properties = new ArrayList<>(persistedProperties);
        }

        /**
         * isIndexed is ignored, unlike Realm's builder, which passes it on to the native property.
         */
        public Builder a(String field, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            properties.add(new Property(field, type, null, isPrimaryKey, isRequired));
            return this;
        }

        public Builder a(String field, RealmFieldType type, String linkedClassName) {
            properties.add(new Property(field, type, linkedClassName, false, false));
            return this;
        }

        public OsObjectSchemaInfo a() {
            return new OsObjectSchemaInfo(name, properties);
        }
    }
}
