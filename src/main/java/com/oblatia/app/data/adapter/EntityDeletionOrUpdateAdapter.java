/*
 * Maps each kind to one statement text in b and the matching bindings in d, across six tables. The
 * kind fixed at construction must fit the entity later passed to d, because d casts the entity
 * without checking and a mismatch throws ClassCastException. Every string column goes through
 * text, which turns null into SQL NULL, while numeric columns are bound directly with bindLong.
 */
package com.oblatia.app.data.adapter;

import com.oblatia.app.data.entity.AppCategoryDefaultEntity;
import com.oblatia.app.data.entity.AppInfoDefaultEntity;
import com.oblatia.app.data.entity.AppSessionUserEntity;
import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity;
import com.oblatia.app.data.entity.TimerSessionDefaultEntity;
import com.oblatia.app.data.entity.TimerSessionUserEntity;

import p3.d0_2;
import p3.k_2;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The deletion and update adapters of several DAOs, merged and selected by kind: 2 deletes an
 * AppCategory_Defaults row, 4 an app_info_defaults row, 5 updates a timer_sessions_users row,
 * 6 deletes an app_sessions_users row, 7 updates a goals_reward_punishment_users row and any
 * other kind deletes a timer_sessions_defaults row, each by primary key.
 */
public final class EntityDeletionOrUpdateAdapter extends k_2 {
    /**
     * Chooses the case in both b and d. Kinds 1 and 3, and any number not listed, reach the
     * default branches.
     */
    public final int kind;
    public final Object owner;

    public EntityDeletionOrUpdateAdapter(Object owner, d0_2 database, int kind) {
        super(database, 0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final String b() {
        switch (this.kind) {
            case 2:
                return "DELETE FROM `AppCategory_Defaults` WHERE `id` = ?";
            case 4:
                // app_info_defaults is keyed by a text packageName, so kind 4 binds a string
                // instead of a long.
                return "DELETE FROM `app_info_defaults` WHERE `packageName` = ?";
            case 5:
                // Ten placeholders: nine SET columns, then the WHERE id that d binds at position
                // 10.
                return "UPDATE OR ABORT `timer_sessions_users` SET `id` = ?,`catId` = ?,`programName` = ?,`date` = ?,`startTime` = ?,`endTime` = ?,`durationSec` = ?,`isOffline` = ?,`updateTime` = ? WHERE `id` = ?";
            case 6:
                return "DELETE FROM `app_sessions_users` WHERE `id` = ?";
            case 7:
                // Fourteen placeholders. The row is found by catId, which is also the first SET
                // column, so d binds getCatId at both 1 and 14.
                return "UPDATE OR ABORT `goals_reward_punishment_users` SET `catId` = ?,`dailyGoalMin` = ?,`goalTimeUnit` = ?,`conditionType` = ?,`rewardText` = ?,`rewardNumber` = ?,`rewardUnit` = ?,`rewardTimeUnit` = ?,`punishText` = ?,`punishNumber` = ?,`punishUnit` = ?,`punishTimeUnit` = ?,`updateTime` = ? WHERE `catId` = ?";
            default:
                return "DELETE FROM `timer_sessions_defaults` WHERE `id` = ?";
        }
    }

    /**
     * Binds a nullable string at index: null becomes SQL NULL, anything else is bound as text. For
     * example, a session whose programName is null stores NULL at placeholder 3 of kind 5.
     */
    private static void text(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public final void d(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 2:
                statement.bindLong(1, ((AppCategoryDefaultEntity) entity).getId());
                return;
            case 4:
                text(statement, 1, ((AppInfoDefaultEntity) entity).getPackageName());
                return;
            case 5: {
                TimerSessionUserEntity session = (TimerSessionUserEntity) entity;
                statement.bindLong(1, session.getId());
                statement.bindLong(2, session.getCatId());
                text(statement, 3, session.getProgramName());
                text(statement, 4, session.getDate());
                statement.bindLong(5, session.getStartTime());
                statement.bindLong(6, session.getEndTime());
                statement.bindLong(7, session.getDurationSec());
                // isOffline is bound as a number with no boolean conversion, so whatever numeric
                // value the entity holds is stored as is.
                statement.bindLong(8, session.isOffline());
                statement.bindLong(9, session.getUpdateTime());
                // The WHERE id repeats placeholder 1, so the update keeps the row's key.
                statement.bindLong(10, session.getId());
                return;
            }
            case 6:
                statement.bindLong(1, ((AppSessionUserEntity) entity).getId());
                return;
            case 7: {
                GoalRewardPunishmentUserEntity goal = (GoalRewardPunishmentUserEntity) entity;
                statement.bindLong(1, goal.getCatId());
                statement.bindLong(2, goal.getDailyGoalMin());
                text(statement, 3, goal.getGoalTimeUnit());
                statement.bindLong(4, goal.getConditionType());
                text(statement, 5, goal.getRewardText());
                statement.bindLong(6, goal.getRewardNumber());
                text(statement, 7, goal.getRewardUnit());
                text(statement, 8, goal.getRewardTimeUnit());
                text(statement, 9, goal.getPunishText());
                statement.bindLong(10, goal.getPunishNumber());
                text(statement, 11, goal.getPunishUnit());
                text(statement, 12, goal.getPunishTimeUnit());
                statement.bindLong(13, goal.getUpdateTime());
                // The WHERE catId repeats placeholder 1, so the category key is left unchanged.
                statement.bindLong(14, goal.getCatId());
                return;
            }
            default:
                // Every kind not listed above, 1 and 3 included, casts the entity to
                // TimerSessionDefaultEntity and binds its id.
                statement.bindLong(1, ((TimerSessionDefaultEntity) entity).getId());
        }
    }
}
