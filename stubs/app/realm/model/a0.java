/*
 * Stand-in for Realm: a realm configuration (its file path, models and initial data) and its
 * builder.
 */
package app.realm.model;

import android.content.Context;

import java.io.File;

import k.c.DefaultRealmModuleMediator;
import k.c.p0.RealmProxyMediator;

public final class a0 {
    public final String c_3;
    public final RealmProxyMediator i;
    public final w.a_2 initialData;

    private a0(String path, w.a_2 initialData) {
        this.c_3 = path;
        this.i = new DefaultRealmModuleMediator();
        this.initialData = initialData;
    }

    public static final class a_2 {
        /** The asset file to copy the realm from; never set here. */
        public String c_3;
        /** The initial data transaction. */
        public w.a_2 k_4;
        /** deleteRealmIfMigrationNeeded; a store in memory never needs a migration. */
        public boolean f;
        private final File directory;

        public a_2(Context context) {
            directory = context.getFilesDir();
        }

        /**
         * This builder ignores c_3 and f, unlike Realm's builder, which applies an asset file and
         * the delete-if-migration-needed setting.
         */
        public a0 a() {
            return new a0(new File(directory, "default.realm").getAbsolutePath(), k_4);
        }
    }
}
