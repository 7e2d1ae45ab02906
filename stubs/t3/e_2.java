// Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper (Room 2.6.1 / sqlite 2.4.0) under the obfuscated name the generated code uses.
package t3;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper; hands every call on to the real helper. */
public final class e_2 implements SupportSQLiteOpenHelper {
    private final SupportSQLiteOpenHelper helper;

    public e_2(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    @Override
    public void close() {
        helper.close();
    }
}
