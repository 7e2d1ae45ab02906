/*
 * Reads and writes three summary tables, holding per-date, per-week and per-month rows for each
 * catId, and joins them with the goals table for read-only completion figures. Writes wrap a
 * DaoCallable or TransactionCallable around this DAO and run through CoroutinesRoom.execute with
 * the transaction flag set. One-shot reads acquire a RoomSQLiteQuery, bind arguments by 1-based
 * position and run a SummaryUsageQueryCallable with a CancellationSignal. observeAll instead
 * returns a Flow that queries again whenever summary_usage_user changes. clearAllSummaries hands
 * its raw continuation, together with this DAO, to AppCategoryUpdater.
 */
package app.data.impl

import android.os.CancellationSignal
import com.oblatia.app.data.dao.SummaryUsageDao
import com.oblatia.app.data.entity.SummaryUsageMonthUserEntity
import com.oblatia.app.data.entity.SummaryUsageUserEntity
import com.oblatia.app.data.entity.SummaryUsageWeekUserEntity
import kotlinx.coroutines.flow.Flow
import p3.d0_2
import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom
import app.ui.update.AppCategoryUpdater
import com.oblatia.app.data.callable.DaoCallable
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SummaryUsageDaoImpl(@JvmField val database: d0_2) : SummaryUsageDao {
    val summaryUsageUserAdapter: SummaryUsageInsertAdapter

    val summaryUsageWeekAdapter: SummaryUsageInsertAdapter

    val summaryUsageMonthAdapter: SummaryUsageInsertAdapter

    @JvmField val userEntityDeleter: SummaryUsageEntityAdapter

    @JvmField val monthEntityDeleter: SummaryUsageEntityAdapter

    @JvmField val weekEntityDeleter: SummaryUsageEntityAdapter

    val userEntityUpserter: SummaryUsageEntityAdapter

  init {
    this.summaryUsageUserAdapter = SummaryUsageInsertAdapter(database, 0)
    this.summaryUsageWeekAdapter = SummaryUsageInsertAdapter(database, 1)
    this.summaryUsageMonthAdapter = SummaryUsageInsertAdapter(database, 2)
    // The deleter and upserter fields are built from one adapter class, all on the same database,
    // and differ only by the integer passed in.
    this.userEntityDeleter = SummaryUsageEntityAdapter(database, 0)
    this.monthEntityDeleter = SummaryUsageEntityAdapter(database, 1)
    this.weekEntityDeleter = SummaryUsageEntityAdapter(database, 2)
    this.userEntityUpserter = SummaryUsageEntityAdapter(database, 3)
    SummaryUsageEntityAdapter(database, 4)
    SummaryUsageEntityAdapter(database, 5)
  }

  /**
   * Each upsert runs inside a transaction through DaoCallable; because the callable is given this
   * DAO, it can reach the adapter fields built in init.
   */
  override suspend fun upsertUser(list: SummaryUsageUserEntity,): Unit = CoroutinesRoom.execute(database, true, DaoCallable(this, list, 22))

  override suspend fun upsertWeek(list: SummaryUsageWeekUserEntity,): Unit = CoroutinesRoom.execute(database, true, DaoCallable(this, list, 23))

  override suspend fun upsertMonth(list: SummaryUsageMonthUserEntity,): Unit = CoroutinesRoom.execute(database, true, DaoCallable(this, list, 24))

  override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(database, true, DaoCallable(this, id, 25))

  override suspend fun getById(id: String): SummaryUsageUserEntity? {
    val _sql: String = "SELECT * FROM summary_usage_user WHERE id = ?"
    var _argIndex: Int = 1
    // One placeholder, the id; the nullable return type leaves room for an id with no matching
    // row.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argIndex)
    _argIndex = 1
    if (id == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, id)
    }
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        SummaryUsageQueryCallable(this, _statement, 10))
  }

  override suspend fun getAllSortedByUpdate(): List<SummaryUsageUserEntity> {
    // Newest updateTime first, across all dates and categories and with no limit, so the list
    // grows with the table.
    val _sql: String = "SELECT `summary_usage_user`.`id` AS `id`, `summary_usage_user`.`date` AS `date`, `summary_usage_user`.`catId` AS `catId`, `summary_usage_user`.`totalSec` AS `totalSec`, `summary_usage_user`.`updateTime` AS `updateTime` FROM summary_usage_user ORDER BY updateTime DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        SummaryUsageQueryCallable(this, _statement, 6))
  }

  override suspend fun getDailyCompletionHistory(catId: Int): List<UsageData> {
    // usageMinutes is totalSec / 60, which drops the remainder when both are integers (1799
    // seconds give 29), while completionRate divides by 60.0 and keeps fractions: 1800 seconds
    // against a 60-minute goal give 30.0 / 60 * 100 = 50.0. With no goal row for the catId, the
    // LEFT JOIN leaves dailyGoalMin NULL, the CASE test is not true and the rate is 0.0, as it
    // also is for a goal of 0 or less. If the goals table holds several rows for the catId, each
    // summary row appears once per goal row.
    val _sql: String = "\n        SELECT s.date as period, \n               (s.totalSec / 60) as usageMinutes,\n               CASE WHEN g.dailyGoalMin > 0 \n                    THEN CAST((s.totalSec / 60.0) / g.dailyGoalMin * 100 AS REAL)\n                    ELSE 0.0 \n               END as completionRate\n        FROM summary_usage_user s\n        LEFT JOIN goals_reward_punishment_users g ON s.catId = g.catId\n        WHERE s.catId = ? \n        ORDER BY s.date DESC \n        LIMIT ?\n    "
    var _argIndex: Int = 1
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    _argIndex = 1
    _statement.bindLong(_argIndex, catId.toLong())
    _argIndex = 2
    // The limit is bound here as 15 rather than taken from the caller, so at most 15 rows, the
    // most recent dates first, come back.
    _statement.bindLong(_argIndex, 15)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        SummaryUsageQueryCallable(this, _statement, 3))
  }

  override suspend fun getWeeklyCompletionHistory(catId: Int): List<UsageData> {
    // Same shape as the daily query but over weekly rows: the average daily seconds are measured
    // against the daily goal, so a week averaging 2700 seconds a day against a 90-minute goal
    // gives 45.0 / 90 * 100 = 50.0, newest weekStartDate first.
    val _sql: String = "\n        SELECT s.weekStartDate as period,\n               (s.avgDailySec / 60) as usageMinutes,\n               CASE WHEN g.dailyGoalMin > 0 \n                    THEN CAST((s.avgDailySec / 60.0) / g.dailyGoalMin * 100 AS REAL)\n                    ELSE 0.0 \n               END as completionRate\n        FROM summary_usage_week_user s\n        LEFT JOIN goals_reward_punishment_users g ON s.catId = g.catId\n        WHERE s.catId = ? \n        ORDER BY s.weekStartDate DESC \n        LIMIT ?\n    "
    var _argIndex: Int = 1
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    _argIndex = 1
    _statement.bindLong(_argIndex, catId.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, 15)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        SummaryUsageQueryCallable(this, _statement, 4))
  }

  override suspend fun getMonthlyCompletionHistory(catId: Int): List<UsageData> {
    // Monthly variant, keyed and sorted descending by the month text, with the same goal
    // arithmetic on avgDailySec and the same cap of 15 rows.
    val _sql: String = "\n        SELECT s.month as period,\n               (s.avgDailySec / 60) as usageMinutes,\n               CASE WHEN g.dailyGoalMin > 0 \n                    THEN CAST((s.avgDailySec / 60.0) / g.dailyGoalMin * 100 AS REAL)\n                    ELSE 0.0 \n               END as completionRate\n        FROM summary_usage_month_user s\n        LEFT JOIN goals_reward_punishment_users g ON s.catId = g.catId\n        WHERE s.catId = ? \n        ORDER BY s.month DESC \n        LIMIT ?\n    "
    var _argIndex: Int = 1
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    _argIndex = 1
    _statement.bindLong(_argIndex, catId.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, 15)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        SummaryUsageQueryCallable(this, _statement, 5))
  }

  override suspend fun getDailyUsageHistory(catId: Int): List<UsageData> {
    // History without goals: completionRate is the constant 0.0, so the rows map to the same
    // UsageData shape as the completion queries, and minutes truncate the same way.
    val _sql: String = "SELECT date as period, (totalSec / 60) as usageMinutes, 0.0 as completionRate FROM summary_usage_user WHERE catId = ? ORDER BY date DESC LIMIT ?"
    var _argIndex: Int = 1
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    _argIndex = 1
    _statement.bindLong(_argIndex, catId.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, 15)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        SummaryUsageQueryCallable(this, _statement, 0))
  }

  override suspend fun getWeeklyUsageHistory(catId: Int): List<UsageData> {
    // Same as the daily history but over summary_usage_week_user, with avgDailySec as the source
    // of the minutes.
    val _sql: String = "SELECT weekStartDate as period, (avgDailySec / 60) as usageMinutes, 0.0 as completionRate FROM summary_usage_week_user WHERE catId = ? ORDER BY weekStartDate DESC LIMIT ?"
    var _argIndex: Int = 1
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    _argIndex = 1
    _statement.bindLong(_argIndex, catId.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, 15)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        SummaryUsageQueryCallable(this, _statement, 1))
  }

  override suspend fun getMonthlyUsageHistory(catId: Int): List<UsageData> {
    // Monthly counterpart of the weekly history, sorted by the month text and capped at 15 rows.
    val _sql: String = "SELECT month as period, (avgDailySec / 60) as usageMinutes, 0.0 as completionRate FROM summary_usage_month_user WHERE catId = ? ORDER BY month DESC LIMIT ?"
    var _argIndex: Int = 1
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    _argIndex = 1
    _statement.bindLong(_argIndex, catId.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, 15)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        SummaryUsageQueryCallable(this, _statement, 2))
  }

  override fun observeAll(): Flow<List<SummaryUsageUserEntity>> {
    val _sql: String = "SELECT `summary_usage_user`.`id` AS `id`, `summary_usage_user`.`date` AS `date`, `summary_usage_user`.`catId` AS `catId`, `summary_usage_user`.`totalSec` AS `totalSec`, `summary_usage_user`.`updateTime` AS `updateTime` FROM summary_usage_user"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // createFlow runs the query when the Flow is collected and again each time Room reports a
    // change to summary_usage_user; with no ORDER BY, row order is whatever SQLite returns.
    return CoroutinesRoom.createFlow(database, false, arrayOf("summary_usage_user"),
        SummaryUsageQueryCallable(this, _statement, 9))
  }

  override suspend fun getAllWeeks(): List<SummaryUsageWeekUserEntity> {
    // Every weekly row, newest updateTime first, with no cap.
    val _sql: String = "SELECT `summary_usage_week_user`.`id` AS `id`, `summary_usage_week_user`.`weekStartDate` AS `weekStartDate`, `summary_usage_week_user`.`catId` AS `catId`, `summary_usage_week_user`.`avgDailySec` AS `avgDailySec`, `summary_usage_week_user`.`updateTime` AS `updateTime` FROM summary_usage_week_user ORDER BY updateTime DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        SummaryUsageQueryCallable(this, _statement, 7))
  }

  override suspend fun getAllMonths(): List<SummaryUsageMonthUserEntity> {
    // Same as getAllWeeks, but over the monthly table.
    val _sql: String = "SELECT `summary_usage_month_user`.`id` AS `id`, `summary_usage_month_user`.`month` AS `month`, `summary_usage_month_user`.`catId` AS `catId`, `summary_usage_month_user`.`avgDailySec` AS `avgDailySec`, `summary_usage_month_user`.`updateTime` AS `updateTime` FROM summary_usage_month_user ORDER BY updateTime DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        SummaryUsageQueryCallable(this, _statement, 8))
  }

  override suspend fun getWeekById(id: String): SummaryUsageWeekUserEntity? {
    val _sql: String = "SELECT * FROM summary_usage_week_user WHERE id = ?"
    var _argIndex: Int = 1
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argIndex)
    _argIndex = 1
    if (id == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, id)
    }
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        SummaryUsageQueryCallable(this, _statement, 11))
  }

  override suspend fun getMonthById(id: String): SummaryUsageMonthUserEntity? {
    // Lookup by id only; as with getById and getWeekById, the nullable return type covers an id
    // with no row.
    val _sql: String = "SELECT * FROM summary_usage_month_user WHERE id = ?"
    var _argIndex: Int = 1
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argIndex)
    _argIndex = 1
    if (id == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, id)
    }
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        SummaryUsageQueryCallable(this, _statement, 12))
  }

  /**
   * Each clear runs inside a transaction; all three share TransactionCallable and differ only by
   * the integer passed in.
   */
  override suspend fun clearUserSummaries(): Unit = CoroutinesRoom.execute(database, true, TransactionCallable(this, 0))

  override suspend fun clearWeekSummaries(): Unit = CoroutinesRoom.execute(database, true, TransactionCallable(this, 2))

  override suspend fun clearMonthSummaries(): Unit = CoroutinesRoom.execute(database, true, TransactionCallable(this, 1))

  // Delegates to the shared implementation, handing over this call's continuation
  override suspend fun clearAllSummaries(): Unit =
      suspendCoroutineUninterceptedOrReturn { continuation ->
        AppCategoryUpdater.clearAllSummaries(this, continuation)
      }
}
