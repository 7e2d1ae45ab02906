/*
 * Implements the database's DAO accessors and setup overrides. Each accessor creates its
 * implementation object on the first call while holding the lock on this database, keeps it in a
 * volatile field and returns that object on later calls. Every DAO implementation receives this
 * database in its constructor. The remaining overrides list the DAO interfaces, hand the table
 * names to s_2, build the open helper from the configuration, and return empty collections.
 */
package com.oblatia.app.data.database;

import android.content.Context;

import schema.OpenDelegate;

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

import app.data.impl.MutableHoursState;
import app.data.impl.BackupSettingsDaoImpl;
import app.data.impl.AppCategoryDaoImpl;
import app.data.impl.SummaryUsageDaoImpl;
import app.data.impl.WorkDaoImpl;
import app.data.impl.DailyUsageDaoImpl;
import app.data.impl.TimerSessionDefaultDaoImpl;
import app.data.impl.TimerSessionUserDaoImpl;
import app.data.impl.HoursSource;
import app.data.impl.GoalRewardPunishmentUserDaoImpl;
import app.data.impl.AppInfoDaoImpl;
import app.data.impl.AppInfoDefaultDaoImpl;
import app.data.impl.AppSessionDefaultDaoImpl;
import app.data.impl.UserDaoImpl;
import app.data.impl.RewardPunishmentMonthUserDaoImpl;
import app.data.impl.RewardPunishmentUserDaoImpl;
import app.data.impl.AppSettingsDaoImpl;
import app.data.impl.AppDatabaseImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ui.lambdas.g0;
import app.ui.lambdas.i_2;
import app.ui.lambdas.s_2;

import t3.c_2;
import t3.e_2;

public final class OffTimeDatabase_Impl extends OffTimeDatabase {

    /**
     * Each DAO field is null until its accessor first runs and is never reset in this class.
     * volatile lets an accessor's unlocked first read see an object that another thread fully
     * built inside the lock.
     */
    public volatile AppInfoDaoImpl _appInfoDao;
    public volatile AppCategoryDaoImpl _appCategoryDao;

    public volatile AppInfoDefaultDaoImpl _appInfoDefaultDao;
    /**
     * Four fields hold types whose names differ from their accessors: WorkDaoImpl here, and
     * HoursSource, AppDatabaseImpl and MutableHoursState below. The field name, not the type name,
     * shows which accessor fills each one.
     */
    public volatile WorkDaoImpl _appCategoryDefaultDao;

    public volatile HoursSource _goalRewardPunishmentDefaultDao;
    public volatile GoalRewardPunishmentUserDaoImpl _goalRewardPunishmentUserDao;

    public volatile TimerSessionDefaultDaoImpl _timerSessionDefaultDao;
    public volatile TimerSessionUserDaoImpl _timerSessionUserDao;

    public volatile AppSessionDefaultDaoImpl _appSessionDefaultDao;
    public volatile AppDatabaseImpl _appSessionUserDao;

    public volatile DailyUsageDaoImpl _dailyUsageDao;
    public volatile SummaryUsageDaoImpl _summaryUsageDao;

    public volatile RewardPunishmentUserDaoImpl _rewardPunishmentUserDao;
    public volatile MutableHoursState _rewardPunishmentWeekUserDao;
    public volatile RewardPunishmentMonthUserDaoImpl _rewardPunishmentMonthUserDao;

    public volatile AppSettingsDaoImpl _appSettingsDao;
    public volatile BackupSettingsDaoImpl _backupSettingsDao;

    public volatile UserDaoImpl _userDao;

    /**
     * Builds a fresh HashMap on every call, with one key for each of the 18 DAO interfaces
     * declared on OffTimeDatabase and an empty list for each key.
     */
    @Override
    public final Map i() {
        final HashMap<Class<?>, List<Class<?>>> map = new HashMap<Class<?>, List<Class<?>>>();

        map.put(AppInfoDao.class, Collections.<Class<?>>emptyList());
        map.put(AppCategoryDao.class, Collections.<Class<?>>emptyList());

        map.put(AppInfoDefaultDao.class, Collections.<Class<?>>emptyList());
        map.put(AppCategoryDefaultDao.class, Collections.<Class<?>>emptyList());

        map.put(GoalRewardPunishmentDefaultDao.class, Collections.<Class<?>>emptyList());
        map.put(GoalRewardPunishmentUserDao.class, Collections.<Class<?>>emptyList());

        map.put(TimerSessionDefaultDao.class, Collections.<Class<?>>emptyList());
        map.put(TimerSessionUserDao.class, Collections.<Class<?>>emptyList());

        map.put(AppSessionDefaultDao.class, Collections.<Class<?>>emptyList());
        map.put(AppSessionUserDao.class, Collections.<Class<?>>emptyList());

        map.put(DailyUsageDao.class, Collections.<Class<?>>emptyList());
        map.put(SummaryUsageDao.class, Collections.<Class<?>>emptyList());

        map.put(RewardPunishmentUserDao.class, Collections.<Class<?>>emptyList());
        map.put(RewardPunishmentWeekUserDao.class, Collections.<Class<?>>emptyList());
        map.put(RewardPunishmentMonthUserDao.class, Collections.<Class<?>>emptyList());

        map.put(AppSettingsDao.class, Collections.<Class<?>>emptyList());
        map.put(BackupSettingsDao.class, Collections.<Class<?>>emptyList());

        map.put(UserDao.class, Collections.<Class<?>>emptyList());

        return map;
    }

    /**
     * Passes this database, two empty maps and 20 table names to s_2. The summary usage data spans
     * three of these names (summary_usage_user, summary_usage_week_user and
     * summary_usage_month_user), while the map from i holds one SummaryUsageDao.
     */
    @Override
    public final s_2 d() {
        // Both maps are created with capacity 0 and stay empty, so no shadow or view table is
        // handed to s_2.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTablesMap = new HashMap<String, Set<String>>(0);
        return new s_2(
                this,
                shadowTablesMap,
                viewTablesMap,
                "app_info_Users",
                "AppCategory_Users",
                "app_info_defaults",
                "AppCategory_Defaults",
                "goals_reward_punishment_defaults",
                "goals_reward_punishment_users",
                "timer_sessions_defaults",
                "timer_sessions_users",
                "app_sessions_defaults",
                "app_sessions_users",
                "daily_usage_user",
                "summary_usage_user",
                "summary_usage_week_user",
                "summary_usage_month_user",
                "reward_punishment_user",
                "reward_punishment_week_user",
                "reward_punishment_month_user",
                "app_settings",
                "backup_settings",
                "user_accounts");
    }

    // Builds the SQLite open helper from the configuration and the schema identity hashes
    @Override
    public final e_2 e(final i_2 config) {
        // Each call to e builds a new g0 callback and a new OpenDelegate, both tied to this
        // database object. The two hex strings are passed exactly as written.
        g0 _callback = new g0(config,
                new OpenDelegate(this, 30, 1), "3513257ea81ddc4d73ef818b4874c9de",
                "68e22c38604c79e2bc56912c1d12f4cc");

        Context context = config.a;
        String name = config.b;

        // The two false arguments are fixed here rather than read from config. The object returned
        // by config.c.h goes back to the caller unchanged.
        return config.c.h(new c_2(context, name, _callback, false, false));
    }

    /**
     * Ignores autoMigrationSpecs and returns a new empty ArrayList on each call, so no caller
     * shares a list with another.
     */
    @Override
    public final List f(final LinkedHashMap autoMigrationSpecs) {
        return new ArrayList<>();
    }

    /**
     * Returns a new empty HashSet on each call; nothing is ever added to it.
     */
    @Override
    public final Set h() {
        return new HashSet<>();
    }

    /**
     * The unlocked read serves every call after the first. The locked re-check means two threads
     * racing on the first call both get the same AppInfoDaoImpl.
     */
    @Override
    public final AppInfoDao appInfoDao() {
        if (_appInfoDao != null) {
            return _appInfoDao;
        } else {
            // Locks the database object itself, the same monitor every accessor here uses, so
            // first calls to different DAOs wait on one another.
            synchronized (this) {
                if (_appInfoDao == null) {
                    _appInfoDao = new AppInfoDaoImpl(this);
                }
                // Returns inside the lock, so the caller gets the object this thread saw after the
                // re-check.
                return _appInfoDao;
            }
        }
    }

    /**
     * Same pattern. AppCategoryDaoImpl takes this database as its only constructor argument, as
     * every DAO implementation here does.
     */
    @Override
    public final AppCategoryDao appCategoryDao() {
        if (_appCategoryDao != null) {
            return _appCategoryDao;
        } else {
            synchronized (this) {
                if (_appCategoryDao == null) {
                    _appCategoryDao = new AppCategoryDaoImpl(this);
                }
                return _appCategoryDao;
            }
        }
    }

    /**
     * AppInfoDefaultDaoImpl is created at most once per database object; a second
     * OffTimeDatabase_Impl would hold its own set of DAOs.
     */
    @Override
    public final AppInfoDefaultDao appInfoDefaultDao() {
        if (_appInfoDefaultDao != null) {
            return _appInfoDefaultDao;
        } else {
            synchronized (this) {
                if (_appInfoDefaultDao == null) {
                    _appInfoDefaultDao = new AppInfoDefaultDaoImpl(this);
                }
                return _appInfoDefaultDao;
            }
        }
    }

    /**
     * WorkDaoImpl is what this accessor hands out as the AppCategoryDefaultDao, so that class must
     * implement the interface.
     */
    @Override
    public final AppCategoryDefaultDao appCategoryDefaultDao() {
        if (_appCategoryDefaultDao != null) {
            return _appCategoryDefaultDao;
        } else {
            synchronized (this) {
                if (_appCategoryDefaultDao == null) {
                    _appCategoryDefaultDao = new WorkDaoImpl(this);
                }
                return _appCategoryDefaultDao;
            }
        }
    }

    /**
     * HoursSource fills the GoalRewardPunishmentDefaultDao role. The field is typed HoursSource,
     * so that class meets the interface.
     */
    @Override
    public final GoalRewardPunishmentDefaultDao goalRewardPunishmentDefaultDao() {
        if (_goalRewardPunishmentDefaultDao != null) {
            return _goalRewardPunishmentDefaultDao;
        } else {
            synchronized (this) {
                if (_goalRewardPunishmentDefaultDao == null) {
                    _goalRewardPunishmentDefaultDao = new HoursSource(this);
                }
                return _goalRewardPunishmentDefaultDao;
            }
        }
    }

    /**
     * Nothing in this class clears the cached GoalRewardPunishmentUserDaoImpl, so it lives as long
     * as this database object.
     */
    @Override
    public final GoalRewardPunishmentUserDao goalRewardPunishmentUserDao() {
        if (_goalRewardPunishmentUserDao != null) {
            return _goalRewardPunishmentUserDao;
        } else {
            synchronized (this) {
                if (_goalRewardPunishmentUserDao == null) {
                    _goalRewardPunishmentUserDao = new GoalRewardPunishmentUserDaoImpl(this);
                }
                return _goalRewardPunishmentUserDao;
            }
        }
    }

    /**
     * Built lazily: a DAO that is never requested is never constructed.
     */
    @Override
    public final TimerSessionDefaultDao timerSessionDefaultDao() {
        if (_timerSessionDefaultDao != null) {
            return _timerSessionDefaultDao;
        } else {
            synchronized (this) {
                if (_timerSessionDefaultDao == null) {
                    _timerSessionDefaultDao = new TimerSessionDefaultDaoImpl(this);
                }
                return _timerSessionDefaultDao;
            }
        }
    }

    /**
     * Lazy, single creation of TimerSessionUserDaoImpl, following the same locking steps.
     */
    @Override
    public final TimerSessionUserDao timerSessionUserDao() {
        if (_timerSessionUserDao != null) {
            return _timerSessionUserDao;
        } else {
            synchronized (this) {
                if (_timerSessionUserDao == null) {
                    _timerSessionUserDao = new TimerSessionUserDaoImpl(this);
                }
                return _timerSessionUserDao;
            }
        }
    }

    /**
     * AppSessionDefaultDaoImpl is created on first use and then returned from the field.
     */
    @Override
    public final AppSessionDefaultDao appSessionDefaultDao() {
        if (_appSessionDefaultDao != null) {
            return _appSessionDefaultDao;
        } else {
            synchronized (this) {
                if (_appSessionDefaultDao == null) {
                    _appSessionDefaultDao = new AppSessionDefaultDaoImpl(this);
                }
                return _appSessionDefaultDao;
            }
        }
    }

    /**
     * AppDatabaseImpl is the class returned as AppSessionUserDao; the field _appSessionUserDao
     * holds it.
     */
    @Override
    public final AppSessionUserDao appSessionUserDao() {
        if (_appSessionUserDao != null) {
            return _appSessionUserDao;
        } else {
            synchronized (this) {
                if (_appSessionUserDao == null) {
                    _appSessionUserDao = new AppDatabaseImpl(this);
                }
                return _appSessionUserDao;
            }
        }
    }

    /**
     * DailyUsageDaoImpl is created once per database object, under the shared lock.
     */
    @Override
    public final DailyUsageDao dailyUsageDao() {
        if (_dailyUsageDao != null) {
            return _dailyUsageDao;
        } else {
            synchronized (this) {
                if (_dailyUsageDao == null) {
                    _dailyUsageDao = new DailyUsageDaoImpl(this);
                }
                return _dailyUsageDao;
            }
        }
    }

    /**
     * A single SummaryUsageDaoImpl serves the summary usage DAO, although d lists three summary
     * usage tables.
     */
    @Override
    public final SummaryUsageDao summaryUsageDao() {
        if (_summaryUsageDao != null) {
            return _summaryUsageDao;
        } else {
            synchronized (this) {
                if (_summaryUsageDao == null) {
                    _summaryUsageDao = new SummaryUsageDaoImpl(this);
                }
                return _summaryUsageDao;
            }
        }
    }

    /**
     * RewardPunishmentUserDaoImpl is created once per database object and then returned from its
     * volatile field.
     */
    @Override
    public final RewardPunishmentUserDao rewardPunishmentUserDao() {
        if (_rewardPunishmentUserDao != null) {
            return _rewardPunishmentUserDao;
        } else {
            synchronized (this) {
                if (_rewardPunishmentUserDao == null) {
                    _rewardPunishmentUserDao = new RewardPunishmentUserDaoImpl(this);
                }
                return _rewardPunishmentUserDao;
            }
        }
    }

    /**
     * MutableHoursState is returned as the RewardPunishmentWeekUserDao, so that class implements
     * the week calls.
     */
    @Override
    public final RewardPunishmentWeekUserDao rewardPunishmentWeekUserDao() {
        if (_rewardPunishmentWeekUserDao != null) {
            return _rewardPunishmentWeekUserDao;
        } else {
            synchronized (this) {
                if (_rewardPunishmentWeekUserDao == null) {
                    _rewardPunishmentWeekUserDao = new MutableHoursState(this);
                }
                return _rewardPunishmentWeekUserDao;
            }
        }
    }

    /**
     * The month counterpart uses RewardPunishmentMonthUserDaoImpl and follows the same one-time
     * creation.
     */
    @Override
    public final RewardPunishmentMonthUserDao rewardPunishmentMonthUserDao() {
        if (_rewardPunishmentMonthUserDao != null) {
            return _rewardPunishmentMonthUserDao;
        } else {
            synchronized (this) {
                if (_rewardPunishmentMonthUserDao == null) {
                    _rewardPunishmentMonthUserDao = new RewardPunishmentMonthUserDaoImpl(this);
                }
                return _rewardPunishmentMonthUserDao;
            }
        }
    }

    /**
     * AppSettingsDaoImpl is created on the first call and returned from its field afterwards.
     */
    @Override
    public final AppSettingsDao appSettingsDao() {
        if (_appSettingsDao != null) {
            return _appSettingsDao;
        } else {
            synchronized (this) {
                if (_appSettingsDao == null) {
                    _appSettingsDao = new AppSettingsDaoImpl(this);
                }
                return _appSettingsDao;
            }
        }
    }

    /**
     * BackupSettingsDaoImpl is built once. Callers share it for inserts, last-backup updates and
     * the Flow.
     */
    @Override
    public final BackupSettingsDao backupSettingsDao() {
        if (_backupSettingsDao != null) {
            return _backupSettingsDao;
        } else {
            synchronized (this) {
                if (_backupSettingsDao == null) {
                    _backupSettingsDao = new BackupSettingsDaoImpl(this);
                }
                return _backupSettingsDao;
            }
        }
    }

    /**
     * UserDaoImpl is the last of the 18 accessors, and each one uses the same locked, one-time
     * creation.
     */
    @Override
    public final UserDao userDao() {
        if (_userDao != null) {
            return _userDao;
        } else {
            synchronized (this) {
                if (_userDao == null) {
                    _userDao = new UserDaoImpl(this);
                }
                return _userDao;
            }
        }
    }

}
