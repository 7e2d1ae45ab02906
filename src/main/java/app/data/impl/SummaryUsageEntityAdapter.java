package app.data.impl;

import p3.d0_2;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared delete statements of the three summary tables: kinds 0, 1 and 2 empty the day, month and
 * week tables; 3, 4 and 5 remove one day, week or month row by id.
 */
public final class SummaryUsageEntityAdapter extends SharedSQLiteStatement {
    public final int kind;

    public SummaryUsageEntityAdapter(d0_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM summary_usage_user";
            case 1:
                return "DELETE FROM summary_usage_month_user";
            case 2:
                return "DELETE FROM summary_usage_week_user";
            case 3:
                return "DELETE FROM summary_usage_user WHERE id = ?";
            case 4:
                return "DELETE FROM summary_usage_week_user WHERE id = ?";
            default:
                return "DELETE FROM summary_usage_month_user WHERE id = ?";
        }
    }
}
