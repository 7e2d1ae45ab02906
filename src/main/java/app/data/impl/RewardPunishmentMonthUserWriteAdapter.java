/*
 * Supplies SQL text and parameter binding for reward_punishment_month_user rows: kind 0 deletes by
 * id, and any other kind updates the full row keyed by id. b() returns the SQL for the kind. d()
 * casts the incoming object to RewardPunishmentMonthUserEntity and hands it to bindEntity(), whose
 * own kind switch must place values to match the placeholders of b().
 */
package app.data.impl;

import p3.d0_2;
import p3.k_2;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.oblatia.app.data.entity.RewardPunishmentMonthUserEntity;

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
                // OR ABORT makes a constraint conflict, such as setting id to a value another row
                // already has, fail this statement with an error.
                return "UPDATE OR ABORT `reward_punishment_month_user` SET `id` = ?,`yearMonth` = ?,`catId` = ?,`totalRewardCount` = ?,`totalPunishCount` = ?,`doneRewardCount` = ?,`donePunishCount` = ?,`updateTime` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void d(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                bindEntity(supportSQLiteStatement, (RewardPunishmentMonthUserEntity) obj);
                return;
            default:
                bindEntity(supportSQLiteStatement, (RewardPunishmentMonthUserEntity) obj);
                return;
        }
    }

    public final void bindEntity(SupportSQLiteStatement supportSQLiteStatement, RewardPunishmentMonthUserEntity rewardPunishmentMonthUserEntity) {
        switch (this.kind) {
            case 0:
                // The delete has one placeholder, so only the id is bound. A null id binds NULL,
                // and since id = NULL is never true in SQL, no row is deleted.
                if (rewardPunishmentMonthUserEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                    return;
                } else {
                    supportSQLiteStatement.bindString(1, rewardPunishmentMonthUserEntity.getId());
                    return;
                }
            default:
                if (rewardPunishmentMonthUserEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, rewardPunishmentMonthUserEntity.getId());
                }
                if (rewardPunishmentMonthUserEntity.getYearMonth() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, rewardPunishmentMonthUserEntity.getYearMonth());
                }
                // Placeholders 3 to 8 take the six numeric fields in SET order via bindLong.
                supportSQLiteStatement.bindLong(3, rewardPunishmentMonthUserEntity.getCatId());
                supportSQLiteStatement.bindLong(4, rewardPunishmentMonthUserEntity.getTotalRewardCount());
                supportSQLiteStatement.bindLong(5, rewardPunishmentMonthUserEntity.getTotalPunishCount());
                supportSQLiteStatement.bindLong(6, rewardPunishmentMonthUserEntity.getDoneRewardCount());
                supportSQLiteStatement.bindLong(7, rewardPunishmentMonthUserEntity.getDonePunishCount());
                supportSQLiteStatement.bindLong(8, rewardPunishmentMonthUserEntity.getUpdateTime());
                // Placeholder 9 is the WHERE id, bound from the same getId() as placeholder 1, so
                // the row keeps its id: for id "a1", both 1 and 9 get "a1".
                if (rewardPunishmentMonthUserEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(9);
                    return;
                } else {
                    supportSQLiteStatement.bindString(9, rewardPunishmentMonthUserEntity.getId());
                    return;
                }
        }
    }
}
