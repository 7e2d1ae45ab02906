package com.oblatia.app.data.adapter;

import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.WorkName;

import com.oblatia.app.data.entity.AppCategoryDefaultEntity;
import com.oblatia.app.data.entity.AppCategoryEntity;
import com.oblatia.app.data.entity.AppInfoDefaultEntity;
import com.oblatia.app.data.entity.AppInfoEntity;
import com.oblatia.app.data.entity.AppSessionDefaultEntity;
import com.oblatia.app.data.entity.AppSessionUserEntity;
import com.oblatia.app.data.entity.AppSettingsEntity;
import com.oblatia.app.data.entity.BackupSettingsEntity;
import com.oblatia.app.data.entity.DailyUsageUserEntity;
import com.oblatia.app.data.entity.GoalRewardPunishmentDefaultEntity;
import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity;
import com.oblatia.app.data.entity.RewardPunishmentMonthUserEntity;
import com.oblatia.app.data.entity.RewardPunishmentUserEntity;
import com.oblatia.app.data.entity.RewardPunishmentWeekUserEntity;
import com.oblatia.app.data.entity.TimerSessionDefaultEntity;
import com.oblatia.app.data.entity.TimerSessionUserEntity;
import com.oblatia.app.data.entity.UserEntity;

import p3.d0_2;
import p3.k_2;
import t3.h_2;

/**
 * The insertion adapters of every DAO, merged and selected by kind: the kind picks both the SQL
 * and how the entity is bound. 0, 1 and 3 are WorkManager's name, dependency and preference rows
 * that WorkDaoImpl's other constructor wires in.
 */
public final class DailyUsageUpsertAdapter extends k_2 {
    public final int kind;
    public final Object owner;

    public DailyUsageUpsertAdapter(Object owner, d0_2 database, int kind) {
        super(database, 1);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final String b() {
        switch (this.kind) {
            case 0:
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            case 1:
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `app_info_Users` (`packageName`,`appName`,`versionName`,`versionCode`,`isSystemApp`,`categoryId`,`createdAt`,`updatedAt`,`isTracked`,`isExcluded`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `goals_reward_punishment_defaults` (`id`,`catId`,`goalTimeUnit`,`dailyGoalMin`,`rewardText`,`rewardNumber`,`rewardUnit`,`rewardTimeUnit`,`punishText`,`punishNumber`,`punishUnit`,`punishTimeUnit`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `timer_sessions_users` (`id`,`catId`,`programName`,`date`,`startTime`,`endTime`,`durationSec`,`isOffline`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `app_sessions_users` (`id`,`catId`,`pkgName`,`date`,`startTime`,`endTime`,`durationSec`,`isOffline`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `AppCategory_Users` (`id`,`name`,`displayOrder`,`isDefault`,`isLocked`,`targetType`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `AppCategory_Defaults` (`id`,`name`,`displayOrder`,`isDefault`,`isLocked`,`targetType`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `reward_punishment_user` (`id`,`date`,`catId`,`isGoalMet`,`rewardDone`,`punishDone`,`rewardCompletionPercent`,`punishCompletionPercent`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `app_info_defaults` (`packageName`,`appName`,`categoryId`) VALUES (?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `app_sessions_defaults` (`catId`,`pkgName`,`date`,`startTime`,`endTime`,`durationSec`,`isOffline`,`updateTime`) VALUES (?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `reward_punishment_week_user` (`id`,`weekStartDate`,`catId`,`totalRewardCount`,`totalPunishCount`,`doneRewardCount`,`donePunishCount`,`updateTime`) VALUES (?,?,?,?,?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `app_settings` (`id`,`defaultCategoryId`,`categoryRewardPunishmentEnabled`,`widgetDisplayDays`,`updateTime`) VALUES (?,?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `backup_settings` (`id`,`backupEnabled`,`backupTimeHour`,`backupTimeMinute`,`lastBackupDate`,`totalBackupsCount`,`lastBackupResult`,`lastBackupError`,`wifiOnlyBackup`,`autoDeleteOldBackups`,`maxBackupDays`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `daily_usage_user` (`id`,`date`,`catId`,`slotIndex`,`isOffline`,`durationSec`,`updateTime`) VALUES (?,?,?,?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `user_accounts` (`user_id`,`phone_number`,`password_hash`,`nickname`,`avatar`,`is_logged_in`,`last_login_time`,`register_time`,`server_user_id`,`is_data_sync_enabled`,`is_premium`,`trial_start_time`,`subscription_status`,`payment_time`,`payment_amount`,`alipay_user_id`,`email`,`google_id`,`subscription_expiry_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 17:
                return "INSERT OR REPLACE INTO `goals_reward_punishment_users` (`catId`,`dailyGoalMin`,`goalTimeUnit`,`conditionType`,`rewardText`,`rewardNumber`,`rewardUnit`,`rewardTimeUnit`,`punishText`,`punishNumber`,`punishUnit`,`punishTimeUnit`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 18:
                return "INSERT OR REPLACE INTO `reward_punishment_month_user` (`id`,`yearMonth`,`catId`,`totalRewardCount`,`totalPunishCount`,`doneRewardCount`,`donePunishCount`,`updateTime`) VALUES (?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `timer_sessions_defaults` (`id`,`catId`,`programName`,`date`,`startTime`,`endTime`,`durationSec`,`isOffline`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
        }
    }

    private static void text(h_2 statement, int index, String value) {
        if (value == null) {
            statement.y(index);
        } else {
            statement.n(index, value);
        }
    }

    private static long flag(boolean value) {
        return value ? 1L : 0L;
    }

    @Override
    public final void d(h_2 statement, Object entity) {
        switch (this.kind) {
            case 0: {
                WorkName name = (WorkName) entity;
                text(statement, 1, name.getName());
                text(statement, 2, name.getWorkSpecId());
                return;
            }
            case 1: {
                Dependency dependency = (Dependency) entity;
                text(statement, 1, dependency.getWorkSpecId());
                text(statement, 2, dependency.getPrerequisiteId());
                return;
            }
            case 2: {
                AppInfoEntity app = (AppInfoEntity) entity;
                text(statement, 1, app.getPackageName());
                text(statement, 2, app.getAppName());
                text(statement, 3, app.getVersionName());
                statement.F(app.getVersionCode(), 4);
                statement.F(flag(app.isSystemApp()), 5);
                statement.F(app.getCategoryId(), 6);
                statement.F(app.getCreatedAt(), 7);
                statement.F(app.getUpdatedAt(), 8);
                statement.F(flag(app.isTracked()), 9);
                statement.F(flag(app.isExcluded()), 10);
                return;
            }
            case 3: {
                Preference preference = (Preference) entity;
                text(statement, 1, preference.getKey());
                if (preference.getValue() == null) {
                    statement.y(2);
                } else {
                    statement.F(preference.getValue(), 2);
                }
                return;
            }
            case 4: {
                GoalRewardPunishmentDefaultEntity goal = (GoalRewardPunishmentDefaultEntity) entity;
                statement.F(goal.getId(), 1);
                statement.F(goal.getCatId(), 2);
                text(statement, 3, goal.getGoalTimeUnit());
                statement.F(goal.getDailyGoalMin(), 4);
                text(statement, 5, goal.getRewardText());
                statement.F(goal.getRewardNumber(), 6);
                text(statement, 7, goal.getRewardUnit());
                text(statement, 8, goal.getRewardTimeUnit());
                text(statement, 9, goal.getPunishText());
                statement.F(goal.getPunishNumber(), 10);
                text(statement, 11, goal.getPunishUnit());
                text(statement, 12, goal.getPunishTimeUnit());
                statement.F(goal.getUpdateTime(), 13);
                return;
            }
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
                return;
            }
            case 6: {
                AppSessionUserEntity session = (AppSessionUserEntity) entity;
                statement.F(session.getId(), 1);
                statement.F(session.getCatId(), 2);
                text(statement, 3, session.getPkgName());
                text(statement, 4, session.getDate());
                statement.F(session.getStartTime(), 5);
                statement.F(session.getEndTime(), 6);
                statement.F(session.getDurationSec(), 7);
                statement.F(session.isOffline(), 8);
                statement.F(session.getUpdateTime(), 9);
                return;
            }
            case 7: {
                AppCategoryEntity category = (AppCategoryEntity) entity;
                statement.F(category.getId(), 1);
                text(statement, 2, category.getName());
                statement.F(category.getDisplayOrder(), 3);
                statement.F(flag(category.isDefault()), 4);
                statement.F(flag(category.isLocked()), 5);
                text(statement, 6, category.getTargetType());
                statement.F(category.getCreatedAt(), 7);
                statement.F(category.getUpdatedAt(), 8);
                return;
            }
            case 8: {
                AppCategoryDefaultEntity category = (AppCategoryDefaultEntity) entity;
                statement.F(category.getId(), 1);
                text(statement, 2, category.getName());
                statement.F(category.getDisplayOrder(), 3);
                statement.F(flag(category.isDefault()), 4);
                statement.F(flag(category.isLocked()), 5);
                text(statement, 6, category.getTargetType());
                statement.F(category.getCreatedAt(), 7);
                statement.F(category.getUpdatedAt(), 8);
                return;
            }
            case 9: {
                RewardPunishmentUserEntity record = (RewardPunishmentUserEntity) entity;
                text(statement, 1, record.getId());
                text(statement, 2, record.getDate());
                statement.F(record.getCatId(), 3);
                statement.F(record.isGoalMet(), 4);
                statement.F(record.getRewardDone(), 5);
                statement.F(record.getPunishDone(), 6);
                statement.F(record.getRewardCompletionPercent(), 7);
                statement.F(record.getPunishCompletionPercent(), 8);
                statement.F(record.getUpdateTime(), 9);
                return;
            }
            case 10: {
                AppInfoDefaultEntity app = (AppInfoDefaultEntity) entity;
                text(statement, 1, app.getPackageName());
                text(statement, 2, app.getAppName());
                statement.F(app.getCategoryId(), 3);
                return;
            }
            case 11: {
                AppSessionDefaultEntity session = (AppSessionDefaultEntity) entity;
                statement.F(session.getCatId(), 1);
                text(statement, 2, session.getPkgName());
                text(statement, 3, session.getDate());
                statement.F(session.getStartTime(), 4);
                statement.F(session.getEndTime(), 5);
                statement.F(session.getDurationSec(), 6);
                statement.F(session.isOffline(), 7);
                statement.F(session.getUpdateTime(), 8);
                return;
            }
            case 12: {
                RewardPunishmentWeekUserEntity week = (RewardPunishmentWeekUserEntity) entity;
                text(statement, 1, week.getId());
                text(statement, 2, week.getWeekStartDate());
                statement.F(week.getCatId(), 3);
                statement.F(week.getTotalRewardCount(), 4);
                statement.F(week.getTotalPunishCount(), 5);
                statement.F(week.getDoneRewardCount(), 6);
                statement.F(week.getDonePunishCount(), 7);
                statement.F(week.getUpdateTime(), 8);
                return;
            }
            case 13: {
                AppSettingsEntity settings = (AppSettingsEntity) entity;
                statement.F(settings.getId(), 1);
                statement.F(settings.getDefaultCategoryId(), 2);
                text(statement, 3, settings.getCategoryRewardPunishmentEnabled());
                statement.F(settings.getWidgetDisplayDays(), 4);
                statement.F(settings.getUpdateTime(), 5);
                return;
            }
            case 14: {
                BackupSettingsEntity settings = (BackupSettingsEntity) entity;
                statement.F(settings.getId(), 1);
                statement.F(flag(settings.isEnabled()), 2);
                statement.F(settings.getBackupTimeHour(), 3);
                statement.F(settings.getBackupTimeMinute(), 4);
                text(statement, 5, settings.getLastBackupDate());
                statement.F(settings.getTotalBackupsCount(), 6);
                text(statement, 7, settings.getLastBackupResult());
                text(statement, 8, settings.getLastBackupError());
                statement.F(flag(settings.getWifiOnlyBackup()), 9);
                statement.F(flag(settings.getAutoDeleteOldBackups()), 10);
                statement.F(settings.getMaxBackupDays(), 11);
                statement.F(settings.getCreatedAt(), 12);
                statement.F(settings.getUpdatedAt(), 13);
                return;
            }
            case 15: {
                DailyUsageUserEntity usage = (DailyUsageUserEntity) entity;
                text(statement, 1, usage.getId());
                text(statement, 2, usage.getDate());
                statement.F(usage.getCatId(), 3);
                statement.F(usage.getSlotIndex(), 4);
                statement.F(usage.isOffline(), 5);
                statement.F(usage.getDurationSec(), 6);
                statement.F(usage.getUpdateTime(), 7);
                return;
            }
            case 16: {
                UserEntity user = (UserEntity) entity;
                text(statement, 1, user.getUserId());
                text(statement, 2, user.getPhoneNumber());
                text(statement, 3, user.getPasswordHash());
                text(statement, 4, user.getNickname());
                text(statement, 5, user.getAvatar());
                statement.F(flag(user.isLoggedIn()), 6);
                statement.F(user.getLastLoginTime(), 7);
                statement.F(user.getRegisterTime(), 8);
                text(statement, 9, user.getServerUserId());
                statement.F(flag(user.isDataSyncEnabled()), 10);
                statement.F(flag(user.isPremium()), 11);
                statement.F(user.getTrialStartTime(), 12);
                text(statement, 13, user.getSubscriptionStatus());
                statement.F(user.getPaymentTime(), 14);
                statement.F(user.getPaymentAmount(), 15);
                text(statement, 16, user.getAlipayUserId());
                text(statement, 17, user.getEmail());
                text(statement, 18, user.getGoogleId());
                statement.F(user.getSubscriptionExpiryTime(), 19);
                return;
            }
            case 17: {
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
                return;
            }
            case 18: {
                RewardPunishmentMonthUserEntity month = (RewardPunishmentMonthUserEntity) entity;
                text(statement, 1, month.getId());
                text(statement, 2, month.getYearMonth());
                statement.F(month.getCatId(), 3);
                statement.F(month.getTotalRewardCount(), 4);
                statement.F(month.getTotalPunishCount(), 5);
                statement.F(month.getDoneRewardCount(), 6);
                statement.F(month.getDonePunishCount(), 7);
                statement.F(month.getUpdateTime(), 8);
                return;
            }
            default: {
                TimerSessionDefaultEntity session = (TimerSessionDefaultEntity) entity;
                statement.F(session.getId(), 1);
                statement.F(session.getCatId(), 2);
                text(statement, 3, session.getProgramName());
                text(statement, 4, session.getDate());
                statement.F(session.getStartTime(), 5);
                statement.F(session.getEndTime(), 6);
                statement.F(session.getDurationSec(), 7);
                statement.F(session.isOffline(), 8);
                statement.F(session.getUpdateTime(), 9);
            }
        }
    }
}
