/*
 * Reads and writes rows of the daily_usage_user table, where each row holds a durationSec value
 * for one date, catId, slotIndex and isOffline combination. Writes build a DaoCallable or
 * PairTransactionCallable around this DAO and run it through CoroutinesRoom.execute with the
 * transaction flag set. Reads acquire a RoomSQLiteQuery, bind arguments by 1-based position in the
 * order the ? marks appear, and run a DailyUsageQueryCallable with a CancellationSignal and no
 * transaction. Every callable receives this DAO, so the adapter fields built in init can be
 * reached from them.
 */
package app.data.impl

import android.os.CancellationSignal
import com.oblatia.app.data.adapter.DailyUsageUpsertAdapter
import com.oblatia.app.data.dao.DailyUsageDao
import com.oblatia.app.data.entity.DailyUsageUserEntity
import p3.d0_2
import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom
import com.oblatia.app.data.callable.DaoCallable

class DailyUsageDaoImpl(@JvmField val database: d0_2) : DailyUsageDao {
    val upsertAdapter: DailyUsageUpsertAdapter

    val deleteByDateAdapter: DailyUsageAdapter

    @JvmField val deleteAllAdapter: DailyUsageAdapter

    @JvmField val deleteZeroDurationAdapter: DailyUsageAdapter

  init {
    // The upsert adapter is handed this DAO while the fields below are still unassigned, so its
    // constructor must not read them.
    this.upsertAdapter = DailyUsageUpsertAdapter(this, database, 15)
    DailyUsageAdapter(database, 0)
    this.deleteByDateAdapter = DailyUsageAdapter(database, 1)
    this.deleteAllAdapter = DailyUsageAdapter(database, 2)
    this.deleteZeroDurationAdapter = DailyUsageAdapter(database, 3)
  }

  /**
   * The true flag makes Room run the write inside a transaction; the entity and this DAO travel to
   * Room's executor inside the DaoCallable.
   */
  override suspend fun insertUsage(DailyUsage: DailyUsageUserEntity): Unit = CoroutinesRoom.execute(database, true, DaoCallable(this, DailyUsage, 15))

  override suspend fun deleteByDate(date: String): Unit = CoroutinesRoom.execute(database, true, DaoCallable(this, date, 16))

  override suspend fun getByDate(date: String): List<DailyUsageUserEntity> {
    val _sql: String = "SELECT * FROM daily_usage_user WHERE date = ?"
    var _argIndex: Int = 1
    // The second argument is the number of ? placeholders and must match the query, here one; the
    // statement comes from Room's pool of query objects.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argIndex)
    _argIndex = 1
    if (date == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, date)
    }
    // Room uses the signal to cancel the running SQLite query if the calling coroutine is
    // cancelled; false means this read runs outside a transaction.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        DailyUsageQueryCallable(this, _statement, 3))
  }

  override suspend fun getByDateAndCategory(
    catId: Int,
    isOffline: Int,
    date: String,
  ): List<DailyUsageUserEntity> {
    val _sql: String = "SELECT * FROM daily_usage_user WHERE date = ? AND catId = ? AND isOffline = ?"
    var _argIndex: Int = 1
    // Three placeholders, bound in the order they appear: date at 1, catId at 2, isOffline at 3.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    _argIndex = 1
    _statement.bindString(_argIndex, date)
    _argIndex = 2
    _statement.bindLong(_argIndex, catId.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, isOffline.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        DailyUsageQueryCallable(this, _statement, 0))
  }

  override suspend fun getDayOrdered(date: String): List<DailyUsageUserEntity> {
    // Sorting is by catId, then slotIndex, then isOffline, so catId 1 slot 0 comes before catId 1
    // slot 1, which comes before catId 2 slot 0.
    val _sql: String = "SELECT * FROM daily_usage_user WHERE date = ? ORDER BY catId, slotIndex, isOffline"
    var _argIndex: Int = 1
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argIndex)
    _argIndex = 1
    if (date == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, date)
    }
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        DailyUsageQueryCallable(this, _statement, 5))
  }

  override suspend fun getTotalDuration(
    catId: Int,
    isOffline: Int,
    date: String,
  ): Int? {
    // SUM over no matching rows returns NULL, not 0, which is why the result is Int?; a caller
    // wanting zero must map null itself.
    val _sql: String = "SELECT SUM(durationSec) FROM daily_usage_user WHERE date = ? AND catId = ? AND isOffline = ?"
    var _argIndex: Int = 1
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    _argIndex = 1
    if (date == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, date)
    }
    _argIndex = 2
    _statement.bindLong(_argIndex, catId.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, isOffline.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        DailyUsageQueryCallable(this, _statement, 1))
  }

  override suspend fun getHourlyTotals(
    catId: Int,
    isOffline: Int,
    date: String,
  ): List<HourlyUsageData> {
    // One entry per slotIndex that has rows, in ascending order; slots with no rows are missing
    // rather than zero, so rows in slots 2, 2 and 5 give two entries: hour 2 with the two
    // durations summed, and hour 5.
    val _sql: String = "\n        SELECT slotIndex as hour, SUM(durationSec) as totalSeconds \n        FROM daily_usage_user \n        WHERE date = ? AND catId = ? AND isOffline = ? \n        GROUP BY slotIndex\n        ORDER BY slotIndex\n    "
    var _argIndex: Int = 1
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    _argIndex = 1
    if (date == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, date)
    }
    _argIndex = 2
    _statement.bindLong(_argIndex, catId.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, isOffline.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        DailyUsageQueryCallable(this, _statement, 2))
  }

  override suspend fun getRecent(): List<DailyUsageUserEntity> {
    // LIMIT 100 caps the whole result across all dates, not each date; date sorts descending as
    // text, and ties fall back to catId, slotIndex and isOffline ascending.
    val _sql: String = "SELECT `daily_usage_user`.`id` AS `id`, `daily_usage_user`.`date` AS `date`, `daily_usage_user`.`catId` AS `catId`, `daily_usage_user`.`slotIndex` AS `slotIndex`, `daily_usage_user`.`isOffline` AS `isOffline`, `daily_usage_user`.`durationSec` AS `durationSec`, `daily_usage_user`.`updateTime` AS `updateTime` FROM daily_usage_user ORDER BY date DESC, catId, slotIndex, isOffline LIMIT 100"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        DailyUsageQueryCallable(this, _statement, 6))
  }

  override suspend fun getDistinctDatesOver1Hour(): List<String> {
    // The test is per row, not per date: a date whose two rows hold 2000 seconds each, 4000 in
    // total, is left out, and a row of exactly 3600 does not qualify because the comparison is
    // strict.
    val _sql: String = "SELECT DISTINCT date FROM daily_usage_user WHERE durationSec > 3600 ORDER BY date"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        DailyUsageQueryCallable(this, _statement, 4))
  }

  override suspend fun hasEntriesForCategoryOnDate(catId: Int, date: String): Boolean {
    // COUNT(*) > 0 always produces exactly one row holding 0 or 1, so LIMIT 1 does not change the
    // outcome.
    val _sql: String = "SELECT COUNT(*) > 0 FROM daily_usage_user WHERE catId = ? AND date = ? LIMIT 1"
    var _argIndex: Int = 1
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    _argIndex = 1
    _statement.bindLong(_argIndex, catId.toLong())
    _argIndex = 2
    if (date == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, date)
    }
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        DailyUsageQueryCallable(this, _statement, 7))
  }

  override suspend fun deleteAll(): Unit {
    // deleteAll and deleteZeroDurationUsage share one callable class, told apart by 1 and 0.
    return CoroutinesRoom.execute(database, true, PairTransactionCallable(this, 1))
  }

  override suspend fun deleteZeroDurationUsage(): Unit {
    return CoroutinesRoom.execute(database, true, PairTransactionCallable(this, 0))
  }
}
