// Stands in for androidx.sqlite.db.SupportSQLiteStatement (Room 2.6.1 / sqlite 2.4.0) under the obfuscated name the generated code uses.
package t3;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stands in for androidx.sqlite.db.SupportSQLiteStatement: y = bindNull, n = bindString,
 * F(value, index) = bindLong, r = executeUpdateDelete.
 */
public final class h_2 {
    public final SupportSQLiteStatement statement;

    public h_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void y(int index) {
        statement.bindNull(index);
    }

    public void n(int index, String value) {
        statement.bindString(index, value);
    }

    public void F(long value, int index) {
        statement.bindLong(index, value);
    }

    public int r() {
        return statement.executeUpdateDelete();
    }
}
