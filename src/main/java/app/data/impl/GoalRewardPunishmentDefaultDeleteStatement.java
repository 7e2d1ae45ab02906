/*
 * Supplies Room the SQL for deleting goal/reward/punishment default rows: kind 0 deletes only rows
 * whose catId equals the value bound at placeholder 1, and any other kind empties the table.
 */
package app.data.impl;

import p3.d0_2;
import androidx.room.SharedSQLiteStatement;

public final class GoalRewardPunishmentDefaultDeleteStatement extends SharedSQLiteStatement {

    public final int kind;

    public GoalRewardPunishmentDefaultDeleteStatement(final d0_2 database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM goals_reward_punishment_defaults WHERE catId = ?";
            default:
                return "DELETE FROM goals_reward_punishment_defaults";
        }
    }
}
