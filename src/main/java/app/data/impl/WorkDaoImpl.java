/*
 * Implements AppCategoryDefaultDao over a Room database and adds blocking queries and inserts on
 * the dependency, Preference and workname tables. The suspending methods getCount, getAll and
 * insertAll hand a callable to CoroutinesRoom.execute, observeAll returns a Flow from
 * CoroutinesRoom.createFlow, and the other methods assert they are off the main thread and run
 * straight on __db. Each blocking read acquires a pooled RoomSQLiteQuery and releases it with its
 * cursor in finally, while the blocking writes run the shared insertion adapter inside a
 * transaction.
 */
package app.data.impl;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkNameDao;

import com.oblatia.app.data.dao.AppCategoryDefaultDao;

import com.oblatia.app.data.callable.DaoCallable;
import kotlinx.coroutines.flow.Flow;
import com.oblatia.app.data.adapter.DailyUsageUpsertAdapter;
import com.oblatia.app.data.adapter.EntityDeletionOrUpdateAdapter;
import kotlin.coroutines.Continuation;
import p3.d0_2;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.List;


/**
 * DAO implementation backing the app-category defaults, with the dependency, preference and
 * work-name queries beside them. The constructor used decides which insertion adapter is wired in.
 */
public final class WorkDaoImpl implements AppCategoryDefaultDao {
  /**
   * The database that every query and transaction in this class runs against; both constructors
   * set it.
   */
  public final d0_2 __db;

  /**
   * The one insertion adapter, built by whichever constructor runs; its kind argument is 0, 1, 3
   * or 8.
   */
  public final DailyUsageUpsertAdapter __insertionAdapter;

  /**
   * The kind picks the single insertion adapter: 1 builds the adapter with 1, 2 builds it with 3, and any
   * other value builds it with 0. Methods a, b and f all hand their argument to that one adapter,
   * whatever the argument's type.
   */
  public WorkDaoImpl(final d0_2 __db, final int kind) {
    if (kind != 1) {
      if (kind != 2) {
        this.__db = __db;
        this.__insertionAdapter = new DailyUsageUpsertAdapter(this, __db, 0);
        return;
      }
      this.__db = __db;
      this.__insertionAdapter = new DailyUsageUpsertAdapter(this, __db, 3);
      return;
    }
    this.__db = __db;
    this.__insertionAdapter = new DailyUsageUpsertAdapter(this, __db, 1);
  }

  public void a(final WorkName name) {
    final d0_2 _db = __db;
    // assertNotMainThread() runs before beginTransaction(). The insert and setTransactionSuccessful() run inside the try, and endTransaction() sits in finally, so it
    // runs even when the insert throws and setTransactionSuccessful() is skipped.
    _db.assertNotMainThread();
    _db.beginTransaction();
    try {
      __insertionAdapter.f(name);
      _db.setTransactionSuccessful();
    } finally {
      _db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as a(), with a Dependency as the row.
   */
  public void b(final Dependency dependency) {
    final d0_2 _db = __db;
    _db.assertNotMainThread();
    _db.beginTransaction();
    try {
      __insertionAdapter.f(dependency);
      _db.setTransactionSuccessful();
    } finally {
      _db.endTransaction();
    }
  }

  @Override
  public Object getCount(final Continuation continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM AppCategory_Defaults", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    final AppCategoryDefaultQueryCallable _callable = new AppCategoryDefaultQueryCallable(this, _statement, 2);
    // Returns whatever CoroutinesRoom.execute returns to the suspending caller, which may be the
    // suspension marker rather than the result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, continuation);
  }

  /**
   * Returns the long_value for key, or null when no row has that key or its value is NULL.
   */
  public Long d(final String key) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
    _statement.bindString(1, key);
    final d0_2 _db = __db;
    // assertNotMainThread() comes before the query, so a main-thread call fails before touching
    // the database.
    _db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
    try {
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? Long.valueOf(_cursor.getLong(0)) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * True when no dependency row for this work spec points at a prerequisite whose workspec state
   * differs from 2; for example, two such prerequisites give COUNT 2, and 2=0 is 0, so the result
   * is false.
   */
  public boolean e(final String workSpecId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)", 1);
    // A null id is bound as NULL; since work_spec_id=NULL matches no row in SQL, the count is 0
    // and the result is true.
    if (workSpecId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, workSpecId);
    }
    final d0_2 _db = __db;
    _db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
    try {
      return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public void f(final Preference preference) {
    final d0_2 _db = __db;
    _db.assertNotMainThread();
    _db.beginTransaction();
    try {
      __insertionAdapter.f(preference);
      _db.setTransactionSuccessful();
    } finally {
      _db.endTransaction();
    }
  }

  @Override
  public Flow observeAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT `AppCategory_Defaults`.`id` AS `id`, `AppCategory_Defaults`.`name` AS `name`, `AppCategory_Defaults`.`displayOrder` AS `displayOrder`, `AppCategory_Defaults`.`isDefault` AS `isDefault`, `AppCategory_Defaults`.`isLocked` AS `isLocked`, `AppCategory_Defaults`.`targetType` AS `targetType`, `AppCategory_Defaults`.`createdAt` AS `createdAt`, `AppCategory_Defaults`.`updatedAt` AS `updatedAt` FROM AppCategory_Defaults ORDER BY displayOrder ASC", 0);
    final String[] _tableNames = {"AppCategory_Defaults"};
    final AppCategoryDefaultQueryCallable _callable = new AppCategoryDefaultQueryCallable(this, _statement, 0);
    return CoroutinesRoom.createFlow(__db, false, _tableNames, _callable);
  }

  /**
   * True when at least one dependency row names prerequisiteId; a null id binds NULL, which
   * matches no row, so the result is false.
   */
  public boolean h(final String prerequisiteId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?", 1);
    if (prerequisiteId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, prerequisiteId);
    }
    final d0_2 _db = __db;
    _db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
    try {
      return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object insertAll(final List list, final Continuation continuation) {
    final DaoCallable _callable = new DaoCallable(this, list, 5);
    return CoroutinesRoom.execute(__db, true, _callable, continuation);
  }

  /**
   * Lists the work_spec_id values of dependencies on prerequisiteId; NULL cells become null
   * entries, and no match gives an empty list.
   */
  public ArrayList j(final String prerequisiteId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
    if (prerequisiteId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, prerequisiteId);
    }
    final d0_2 _db = __db;
    _db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
    final ArrayList _result;
    try {
      _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public Object getAll(final Continuation continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT `AppCategory_Defaults`.`id` AS `id`, `AppCategory_Defaults`.`name` AS `name`, `AppCategory_Defaults`.`displayOrder` AS `displayOrder`, `AppCategory_Defaults`.`isDefault` AS `isDefault`, `AppCategory_Defaults`.`isLocked` AS `isLocked`, `AppCategory_Defaults`.`targetType` AS `targetType`, `AppCategory_Defaults`.`createdAt` AS `createdAt`, `AppCategory_Defaults`.`updatedAt` AS `updatedAt` FROM AppCategory_Defaults ORDER BY displayOrder ASC", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    final AppCategoryDefaultQueryCallable _callable = new AppCategoryDefaultQueryCallable(this, _statement, 1);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, continuation);
  }

  /**
   * Returns every workname name for the work spec as nullable strings; an unknown or null id
   * yields an empty list.
   */
  public ArrayList l(final String workSpecId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT name FROM workname WHERE work_spec_id=?", 1);
    if (workSpecId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, workSpecId);
    }
    final d0_2 _db = __db;
    _db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
    final ArrayList _result;
    try {
      _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  /**
   * Builds the insertion adapter with kind 8, and also constructs an EntityDeletionOrUpdateAdapter
   * of kind 2 and AppCategoryDefaultStatement objects of kinds 0, 1 and 2.
   */
  public WorkDaoImpl(final d0_2 __db) {
    this.__db = __db;
    this.__insertionAdapter = new DailyUsageUpsertAdapter(this, __db, 8);
    new EntityDeletionOrUpdateAdapter(this, __db, 2);
    new AppCategoryDefaultStatement(__db, 0);
    new AppCategoryDefaultStatement(__db, 1);
    new AppCategoryDefaultStatement(__db, 2);
  }
}
