package app.data.impl;

import p3.d0_2;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared delete statements of goals_reward_punishment_users: kind 0 removes one category's goal,
 * any other kind every goal.
 */
public final class GoalRewardPunishmentMutationAdapter extends SharedSQLiteStatement {
    public final int kind;

    public GoalRewardPunishmentMutationAdapter(d0_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM goals_reward_punishment_users WHERE catId = ?";
            default:
                return "DELETE FROM goals_reward_punishment_users";
        }
    }
}
