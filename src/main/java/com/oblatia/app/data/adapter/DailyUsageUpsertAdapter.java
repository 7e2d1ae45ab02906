/*
 * Supplies, for one numeric kind, both an INSERT statement and the code that binds one entity into
 * it. b() returns the SQL text, and d() casts the entity to the matching type and binds its fields
 * by 1-based index. The two switches must stay in step case by case: a binder that disagrees with
 * its column list puts values into the wrong columns or fails the cast. Text goes through text()
 * so nulls become SQL NULL, and booleans go through flag(). Any kind not listed, including a
 * negative one, falls to timer_sessions_defaults in both switches.
 */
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
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The insertion adapters of every DAO, merged and selected by kind: the kind picks both the SQL
 * and how the entity is bound. 0, 1 and 3 are WorkManager's name, dependency and preference rows
 * that WorkDaoImpl's other constructor wires in.
 */
public final class DailyUsageUpsertAdapter extends k_2 {
    /**
     * Set once in the constructor and read by both switches. It cannot change, so one instance
     * always writes to the same table.
     */
    public final int kind;
    /**
     * Kept only as a public field. Neither b() nor d() reads it.
     */
    public final Object owner;

    /**
     * Takes the owner, the database and the kind. The database and the fixed 1 are handed to the
     * superclass unchanged.
     */
    public DailyUsageUpsertAdapter(Object owner, d0_2 database, int kind) {
        super(database, 1);
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Returns the statement for the kind. Work name and dependency rows use INSERT OR IGNORE,
     * which leaves an existing row alone when the new one breaks a uniqueness constraint. Every
     * other kind uses INSERT OR REPLACE, which deletes the conflicting row and writes the new one.
     */
    @Override
    public final String b() {
        switch (this.kind) {
            case 0:
                // Two text columns, matched by case 0 of d().
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            case 1:
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case 2:
                // Ten columns in the order case 2 binds them: text, then version code, system
                // flag, category, times and the two flags.
                return "INSERT OR REPLACE INTO `app_info_Users` (`packageName`,`appName`,`versionName`,`versionCode`,`isSystemApp`,`categoryId`,`createdAt`,`updatedAt`,`isTracked`,`isExcluded`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            case 4:
                // nullif(?, 0) writes a bound id of 0 as NULL, which leaves the database to choose
                // the id when the column is auto-assigned. Any other id is written as given. For
                // example, a goal with id 0 is inserted fresh, while one with id 7 is written with
                // id 7.
                return "INSERT OR REPLACE INTO `goals_reward_punishment_defaults` (`id`,`catId`,`goalTimeUnit`,`dailyGoalMin`,`rewardText`,`rewardNumber`,`rewardUnit`,`rewardTimeUnit`,`punishText`,`punishNumber`,`punishUnit`,`punishTimeUnit`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                // Same nine-column layout and nullif id as the default case, so cases 5 and the
                // default bind the same way.
                return "INSERT OR REPLACE INTO `timer_sessions_users` (`id`,`catId`,`programName`,`date`,`startTime`,`endTime`,`durationSec`,`isOffline`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 6:
                // Same nine-column layout as case 5, with pkgName in the third column in place of
                // programName.
                return "INSERT OR REPLACE INTO `app_sessions_users` (`id`,`catId`,`pkgName`,`date`,`startTime`,`endTime`,`durationSec`,`isOffline`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 7:
                // Case 7 and case 8 share this column list, and d() binds them identically.
                return "INSERT OR REPLACE INTO `AppCategory_Users` (`id`,`name`,`displayOrder`,`isDefault`,`isLocked`,`targetType`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `AppCategory_Defaults` (`id`,`name`,`displayOrder`,`isDefault`,`isLocked`,`targetType`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 9:
                // There is no nullif here, because d() binds this id as text, so it is written
                // exactly as given.
                return "INSERT OR REPLACE INTO `reward_punishment_user` (`id`,`date`,`catId`,`isGoalMet`,`rewardDone`,`punishDone`,`rewardCompletionPercent`,`punishCompletionPercent`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 10:
                // Only three columns, bound by case 10.
                return "INSERT OR REPLACE INTO `app_info_defaults` (`packageName`,`appName`,`categoryId`) VALUES (?,?,?)";
            case 11:
                // There is no id column, so catId is the first placeholder and every index is one
                // lower than in case 6.
                return "INSERT OR REPLACE INTO `app_sessions_defaults` (`catId`,`pkgName`,`date`,`startTime`,`endTime`,`durationSec`,`isOffline`,`updateTime`) VALUES (?,?,?,?,?,?,?,?)";
            case 12:
                // The id is text with no nullif, like cases 9, 15 and 18.
                return "INSERT OR REPLACE INTO `reward_punishment_week_user` (`id`,`weekStartDate`,`catId`,`totalRewardCount`,`totalPunishCount`,`doneRewardCount`,`donePunishCount`,`updateTime`) VALUES (?,?,?,?,?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `app_settings` (`id`,`defaultCategoryId`,`categoryRewardPunishmentEnabled`,`widgetDisplayDays`,`updateTime`) VALUES (?,?,?,?,?)";
            case 14:
                // Thirteen columns. The enabled flag from the entity goes into backupEnabled.
                return "INSERT OR REPLACE INTO `backup_settings` (`id`,`backupEnabled`,`backupTimeHour`,`backupTimeMinute`,`lastBackupDate`,`totalBackupsCount`,`lastBackupResult`,`lastBackupError`,`wifiOnlyBackup`,`autoDeleteOldBackups`,`maxBackupDays`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `daily_usage_user` (`id`,`date`,`catId`,`slotIndex`,`isOffline`,`durationSec`,`updateTime`) VALUES (?,?,?,?,?,?,?)";
            case 16:
                // Nineteen columns, matched one for one by case 16 of d().
                return "INSERT OR REPLACE INTO `user_accounts` (`user_id`,`phone_number`,`password_hash`,`nickname`,`avatar`,`is_logged_in`,`last_login_time`,`register_time`,`server_user_id`,`is_data_sync_enabled`,`is_premium`,`trial_start_time`,`subscription_status`,`payment_time`,`payment_amount`,`alipay_user_id`,`email`,`google_id`,`subscription_expiry_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 17:
                // The order differs from case 4: there is no id, catId comes first, dailyGoalMin
                // precedes goalTimeUnit, and conditionType is the fourth column.
                return "INSERT OR REPLACE INTO `goals_reward_punishment_users` (`catId`,`dailyGoalMin`,`goalTimeUnit`,`conditionType`,`rewardText`,`rewardNumber`,`rewardUnit`,`rewardTimeUnit`,`punishText`,`punishNumber`,`punishUnit`,`punishTimeUnit`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 18:
                return "INSERT OR REPLACE INTO `reward_punishment_month_user` (`id`,`yearMonth`,`catId`,`totalRewardCount`,`totalPunishCount`,`doneRewardCount`,`donePunishCount`,`updateTime`) VALUES (?,?,?,?,?,?,?,?)";
            default:
                // Reached by any kind other than 0 to 18.
                return "INSERT OR REPLACE INTO `timer_sessions_defaults` (`id`,`catId`,`programName`,`date`,`startTime`,`endTime`,`durationSec`,`isOffline`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Every text column goes through here, so a null field is stored as NULL instead of being
     * passed to bindString.
     */
    private static void text(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Booleans are stored as integers: true as 1, false as 0.
     */
    private static long flag(boolean value) {
        return value ? 1L : 0L;
    }

    /**
     * Binds one entity for the kind chosen at construction, with indexes following the column list
     * b() gives for the same kind. The entity must have the kind's type. Any other type fails the
     * cast with ClassCastException before anything is bound.
     */
    @Override
    public final void d(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0: {
                WorkName name = (WorkName) entity;
                // The name and the work spec id are both bound as nullable text.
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
                // The numeric fields are bound with bindLong, and the three booleans below are
                // converted by flag().
                statement.bindLong(4, app.getVersionCode());
                statement.bindLong(5, flag(app.isSystemApp()));
                statement.bindLong(6, app.getCategoryId());
                statement.bindLong(7, app.getCreatedAt());
                statement.bindLong(8, app.getUpdatedAt());
                statement.bindLong(9, flag(app.isTracked()));
                statement.bindLong(10, flag(app.isExcluded()));
                return;
            }
            case 3: {
                Preference preference = (Preference) entity;
                text(statement, 1, preference.getKey());
                // The value may be null. It is bound as NULL instead of being unboxed for
                // bindLong, which would throw.
                if (preference.getValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, preference.getValue());
                }
                return;
            }
            case 4: {
                GoalRewardPunishmentDefaultEntity goal = (GoalRewardPunishmentDefaultEntity) entity;
                // This id meets nullif(?, 0) in the SQL, so an id of 0 inserts a new row.
                statement.bindLong(1, goal.getId());
                statement.bindLong(2, goal.getCatId());
                // The units and texts may be null and are stored as NULL. The numbers are bound as
                // they are.
                text(statement, 3, goal.getGoalTimeUnit());
                statement.bindLong(4, goal.getDailyGoalMin());
                text(statement, 5, goal.getRewardText());
                statement.bindLong(6, goal.getRewardNumber());
                text(statement, 7, goal.getRewardUnit());
                text(statement, 8, goal.getRewardTimeUnit());
                text(statement, 9, goal.getPunishText());
                statement.bindLong(10, goal.getPunishNumber());
                text(statement, 11, goal.getPunishUnit());
                text(statement, 12, goal.getPunishTimeUnit());
                statement.bindLong(13, goal.getUpdateTime());
                return;
            }
            case 5: {
                TimerSessionUserEntity session = (TimerSessionUserEntity) entity;
                // The id again goes through nullif, so 0 means a new session row.
                statement.bindLong(1, session.getId());
                statement.bindLong(2, session.getCatId());
                text(statement, 3, session.getProgramName());
                text(statement, 4, session.getDate());
                statement.bindLong(5, session.getStartTime());
                statement.bindLong(6, session.getEndTime());
                statement.bindLong(7, session.getDurationSec());
                // isOffline is bound directly, not through flag(), because the entity holds it as
                // a number rather than a boolean.
                statement.bindLong(8, session.isOffline());
                statement.bindLong(9, session.getUpdateTime());
                return;
            }
            case 6: {
                AppSessionUserEntity session = (AppSessionUserEntity) entity;
                // Identical to case 5 except that column 3 takes the package name.
                statement.bindLong(1, session.getId());
                statement.bindLong(2, session.getCatId());
                text(statement, 3, session.getPkgName());
                text(statement, 4, session.getDate());
                statement.bindLong(5, session.getStartTime());
                statement.bindLong(6, session.getEndTime());
                statement.bindLong(7, session.getDurationSec());
                statement.bindLong(8, session.isOffline());
                statement.bindLong(9, session.getUpdateTime());
                return;
            }
            case 7: {
                AppCategoryEntity category = (AppCategoryEntity) entity;
                // Case 8 repeats these eight bindings for the default-category entity, so the two
                // cases must change together.
                statement.bindLong(1, category.getId());
                text(statement, 2, category.getName());
                statement.bindLong(3, category.getDisplayOrder());
                statement.bindLong(4, flag(category.isDefault()));
                statement.bindLong(5, flag(category.isLocked()));
                // targetType is text and may be null.
                text(statement, 6, category.getTargetType());
                statement.bindLong(7, category.getCreatedAt());
                statement.bindLong(8, category.getUpdatedAt());
                return;
            }
            case 8: {
                AppCategoryDefaultEntity category = (AppCategoryDefaultEntity) entity;
                statement.bindLong(1, category.getId());
                text(statement, 2, category.getName());
                statement.bindLong(3, category.getDisplayOrder());
                statement.bindLong(4, flag(category.isDefault()));
                statement.bindLong(5, flag(category.isLocked()));
                text(statement, 6, category.getTargetType());
                statement.bindLong(7, category.getCreatedAt());
                statement.bindLong(8, category.getUpdatedAt());
                return;
            }
            case 9: {
                RewardPunishmentUserEntity record = (RewardPunishmentUserEntity) entity;
                // The id and date are text. isGoalMet and the percentages are bound as numbers,
                // with no flag() conversion.
                text(statement, 1, record.getId());
                text(statement, 2, record.getDate());
                statement.bindLong(3, record.getCatId());
                statement.bindLong(4, record.isGoalMet());
                statement.bindLong(5, record.getRewardDone());
                statement.bindLong(6, record.getPunishDone());
                statement.bindLong(7, record.getRewardCompletionPercent());
                statement.bindLong(8, record.getPunishCompletionPercent());
                statement.bindLong(9, record.getUpdateTime());
                return;
            }
            case 10: {
                AppInfoDefaultEntity app = (AppInfoDefaultEntity) entity;
                // The package name and app name are text, and the category id is a number.
                text(statement, 1, app.getPackageName());
                text(statement, 2, app.getAppName());
                statement.bindLong(3, app.getCategoryId());
                return;
            }
            case 11: {
                AppSessionDefaultEntity session = (AppSessionDefaultEntity) entity;
                // With no id column, catId takes index 1 and the rest follow, one lower than in
                // case 6.
                statement.bindLong(1, session.getCatId());
                text(statement, 2, session.getPkgName());
                text(statement, 3, session.getDate());
                statement.bindLong(4, session.getStartTime());
                statement.bindLong(5, session.getEndTime());
                statement.bindLong(6, session.getDurationSec());
                statement.bindLong(7, session.isOffline());
                statement.bindLong(8, session.getUpdateTime());
                return;
            }
            case 12: {
                RewardPunishmentWeekUserEntity week = (RewardPunishmentWeekUserEntity) entity;
                // The week id and the week start date are text. The four counts follow as numbers.
                text(statement, 1, week.getId());
                text(statement, 2, week.getWeekStartDate());
                statement.bindLong(3, week.getCatId());
                statement.bindLong(4, week.getTotalRewardCount());
                statement.bindLong(5, week.getTotalPunishCount());
                statement.bindLong(6, week.getDoneRewardCount());
                statement.bindLong(7, week.getDonePunishCount());
                statement.bindLong(8, week.getUpdateTime());
                return;
            }
            case 13: {
                AppSettingsEntity settings = (AppSettingsEntity) entity;
                // The id and the default category are numbers. The reward-punishment setting is
                // held as a string, so it is bound with text().
                statement.bindLong(1, settings.getId());
                statement.bindLong(2, settings.getDefaultCategoryId());
                text(statement, 3, settings.getCategoryRewardPunishmentEnabled());
                statement.bindLong(4, settings.getWidgetDisplayDays());
                statement.bindLong(5, settings.getUpdateTime());
                return;
            }
            case 14: {
                BackupSettingsEntity settings = (BackupSettingsEntity) entity;
                statement.bindLong(1, settings.getId());
                // The enabled state, Wi-Fi-only and auto-delete are booleans stored as 0 or 1
                // through flag().
                statement.bindLong(2, flag(settings.isEnabled()));
                statement.bindLong(3, settings.getBackupTimeHour());
                statement.bindLong(4, settings.getBackupTimeMinute());
                // The last backup's date, result and error may each be null, and they are stored
                // as NULL.
                text(statement, 5, settings.getLastBackupDate());
                statement.bindLong(6, settings.getTotalBackupsCount());
                text(statement, 7, settings.getLastBackupResult());
                text(statement, 8, settings.getLastBackupError());
                statement.bindLong(9, flag(settings.getWifiOnlyBackup()));
                statement.bindLong(10, flag(settings.getAutoDeleteOldBackups()));
                statement.bindLong(11, settings.getMaxBackupDays());
                statement.bindLong(12, settings.getCreatedAt());
                statement.bindLong(13, settings.getUpdatedAt());
                return;
            }
            case 15: {
                DailyUsageUserEntity usage = (DailyUsageUserEntity) entity;
                // The id and date are text. The slot index, offline value and duration are
                // numbers.
                text(statement, 1, usage.getId());
                text(statement, 2, usage.getDate());
                statement.bindLong(3, usage.getCatId());
                statement.bindLong(4, usage.getSlotIndex());
                statement.bindLong(5, usage.isOffline());
                statement.bindLong(6, usage.getDurationSec());
                statement.bindLong(7, usage.getUpdateTime());
                return;
            }
            case 16: {
                UserEntity user = (UserEntity) entity;
                // The text fields, from the user id to the Google id, may each be null. The three
                // booleans go through flag(), and the times and amount are bound as numbers.
                text(statement, 1, user.getUserId());
                text(statement, 2, user.getPhoneNumber());
                text(statement, 3, user.getPasswordHash());
                text(statement, 4, user.getNickname());
                text(statement, 5, user.getAvatar());
                statement.bindLong(6, flag(user.isLoggedIn()));
                statement.bindLong(7, user.getLastLoginTime());
                statement.bindLong(8, user.getRegisterTime());
                text(statement, 9, user.getServerUserId());
                statement.bindLong(10, flag(user.isDataSyncEnabled()));
                statement.bindLong(11, flag(user.isPremium()));
                statement.bindLong(12, user.getTrialStartTime());
                // The subscription status is text and may be null. The payment time and amount are
                // numbers.
                text(statement, 13, user.getSubscriptionStatus());
                statement.bindLong(14, user.getPaymentTime());
                statement.bindLong(15, user.getPaymentAmount());
                text(statement, 16, user.getAlipayUserId());
                text(statement, 17, user.getEmail());
                text(statement, 18, user.getGoogleId());
                statement.bindLong(19, user.getSubscriptionExpiryTime());
                return;
            }
            case 17: {
                GoalRewardPunishmentUserEntity goal = (GoalRewardPunishmentUserEntity) entity;
                // Follows case 17's column order, which differs from case 4: catId is first, then
                // dailyGoalMin, goalTimeUnit and conditionType.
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
                return;
            }
            case 18: {
                RewardPunishmentMonthUserEntity month = (RewardPunishmentMonthUserEntity) entity;
                // The id and the year-month are text. The counts and the update time are numbers.
                text(statement, 1, month.getId());
                text(statement, 2, month.getYearMonth());
                statement.bindLong(3, month.getCatId());
                statement.bindLong(4, month.getTotalRewardCount());
                statement.bindLong(5, month.getTotalPunishCount());
                statement.bindLong(6, month.getDoneRewardCount());
                statement.bindLong(7, month.getDonePunishCount());
                statement.bindLong(8, month.getUpdateTime());
                return;
            }
            default: {
                // Any kind not listed ends up here, so the entity must be a
                // TimerSessionDefaultEntity. The bindings mirror case 5, and the id again meets
                // nullif(?, 0).
                TimerSessionDefaultEntity session = (TimerSessionDefaultEntity) entity;
                statement.bindLong(1, session.getId());
                statement.bindLong(2, session.getCatId());
                text(statement, 3, session.getProgramName());
                text(statement, 4, session.getDate());
                statement.bindLong(5, session.getStartTime());
                statement.bindLong(6, session.getEndTime());
                statement.bindLong(7, session.getDurationSec());
                statement.bindLong(8, session.isOffline());
                statement.bindLong(9, session.getUpdateTime());
            }
        }
    }
}
