/*
 * Inserts, updates, reads, observes and prunes the offline-timer sessions in timer_sessions_users.
 * Writes run an adapter call inside an explicit transaction on Room's transaction dispatcher.
 * Reads bind a pooled RoomSQLiteQuery and pass it to TimerSessionUserQueryCallable, and observeAll
 * wraps such a callable in a Flow that re-queries when the table changes. Deleting by date goes
 * through the shared statement of kind 9.
 */
package app.data.impl;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import com.oblatia.app.data.adapter.DailyUsageUpsertAdapter;
import com.oblatia.app.data.adapter.EntityDeletionOrUpdateAdapter;
import com.oblatia.app.data.dao.TimerSessionUserDao;
import com.oblatia.app.data.entity.TimerSessionUserEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import p3.d0_2;
import androidx.room.RoomSQLiteQuery;

/**
 * DAO of the offline-timer sessions (timer_sessions_users). Reads go through
 * TimerSessionUserQueryCallable with the kind that matches their shape.
 */
public final class TimerSessionUserDaoImpl implements TimerSessionUserDao {
    /**
     * Shared by getAll and observeAll. It names every column and orders all sessions by ascending
     * startTime, and it has no placeholders, so both acquire it with a count of 0.
     */
    private static final String COLUMNS = "SELECT `timer_sessions_users`.`id` AS `id`, `timer_sessions_users`.`catId` AS `catId`, `timer_sessions_users`.`programName` AS `programName`, `timer_sessions_users`.`date` AS `date`, `timer_sessions_users`.`startTime` AS `startTime`, `timer_sessions_users`.`endTime` AS `endTime`, `timer_sessions_users`.`durationSec` AS `durationSec`, `timer_sessions_users`.`isOffline` AS `isOffline`, `timer_sessions_users`.`updateTime` AS `updateTime` FROM timer_sessions_users ORDER BY startTime ASC";

    public final d0_2 database;
    public final DailyUsageUpsertAdapter insertionAdapter;
    public final EntityDeletionOrUpdateAdapter updateAdapter;
    public final SharedDaoStatement deleteOlderStatement;

    public TimerSessionUserDaoImpl(d0_2 database) {
        this.database = database;
        this.insertionAdapter = new DailyUsageUpsertAdapter(this, database, 5);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(this, database, 5);
        // Kind 9 of SharedDaoStatement deletes the rows whose date sorts before the bound string.
        this.deleteOlderStatement = new SharedDaoStatement(database, 9);
    }

    @Override
    public Object insert(final TimerSessionUserEntity session, Continuation continuation) {
        // Resolves to the Long that insertionAdapter.f returns. The value is returned from inside
        // try after setTransactionSuccessful, and endTransaction in finally still runs before it
        // reaches the caller.
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() {
                database.beginTransaction();
                try {
                    long id = insertionAdapter.f(session);
                    database.setTransactionSuccessful();
                    return id;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final TimerSessionUserEntity session, Continuation continuation) {
        // Resolves to Unit. If updateAdapter.e throws, the transaction is never marked successful
        // and endTransaction rolls it back.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    updateAdapter.e(session);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    @Override
    public Object getById(int id, Continuation continuation) {
        // The id is bound as a long at index 1.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM timer_sessions_users WHERE id = ?", 1);
        query.bindLong(1, id);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(),
                new TimerSessionUserQueryCallable(this, query, 3), continuation);
    }

    @Override
    public Object getSessionsByDate(String date, Continuation continuation) {
        // Returns one day's sessions, earliest start first. The date must equal the stored text
        // exactly.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM timer_sessions_users WHERE date = ? ORDER BY startTime ASC", 1);
        query.bindString(1, date);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(),
                new TimerSessionUserQueryCallable(this, query, 2), continuation);
    }

    @Override
    public Object getAll(Continuation continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(COLUMNS, 0);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(),
                new TimerSessionUserQueryCallable(this, query, 1), continuation);
    }

    @Override
    public Flow observeAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(COLUMNS, 0);
        // Room re-runs the callable and emits a fresh result whenever a write invalidates
        // timer_sessions_users. Each call to observeAll acquires its own query.
        return CoroutinesRoom.createFlow(database, false, new String[]{"timer_sessions_users"},
                new TimerSessionUserQueryCallable(this, query, 0));
    }

    @Override
    public Object deleteOlderThan(String date, Continuation continuation) {
        // The date is the single value for kind 9's placeholder. Rows dated earlier as text are
        // removed, and rows on that date stay.
        return CoroutinesRoom.execute(database, true, new BoundStatementCallable(database, deleteOlderStatement, date), continuation);
    }
}
