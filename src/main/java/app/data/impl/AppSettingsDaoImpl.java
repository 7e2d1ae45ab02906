/*
 * Reads and writes the settings row with id 1 of app_settings. Both reads map through
 * EntityQueryCallable kind 2 with single set, so they yield that AppSettingsEntity or null. The
 * Flow version re-emits whenever app_settings changes. Writes pass the entity to insertAdapter
 * inside a transaction.
 */
package app.data.impl;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import com.oblatia.app.data.adapter.DailyUsageUpsertAdapter;
import com.oblatia.app.data.dao.AppSettingsDao;
import com.oblatia.app.data.entity.AppSettingsEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import p3.d0_2;
import androidx.room.RoomSQLiteQuery;

/**
 * DAO of the single app_settings row (id 1).
 */
public final class AppSettingsDaoImpl implements AppSettingsDao {
    public final d0_2 database;
    public final DailyUsageUpsertAdapter insertAdapter;

    public AppSettingsDaoImpl(d0_2 database) {
        this.database = database;
        this.insertAdapter = new DailyUsageUpsertAdapter(this, database, 13);
    }

    @Override
    public Object getSettings(Continuation continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM app_settings WHERE id = 1", 0);
        // One-shot read; flow is false, so the statement is released right after the call.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(),
                new EntityQueryCallable(database, query, 2, true, false), continuation);
    }

    @Override
    public Flow getSettingsFlow() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM app_settings WHERE id = 1", 0);
        // Here flow is true, so the statement stays acquired across re-runs and is released when
        // the callable is finalized.
        return CoroutinesRoom.createFlow(database, false, new String[]{"app_settings"},
                new EntityQueryCallable(database, query, 2, true, true));
    }

    @Override
    public Object insertSettings(final AppSettingsEntity settings, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            // Explicit transaction inside the write Room runs; a throw skips
            // setTransactionSuccessful and endTransaction in finally rolls it back.
            database.beginTransaction();
            try {
                insertAdapter.f(settings);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
