// Stands in for androidx.room.RoomSQLiteQuery (Room 2.6.1 / sqlite 2.4.0) under the obfuscated name the generated code uses.
package p3;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stands in for androidx.room.RoomSQLiteQuery: a(n, sql) = acquire(sql, n), y = bindNull,
 * n = bindString, F(value, index) = bindLong, b = release.
 */
public final class h0_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private h0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static h0_2 a(int argumentCount, String sql) {
        return new h0_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void y(int index) {
        query.bindNull(index);
    }

    public void n(int index, String value) {
        query.bindString(index, value);
    }

    public void F(long value, int index) {
        query.bindLong(index, value);
    }

    public void b() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
