// Stands in for androidx.room.RoomDatabase (Room 2.6.1 / sqlite 2.4.0) under the obfuscated name the generated code uses.
package p3;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ui.lambdas.i_2;
import app.ui.lambdas.s_2;

/**
 * Stands in for androidx.room.RoomDatabase under its obfuscated name: the one-letter members the
 * generated code calls and overrides hand on to the real RoomDatabase (Room 2.6.1).
 */
public abstract class d0_2 extends RoomDatabase {

    /**
     * What Room's generated delegate does in onOpen: keep the opened database and start the
     * invalidation tracker on it.
     */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /** getRequiredTypeConverters() */
    public abstract Map i();

    /** createInvalidationTracker() */
    public abstract s_2 d();

    /** createOpenHelper(DatabaseConfiguration) */
    public abstract t3.e_2 e(i_2 config);

    /** getAutoMigrations(Map) */
    public abstract List f(LinkedHashMap autoMigrationSpecs);

    /** getRequiredAutoMigrationSpecs() */
    public abstract Set h();

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return i();
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return e(new i_2(config));
    }

    @Override
    public List<Migration> getAutoMigrations(Map autoMigrationSpecs) {
        return f(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return h();
    }

    /** Empties every table of the schema, as Room's generated clearAllTables does. */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence')");
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        beginTransaction();
        try {
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
