/*
 * Describes the schema to Room's open helper: createAllTables runs each CREATE statement,
 * dropAllTables drops each name in TABLES, and onValidateSchema reports the first table with no
 * columns. TABLES and CREATE_TABLES list the same twenty tables in the same order, so a table
 * added to one needs its match in the other. onOpen passes every opened connection to the stored
 * database object, and onPreMigrate clears Room's FTS sync triggers before migration steps run.
 * onCreate and onPostMigrate add nothing.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import p3.d0_2;

/**
 * The open-helper delegate of OffTimeDatabase: the schema of version 30, one table per entity.
 */
public final class OpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * The name at each index matches the table made by the statement at the same index of
     * CREATE_TABLES; dropping and validation both walk this array in order.
     */
    public static final String[] TABLES = {
            "app_info_Users", "AppCategory_Users", "app_info_defaults", "AppCategory_Defaults",
            "goals_reward_punishment_defaults", "goals_reward_punishment_users", "timer_sessions_defaults",
            "timer_sessions_users", "app_sessions_defaults", "app_sessions_users", "daily_usage_user",
            "summary_usage_user", "summary_usage_week_user", "summary_usage_month_user", "reward_punishment_user",
            "reward_punishment_week_user", "reward_punishment_month_user", "app_settings", "backup_settings",
            "user_accounts"};

    /**
     * IF NOT EXISTS lets createAllTables run over a database that already has some of these tables
     * without error, but an existing table keeps its old columns. Tables with a TEXT id key have
     * no default for it, so each insert must supply the id. app_sessions_defaults is keyed by
     * (pkgName, startTime), so a second row with the same package and start time clashes with the
     * first. AUTOINCREMENT tables never reuse an id, even after its row is deleted.
     */
    public static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `app_info_Users` (`packageName` TEXT NOT NULL, `appName` TEXT NOT NULL, `versionName` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `isSystemApp` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `isTracked` INTEGER NOT NULL, `isExcluded` INTEGER NOT NULL, PRIMARY KEY(`packageName`))",
            "CREATE TABLE IF NOT EXISTS `AppCategory_Users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `targetType` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `app_info_defaults` (`packageName` TEXT NOT NULL, `appName` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, PRIMARY KEY(`packageName`))",
            "CREATE TABLE IF NOT EXISTS `AppCategory_Defaults` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `targetType` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `goals_reward_punishment_defaults` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `catId` INTEGER NOT NULL, `goalTimeUnit` TEXT, `dailyGoalMin` INTEGER NOT NULL, `rewardText` TEXT, `rewardNumber` INTEGER NOT NULL, `rewardUnit` TEXT, `rewardTimeUnit` TEXT, `punishText` TEXT, `punishNumber` INTEGER NOT NULL, `punishUnit` TEXT, `punishTimeUnit` TEXT, `updateTime` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `goals_reward_punishment_users` (`catId` INTEGER NOT NULL, `dailyGoalMin` INTEGER NOT NULL, `goalTimeUnit` TEXT NOT NULL, `conditionType` INTEGER NOT NULL, `rewardText` TEXT NOT NULL, `rewardNumber` INTEGER NOT NULL, `rewardUnit` TEXT NOT NULL, `rewardTimeUnit` TEXT NOT NULL, `punishText` TEXT NOT NULL, `punishNumber` INTEGER NOT NULL, `punishUnit` TEXT NOT NULL, `punishTimeUnit` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`catId`))",
            "CREATE TABLE IF NOT EXISTS `timer_sessions_defaults` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `catId` INTEGER NOT NULL, `programName` TEXT NOT NULL, `date` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `durationSec` INTEGER NOT NULL, `isOffline` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `timer_sessions_users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `catId` INTEGER NOT NULL, `programName` TEXT NOT NULL, `date` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `durationSec` INTEGER NOT NULL, `isOffline` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `app_sessions_defaults` (`catId` INTEGER NOT NULL, `pkgName` TEXT NOT NULL, `date` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `durationSec` INTEGER NOT NULL, `isOffline` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`pkgName`, `startTime`))",
            "CREATE TABLE IF NOT EXISTS `app_sessions_users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `catId` INTEGER NOT NULL, `pkgName` TEXT NOT NULL, `date` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `durationSec` INTEGER NOT NULL, `isOffline` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `daily_usage_user` (`id` TEXT NOT NULL, `date` TEXT NOT NULL, `catId` INTEGER NOT NULL, `slotIndex` INTEGER NOT NULL, `isOffline` INTEGER NOT NULL, `durationSec` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `summary_usage_user` (`id` TEXT NOT NULL, `date` TEXT NOT NULL, `catId` INTEGER NOT NULL, `totalSec` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `summary_usage_week_user` (`id` TEXT NOT NULL, `weekStartDate` TEXT NOT NULL, `catId` INTEGER NOT NULL, `avgDailySec` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `summary_usage_month_user` (`id` TEXT NOT NULL, `month` TEXT NOT NULL, `catId` INTEGER NOT NULL, `avgDailySec` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `reward_punishment_user` (`id` TEXT NOT NULL, `date` TEXT NOT NULL, `catId` INTEGER NOT NULL, `isGoalMet` INTEGER NOT NULL, `rewardDone` INTEGER NOT NULL, `punishDone` INTEGER NOT NULL, `rewardCompletionPercent` INTEGER NOT NULL, `punishCompletionPercent` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `reward_punishment_week_user` (`id` TEXT NOT NULL, `weekStartDate` TEXT NOT NULL, `catId` INTEGER NOT NULL, `totalRewardCount` INTEGER NOT NULL, `totalPunishCount` INTEGER NOT NULL, `doneRewardCount` INTEGER NOT NULL, `donePunishCount` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `reward_punishment_month_user` (`id` TEXT NOT NULL, `yearMonth` TEXT NOT NULL, `catId` INTEGER NOT NULL, `totalRewardCount` INTEGER NOT NULL, `totalPunishCount` INTEGER NOT NULL, `doneRewardCount` INTEGER NOT NULL, `donePunishCount` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `app_settings` (`id` INTEGER NOT NULL, `defaultCategoryId` INTEGER NOT NULL, `categoryRewardPunishmentEnabled` TEXT NOT NULL, `widgetDisplayDays` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `backup_settings` (`id` INTEGER NOT NULL, `backupEnabled` INTEGER NOT NULL, `backupTimeHour` INTEGER NOT NULL, `backupTimeMinute` INTEGER NOT NULL, `lastBackupDate` TEXT, `totalBackupsCount` INTEGER NOT NULL, `lastBackupResult` TEXT, `lastBackupError` TEXT, `wifiOnlyBackup` INTEGER NOT NULL, `autoDeleteOldBackups` INTEGER NOT NULL, `maxBackupDays` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `user_accounts` (`user_id` TEXT NOT NULL, `phone_number` TEXT, `password_hash` TEXT, `nickname` TEXT, `avatar` TEXT, `is_logged_in` INTEGER NOT NULL, `last_login_time` INTEGER NOT NULL, `register_time` INTEGER NOT NULL, `server_user_id` TEXT, `is_data_sync_enabled` INTEGER NOT NULL, `is_premium` INTEGER NOT NULL, `trial_start_time` INTEGER NOT NULL, `subscription_status` TEXT, `payment_time` INTEGER NOT NULL, `payment_amount` INTEGER NOT NULL, `alipay_user_id` TEXT, `email` TEXT, `google_id` TEXT, `subscription_expiry_time` INTEGER NOT NULL, PRIMARY KEY(`user_id`))"};

    /**
     * Target of onOpen; this class only calls onDatabaseOpened on it.
     */
    public final d0_2 database;
    public final int kind;

    /**
     * version is handed to the Room base delegate as the schema version these statements describe;
     * kind is kept on the object.
     */
    public OpenDelegate(d0_2 database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Statements run in array order; if one throws, the loop stops and the tables after it are
        // not created.
        for (String sql : CREATE_TABLES) {
            db.execSQL(sql);
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS makes a missing table a no-op, so this also works on a partly built database.
        // No statement here declares a foreign key, so the drop order has no effect.
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    /**
     * No rows or extra objects are added after first creation; the tables come from
     * createAllTables alone.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // SQLite's open helper calls this after any create or upgrade has finished, so the
        // database object sees the connection in its final schema.
        database.onDatabaseOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs once before the Migration steps; the library call removes Room's FTS content-sync
        // triggers so the steps work on tables without them.
        DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * Room runs onValidateSchema before this hook, so the migrated schema has already been
     * accepted by the time this empty hook is reached.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /** Every table of the schema must be there after a migration. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Only presence is checked: a table passes if it has any column at all, whatever the
        // names, types, keys or indices.
        for (String table : TABLES) {
            if (TableInfo.read(db, table).columns.isEmpty()) {
                return new RoomOpenHelper.ValidationResult(false, table + " is missing after migration");
            }
        }
        // All twenty names were found, so the result is valid and has no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
