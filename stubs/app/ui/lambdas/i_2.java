// Stands in for androidx.room.DatabaseConfiguration (Room 2.6.1 / sqlite 2.4.0) under the obfuscated name the generated code uses.
package app.ui.lambdas;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stands in for androidx.room.DatabaseConfiguration: a = context, b = name, c = the
 * sqliteOpenHelperFactory, whose h() is create().
 */
public final class i_2 {
    public final Context a;
    public final String b;
    public final Factory c;
    public final DatabaseConfiguration config;

    public i_2(DatabaseConfiguration config) {
        this.config = config;
        this.a = config.context;
        this.b = config.name;
        this.c = new Factory(config.sqliteOpenHelperFactory);
    }

    /** SupportSQLiteOpenHelper.Factory */
    public static final class Factory {
        private final SupportSQLiteOpenHelper.Factory factory;

        Factory(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        /** create(Configuration) */
        public t3.e_2 h(t3.c_2 configuration) {
            return new t3.e_2(factory.create(configuration.toConfiguration()));
        }
    }
}
