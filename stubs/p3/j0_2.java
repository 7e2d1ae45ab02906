// Stands in for androidx.room.SharedSQLiteStatement (Room 2.6.1 / sqlite 2.4.0) under the obfuscated name the generated code uses.
package p3;

import androidx.room.SharedSQLiteStatement;

/**
 * Stands in for androidx.room.SharedSQLiteStatement: b() = createQuery().
 */
public abstract class j0_2 extends SharedSQLiteStatement {
    public j0_2(d0_2 database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected String createQuery() {
        return b();
    }
}
