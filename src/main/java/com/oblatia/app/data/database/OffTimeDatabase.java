/*
 * Defines the app's Room database, made of abstract accessors for 18 DAOs, 29 migration objects
 * and a holder that builds one database for the process. Callers go through Companion.getDatabase.
 * It checks INSTANCE without a lock; if INSTANCE is unset, it takes the holder's lock, builds the
 * database from the application context, the file name app_database.db and every migration, and
 * stores the result. OffTimeDatabase_Impl supplies the accessors.
 */
package com.oblatia.app.data.database;

import support.MigrationOption;

import androidx.compose.runtime.internal.StabilityInferred;

import schema.MigrationHelper;

import android.content.Context;

import androidx.room.Room;
import com.oblatia.app.data.dao.AppCategoryDao;
import com.oblatia.app.data.dao.AppCategoryDefaultDao;
import com.oblatia.app.data.dao.AppInfoDao;
import com.oblatia.app.data.dao.AppInfoDefaultDao;
import com.oblatia.app.data.dao.AppSessionDefaultDao;
import com.oblatia.app.data.dao.AppSessionUserDao;
import com.oblatia.app.data.dao.AppSettingsDao;
import com.oblatia.app.data.dao.BackupSettingsDao;
import com.oblatia.app.data.dao.DailyUsageDao;
import com.oblatia.app.data.dao.GoalRewardPunishmentDefaultDao;
import com.oblatia.app.data.dao.GoalRewardPunishmentUserDao;
import com.oblatia.app.data.dao.RewardPunishmentMonthUserDao;
import com.oblatia.app.data.dao.RewardPunishmentUserDao;
import com.oblatia.app.data.dao.RewardPunishmentWeekUserDao;
import com.oblatia.app.data.dao.SummaryUsageDao;
import com.oblatia.app.data.dao.TimerSessionDefaultDao;
import com.oblatia.app.data.dao.TimerSessionUserDao;
import com.oblatia.app.data.dao.UserDao;

import legacy.LegacyMigration;

import schema.SchemaMigration;

import p3.d0_2;

/**
 * Room finds the concrete class by appending _Impl to this class's name, so renaming either this
 * class or OffTimeDatabase_Impl breaks that lookup.
 */
@StabilityInferred(parameters = 1)
public abstract class OffTimeDatabase extends d0_2 {

   // Singleton instance of the database
   public static volatile OffTimeDatabase INSTANCE;
   /**
    * Static holder instance. getDatabase is reached through it, and its synchronized block locks
    * this object.
    */
   public static final DatabaseHolder Companion = new DatabaseHolder();
   /**
    * Each migration object is built once when the class loads and is shared by every database
    * build. The constructor integers do not follow field order (7_8 gets 0, 9_10 gets 3, 10_11
    * gets 2), so keep each argument with its field when editing.
    */
   public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(14);
   public static final SchemaMigration MIGRATION_2_3 = new SchemaMigration(25);
   public static final SchemaMigration MIGRATION_3_4 = new SchemaMigration(26);
   public static final SchemaMigration MIGRATION_4_5 = new SchemaMigration(27);
   public static final SchemaMigration MIGRATION_5_6 = new SchemaMigration(28);
   public static final SchemaMigration MIGRATION_6_7 = new SchemaMigration(29);
   /**
    * These four fields are LegacyMigration objects; every other migration field is a
    * SchemaMigration.
    */
   public static final LegacyMigration MIGRATION_7_8 = new LegacyMigration(0);
   public static final LegacyMigration MIGRATION_8_9 = new LegacyMigration(1);
   public static final LegacyMigration MIGRATION_9_10 = new LegacyMigration(3);
   public static final LegacyMigration MIGRATION_10_11 = new LegacyMigration(2);
   public static final SchemaMigration MIGRATION_11_12 = new SchemaMigration(4);
   public static final SchemaMigration MIGRATION_12_13 = new SchemaMigration(5);
   public static final SchemaMigration MIGRATION_13_14 = new SchemaMigration(6);
   /**
    * Passes 0 as a second argument. Only this field and the three fields that cast null pass a
    * second argument.
    */
   public static final SchemaMigration MIGRATION_14_15 = new SchemaMigration(7, 0);
   public static final SchemaMigration MIGRATION_15_16 = new SchemaMigration(8);
   public static final SchemaMigration MIGRATION_16_17 = new SchemaMigration(9);
   /**
    * The cast on null fixes which two-argument overload runs. Without it, Java picks the most
    * specific matching overload or rejects the call as ambiguous.
    */
   public static final SchemaMigration MIGRATION_17_18 = new SchemaMigration(10, (Object) null);
   public static final SchemaMigration MIGRATION_18_19 = new SchemaMigration(11, (MigrationOption) null);
   public static final SchemaMigration MIGRATION_19_20 = new SchemaMigration(12, (MigrationHelper) null);
   public static final SchemaMigration MIGRATION_20_21 = new SchemaMigration(13);
   public static final SchemaMigration MIGRATION_21_22 = new SchemaMigration(16);
   public static final SchemaMigration MIGRATION_22_23 = new SchemaMigration(17);
   public static final SchemaMigration MIGRATION_23_24 = new SchemaMigration(18);
   public static final SchemaMigration MIGRATION_24_25 = new SchemaMigration(19);
   public static final SchemaMigration MIGRATION_25_26 = new SchemaMigration(20);
   public static final SchemaMigration MIGRATION_26_27 = new SchemaMigration(21);
   public static final SchemaMigration MIGRATION_27_28 = new SchemaMigration(22);
   public static final SchemaMigration MIGRATION_28_29 = new SchemaMigration(23);
   public static final SchemaMigration MIGRATION_29_30 = new SchemaMigration(24);

   /**
    * Each accessor is implemented in OffTimeDatabase_Impl, which creates the DAO on the first call
    * and returns that same object afterwards.
    */
   public abstract AppCategoryDao appCategoryDao();
   public abstract AppCategoryDefaultDao appCategoryDefaultDao();

   public abstract AppInfoDao appInfoDao();
   public abstract AppInfoDefaultDao appInfoDefaultDao();

   public abstract GoalRewardPunishmentDefaultDao goalRewardPunishmentDefaultDao();
   public abstract GoalRewardPunishmentUserDao goalRewardPunishmentUserDao();

   public abstract TimerSessionDefaultDao timerSessionDefaultDao();
   public abstract TimerSessionUserDao timerSessionUserDao();

   public abstract AppSessionDefaultDao appSessionDefaultDao();
   public abstract AppSessionUserDao appSessionUserDao();

   public abstract DailyUsageDao dailyUsageDao();
   public abstract SummaryUsageDao summaryUsageDao();

   public abstract RewardPunishmentUserDao rewardPunishmentUserDao();
   public abstract RewardPunishmentWeekUserDao rewardPunishmentWeekUserDao();
   public abstract RewardPunishmentMonthUserDao rewardPunishmentMonthUserDao();

   public abstract AppSettingsDao appSettingsDao();
   public abstract BackupSettingsDao backupSettingsDao();

   public abstract UserDao userDao();

   /**
    * Builds the one database of the process on first request, with every migration step, and keeps
    * it in INSTANCE.
    */
   public static final class DatabaseHolder {
      /**
       * Room opens the database under this file name. Changing it makes Room open a separate new
       * file instead of the existing one.
       */
      public static final String DATABASE_NAME = "app_database.db";

      /**
       * Fast path: reads the volatile INSTANCE once into a local and returns it without locking
       * when it is already set.
       */
      public OffTimeDatabase getDatabase(Context context) {
         OffTimeDatabase instance = INSTANCE;
         if (instance != null) {
            return instance;
         }
         // Checks INSTANCE again under the lock. When two threads both saw null, only the first
         // one builds the database; the second finds INSTANCE set and skips the build.
         synchronized (this) {
            if (INSTANCE == null) {
               // The application context keeps the cached database from holding a short-lived
               // context. No destructive fallback is set, so opening a file whose version has no
               // registered migration path throws instead of wiping data.
               INSTANCE = Room.databaseBuilder(context.getApplicationContext(), OffTimeDatabase.class, DATABASE_NAME)
                       .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6,
                               MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11,
                               MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14, MIGRATION_14_15, MIGRATION_15_16,
                               MIGRATION_16_17, MIGRATION_17_18, MIGRATION_18_19, MIGRATION_19_20, MIGRATION_20_21,
                               MIGRATION_21_22, MIGRATION_22_23, MIGRATION_23_24, MIGRATION_24_25, MIGRATION_25_26,
                               MIGRATION_26_27, MIGRATION_27_28, MIGRATION_28_29, MIGRATION_29_30)
                       .build();
            }
            // Returns INSTANCE, set either by this call or by a thread that built it first.
            return INSTANCE;
         }
      }
   }
}
