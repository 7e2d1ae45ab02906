/*
 * Implements the app-session DAO over the app_sessions_users table by handing each operation to
 * Room's coroutine runner. Reads build a RoomSQLiteQuery and pass it to EntityQueryCallable with
 * kind 1, so rows come back as AppSessionUserEntity lists ordered by startTime. Writes go through
 * task objects that run with the transaction flag set. The constructor creates the adapters and
 * shared statements once, each with a kind number, and the write tasks receive this instance.
 */
package app.data.impl;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import com.oblatia.app.data.adapter.DailyUsageUpsertAdapter;
import com.oblatia.app.data.adapter.EntityDeletionOrUpdateAdapter;
import com.oblatia.app.data.dao.AppSessionUserDao;
import com.oblatia.app.data.entity.AppSessionUserEntity;

import kotlin.coroutines.Continuation;
import p3.d0_2;
import androidx.room.RoomSQLiteQuery;

/**
 * DAO of the recorded app sessions (app_sessions_users).
 */
public final class AppDatabaseImpl implements AppSessionUserDao {
    /**
     * Database handle that every query and task here runs against.
     */
    public final d0_2 database;
    public final DailyUsageUpsertAdapter insertAdapter;
    public final EntityDeletionOrUpdateAdapter deleteAdapter;
    public final SharedDaoStatement sharedStatement;
    public final SharedDaoStatement firstStringUpdateStatement;
    public final SharedDaoStatement secondStringUpdateStatement;
    public final SharedDaoStatement loginUpdateStatement;
    public final SharedDaoStatement batchUpdateStatement;
    public final SharedDaoStatement rewardMonthUpdateStatement;

    public AppDatabaseImpl(d0_2 database) {
        this.database = database;
        this.insertAdapter = new DailyUsageUpsertAdapter(this, database, 6);
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(this, database, 6);
        this.sharedStatement = new SharedDaoStatement(database, 3);
        this.firstStringUpdateStatement = new SharedDaoStatement(database, 4);
        this.secondStringUpdateStatement = new SharedDaoStatement(database, 5);
        this.loginUpdateStatement = new SharedDaoStatement(database, 6);
        this.batchUpdateStatement = new SharedDaoStatement(database, 7);
        this.rewardMonthUpdateStatement = new SharedDaoStatement(database, 8);
    }

    /**
     * Shared path of the one-shot list reads. It acquires a query sized to the number of values
     * and binds each value at its 1-based position. It then runs EntityQueryCallable with kind 1,
     * single off and flow off, so a list comes back and the statement is released after the call.
     * Each value must be a String or a Number. For example, getSessionsByCatIdAndDate(3, d) binds
     * 3 as a long at position 1 and d as text at position 2.
     */
    private Object sessions(String sql, Continuation continuation, Object... values) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, values.length);
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof String) {
                query.bindString(i + 1, (String) values[i]);
            } else {
                query.bindLong(i + 1, ((Number) values[i]).longValue());
            }
        }
        // Reads run outside a transaction, and the fresh CancellationSignal lets Room cancel the
        // query if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(),
                new EntityQueryCallable(database, query, 1, false, false), continuation);
    }

    @Override
    public Object insert(AppSessionUserEntity session, Continuation continuation) {
        // The same task class serves inserts with kind 0 and deleteSession with kind 1, both under
        // a transaction.
        return CoroutinesRoom.execute(database, true, new AppSessionUserWriteTask(this, session, 0), continuation);
    }

    @Override
    public Object update(AppSessionUserEntity session, Continuation continuation) {
        // Passes the session's fields rather than the entity, in the order start, end, duration,
        // update time, id.
        return CoroutinesRoom.execute(database, true, new UserAccountBatchUpdateTask(this, session.getStartTime(),
                session.getEndTime(), session.getDurationSec(), session.getUpdateTime(), session.getId()), continuation);
    }

    @Override
    public Object deleteSession(AppSessionUserEntity session, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new AppSessionUserWriteTask(this, session, 1), continuation);
    }

    @Override
    public Object getAll(Continuation continuation) {
        return sessions("SELECT * FROM app_sessions_users ORDER BY startTime ASC", continuation);
    }

    @Override
    public kotlinx.coroutines.flow.Flow observeAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM app_sessions_users ORDER BY startTime ASC", 0);
        // The Flow re-runs the query whenever app_sessions_users changes. Because flow is true,
        // EntityQueryCallable keeps this one statement across runs and releases it only when
        // finalized.
        return CoroutinesRoom.createFlow(database, false, new String[]{"app_sessions_users"},
                new EntityQueryCallable(database, query, 1, false, true));
    }

    @Override
    public Object getSessionsByDate(String date, Continuation continuation) {
        return sessions("SELECT * FROM app_sessions_users WHERE date = ? ORDER BY startTime ASC", continuation, date);
    }

    @Override
    public Object getSessionsByCatIdAndDate(int catId, String date, Continuation continuation) {
        return sessions("SELECT * FROM app_sessions_users WHERE catId = ? AND date = ? ORDER BY startTime ASC", continuation, catId, date);
    }

    @Override
    public Object deleteOlderThan(String date, Continuation continuation) {
        // Hands the cut-off date to SingleStringUpdateTask kind 0 under a transaction.
        return CoroutinesRoom.execute(database, true, new SingleStringUpdateTask(this, date, 0), continuation);
    }
}
