package app.data.impl;

import p3.d0_2;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared delete statements of daily_usage_user: kind 0 removes one slot by id, 1 every slot of a
 * date, 2 every row, 3 the slots that hold no seconds.
 */
public final class DailyUsageAdapter extends SharedSQLiteStatement {
    public final int kind;

    public DailyUsageAdapter(d0_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM daily_usage_user WHERE id = ?";
            case 1:
                return "DELETE FROM daily_usage_user WHERE date = ?";
            case 2:
                return "DELETE FROM daily_usage_user";
            default:
                return "DELETE FROM daily_usage_user WHERE durationSec <= 0";
        }
    }
}
