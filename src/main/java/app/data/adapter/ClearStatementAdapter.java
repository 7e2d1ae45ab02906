package app.data.adapter;

import p3.d0_2;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statements that empty a reward table: kind 0 reward_punishment_user, 1
 * reward_punishment_week_user, any other kind reward_punishment_month_user.
 */
public final class ClearStatementAdapter extends SharedSQLiteStatement {
    public final int kind;
    public final Object owner;

    public ClearStatementAdapter(Object owner, d0_2 database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM reward_punishment_user";
            case 1:
                return "DELETE FROM reward_punishment_week_user";
            default:
                return "DELETE FROM reward_punishment_month_user";
        }
    }
}
