package app.data.impl;

import p3.d0_2;
import p3.k_2;
import t3.h_2;

import com.oblatia.app.data.entity.RewardPunishmentMonthUserEntity;

/**
 * Statement adapter for reward_punishment_month_user. Kind chooses both the SQL and how an entity
 * is bound to it.
 */
public final class RewardPunishmentMonthUserWriteAdapter extends k_2 {
    // 0 deletes by id, any other value updates the whole row
    public final int kind;

    public RewardPunishmentMonthUserWriteAdapter(d0_2 roomDatabase, int i) {
        super(roomDatabase, 0);
        this.kind = i;
    }

    @Override
    public final String b() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `reward_punishment_month_user` WHERE `id` = ?";
            default:
                // OR ABORT makes a constraint conflict fail this statement and undo its changes
                // instead of replacing rows.
                return "UPDATE OR ABORT `reward_punishment_month_user` SET `id` = ?,`yearMonth` = ?,`catId` = ?,`totalRewardCount` = ?,`totalPunishCount` = ?,`doneRewardCount` = ?,`donePunishCount` = ?,`updateTime` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void d(h_2 supportSQLiteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                bindEntity(supportSQLiteStatement, (RewardPunishmentMonthUserEntity) obj);
                return;
            default:
                bindEntity(supportSQLiteStatement, (RewardPunishmentMonthUserEntity) obj);
                return;
        }
    }

    /**
     * Delete binds only the id, at position 1. Update binds the eight columns at positions 1 to 8
     * and the id again at 9 for the WHERE clause. Both id values come from getId, so a row keeps
     * its id.
     */
    public final void bindEntity(h_2 supportSQLiteStatement, RewardPunishmentMonthUserEntity rewardPunishmentMonthUserEntity) {
        switch (this.kind) {
            case 0:
                // A null id is bound through y instead of n. Since id = NULL is never true in SQL,
                // no row is matched in that case.
                if (rewardPunishmentMonthUserEntity.getId() == null) {
                    supportSQLiteStatement.y(1);
                    return;
                } else {
                    supportSQLiteStatement.n(1, rewardPunishmentMonthUserEntity.getId());
                    return;
                }
            default:
                if (rewardPunishmentMonthUserEntity.getId() == null) {
                    supportSQLiteStatement.y(1);
                } else {
                    supportSQLiteStatement.n(1, rewardPunishmentMonthUserEntity.getId());
                }
                if (rewardPunishmentMonthUserEntity.getYearMonth() == null) {
                    supportSQLiteStatement.y(2);
                } else {
                    supportSQLiteStatement.n(2, rewardPunishmentMonthUserEntity.getYearMonth());
                }
                supportSQLiteStatement.F(rewardPunishmentMonthUserEntity.getCatId(), 3);
                supportSQLiteStatement.F(rewardPunishmentMonthUserEntity.getTotalRewardCount(), 4);
                supportSQLiteStatement.F(rewardPunishmentMonthUserEntity.getTotalPunishCount(), 5);
                supportSQLiteStatement.F(rewardPunishmentMonthUserEntity.getDoneRewardCount(), 6);
                supportSQLiteStatement.F(rewardPunishmentMonthUserEntity.getDonePunishCount(), 7);
                supportSQLiteStatement.F(rewardPunishmentMonthUserEntity.getUpdateTime(), 8);
                if (rewardPunishmentMonthUserEntity.getId() == null) {
                    supportSQLiteStatement.y(9);
                    return;
                } else {
                    supportSQLiteStatement.n(9, rewardPunishmentMonthUserEntity.getId());
                    return;
                }
        }
    }
}
