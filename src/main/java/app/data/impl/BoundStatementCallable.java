package app.data.impl;

import java.util.concurrent.Callable;

import kotlin.Unit;
import p3.d0_2;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds its values, in order from position 1, to a DAO's shared statement and runs it once inside
 * a transaction. Strings bind as text, booleans as 1 or 0, other numbers as integers, null as NULL.
 */
public final class BoundStatementCallable implements Callable {
    public final d0_2 database;
    public final SharedSQLiteStatement sharedStatement;
    public final Object[] values;

    public BoundStatementCallable(d0_2 database, SharedSQLiteStatement sharedStatement, Object... values) {
        this.database = database;
        this.sharedStatement = sharedStatement;
        this.values = values;
    }

    @Override
    public final Object call() {
        final SupportSQLiteStatement statement = sharedStatement.acquire();
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null) {
                statement.bindNull(i + 1);
            } else if (value instanceof String) {
                statement.bindString(i + 1, (String) value);
            } else if (value instanceof Boolean) {
                statement.bindLong(i + 1, (Boolean) value ? 1L : 0L);
            } else {
                statement.bindLong(i + 1, ((Number) value).longValue());
            }
        }
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
