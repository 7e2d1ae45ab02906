package com.oblatia.app.data.adapter;

import com.oblatia.app.data.entity.AppCategoryDefaultEntity;
import com.oblatia.app.data.entity.AppInfoDefaultEntity;
import com.oblatia.app.data.entity.AppSessionUserEntity;
import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity;
import com.oblatia.app.data.entity.TimerSessionDefaultEntity;
import com.oblatia.app.data.entity.TimerSessionUserEntity;

import p3.d0_2;
import p3.k_2;
import t3.h_2;

/**
 * The deletion and update adapters of several DAOs, merged and selected by kind: 2 deletes an
 * AppCategory_Defaults row, 4 an app_info_defaults row, 5 updates a timer_sessions_users row,
 * 6 deletes an app_sessions_users row, 7 updates a goals_reward_punishment_users row and any
 * other kind deletes a timer_sessions_defaults row, each by primary key.
 */
public final class EntityDeletionOrUpdateAdapter extends k_2 {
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
                return "DELETE FROM `app_info_defaults` WHERE `packageName` = ?";
            case 5:
                return "UPDATE OR ABORT `timer_sessions_users` SET `id` = ?,`catId` = ?,`programName` = ?,`date` = ?,`startTime` = ?,`endTime` = ?,`durationSec` = ?,`isOffline` = ?,`updateTime` = ? WHERE `id` = ?";
            case 6:
                return "DELETE FROM `app_sessions_users` WHERE `id` = ?";
            case 7:
                return "UPDATE OR ABORT `goals_reward_punishment_users` SET `catId` = ?,`dailyGoalMin` = ?,`goalTimeUnit` = ?,`conditionType` = ?,`rewardText` = ?,`rewardNumber` = ?,`rewardUnit` = ?,`rewardTimeUnit` = ?,`punishText` = ?,`punishNumber` = ?,`punishUnit` = ?,`punishTimeUnit` = ?,`updateTime` = ? WHERE `catId` = ?";
            default:
                return "DELETE FROM `timer_sessions_defaults` WHERE `id` = ?";
        }
    }

    private static void text(h_2 statement, int index, String value) {
        if (value == null) {
            statement.y(index);
        } else {
            statement.n(index, value);
        }
    }

    @Override
    public final void d(h_2 statement, Object entity) {
        switch (this.kind) {
            case 2:
                statement.F(((AppCategoryDefaultEntity) entity).getId(), 1);
                return;
            case 4:
                text(statement, 1, ((AppInfoDefaultEntity) entity).getPackageName());
                return;
            case 5: {
                TimerSessionUserEntity session = (TimerSessionUserEntity) entity;
                statement.F(session.getId(), 1);
                statement.F(session.getCatId(), 2);
                text(statement, 3, session.getProgramName());
                text(statement, 4, session.getDate());
                statement.F(session.getStartTime(), 5);
                statement.F(session.getEndTime(), 6);
                statement.F(session.getDurationSec(), 7);
                statement.F(session.isOffline(), 8);
                statement.F(session.getUpdateTime(), 9);
                statement.F(session.getId(), 10);
                return;
            }
            case 6:
                statement.F(((AppSessionUserEntity) entity).getId(), 1);
                return;
            case 7: {
                GoalRewardPunishmentUserEntity goal = (GoalRewardPunishmentUserEntity) entity;
                statement.F(goal.getCatId(), 1);
                statement.F(goal.getDailyGoalMin(), 2);
                text(statement, 3, goal.getGoalTimeUnit());
                statement.F(goal.getConditionType(), 4);
                text(statement, 5, goal.getRewardText());
                statement.F(goal.getRewardNumber(), 6);
                text(statement, 7, goal.getRewardUnit());
                text(statement, 8, goal.getRewardTimeUnit());
                text(statement, 9, goal.getPunishText());
                statement.F(goal.getPunishNumber(), 10);
                text(statement, 11, goal.getPunishUnit());
                text(statement, 12, goal.getPunishTimeUnit());
                statement.F(goal.getUpdateTime(), 13);
                statement.F(goal.getCatId(), 14);
                return;
            }
            default:
                statement.F(((TimerSessionDefaultEntity) entity).getId(), 1);
        }
    }
}
