// Stands in for androidx.room.EntityInsertionAdapter / EntityDeletionOrUpdateAdapter (Room 2.6.1 / sqlite 2.4.0) under the obfuscated name the generated code uses.
package p3;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stands in for Room's EntityInsertionAdapter (kind 1) and EntityDeletionOrUpdateAdapter (kind 0)
 * under one obfuscated name: b() = createQuery(), d(statement, entity) = bind. f and e write one
 * entity, g every entity of a list, each the way the kind says: insert (executeInsert) or
 * delete/update (executeUpdateDelete).
 */
public abstract class k_2 extends SharedSQLiteStatement {
    public final int kind;

    public k_2(d0_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    public abstract String b();

    public abstract void d(SupportSQLiteStatement statement, Object entity);

    @Override
    protected String createQuery() {
        return b();
    }

    private long write(SupportSQLiteStatement statement, Object entity) {
        d(statement, entity);
        if (kind == 1) {
            return statement.executeInsert();
        }
        return statement.executeUpdateDelete();
    }

    /** Returns the new row id of an insert, or the count of rows deleted or updated. */
    public final long f(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            return write(statement, entity);
        } finally {
            release(statement);
        }
    }

    public final long e(Object entity) {
        return f(entity);
    }

    public final void g(Iterable<?> entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            for (Object entity : entities) {
                write(statement, entity);
            }
        } finally {
            release(statement);
        }
    }
}
