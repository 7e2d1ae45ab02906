package app.data.impl;

import java.util.concurrent.Callable;

import kotlin.Unit;
import p3.d0_2;
import p3.j0_2;
import t3.h_2;

/**
 * Binds its values, in order from position 1, to a DAO's shared statement and runs it once inside
 * a transaction. Strings bind as text, booleans as 1 or 0, other numbers as integers, null as NULL.
 */
public final class BoundStatementCallable implements Callable {
    public final d0_2 database;
    public final j0_2 sharedStatement;
    public final Object[] values;

    public BoundStatementCallable(d0_2 database, j0_2 sharedStatement, Object... values) {
        this.database = database;
        this.sharedStatement = sharedStatement;
        this.values = values;
    }

    @Override
    public final Object call() {
        final h_2 statement = sharedStatement.a();
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null) {
                statement.y(i + 1);
            } else if (value instanceof String) {
                statement.n(i + 1, (String) value);
            } else if (value instanceof Boolean) {
                statement.F((Boolean) value ? 1L : 0L, i + 1);
            } else {
                statement.F(((Number) value).longValue(), i + 1);
            }
        }
        try {
            database.c();
            try {
                statement.r();
                database.p();
            } finally {
                database.k();
            }
        } finally {
            sharedStatement.c(statement);
        }
        return Unit.INSTANCE;
    }
}
