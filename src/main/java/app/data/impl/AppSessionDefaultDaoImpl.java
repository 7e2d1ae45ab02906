/*
 * Reads and writes the pre-filled app_sessions_defaults table through the single db passed to the
 * constructor. getAllSessions runs its select on Room's query executor with a cancellation signal.
 * insertSessions hands the whole list to a DaoCallable on the transaction executor. Both suspend
 * the caller through CoroutinesRoom.execute.
 */
package app.data.impl;

import com.oblatia.app.data.adapter.DailyUsageUpsertAdapter;
import com.oblatia.app.data.adapter.SessionDeletionAdapter;
import com.oblatia.app.data.callable.DaoCallable;
import com.oblatia.app.data.dao.AppSessionDefaultDao;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import p3.d0_2;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

/**
 * 与预填充使用会话数据进行交互的类
 */
public final class AppSessionDefaultDaoImpl implements AppSessionDefaultDao {
    @NotNull
    public final d0_2 db;
    @NotNull
    public final DailyUsageUpsertAdapter insertionAdapter;

    public AppSessionDefaultDaoImpl(@NotNull d0_2 database) {
        this.db = database;
        this.insertionAdapter = new DailyUsageUpsertAdapter(this, database, 11);
        new SessionDeletionAdapter(this, database, 1);
    }

    @Override
    public Object getAllSessions(@NotNull Continuation $completion) {
        // Columns are listed explicitly, which fixes their order for the reading callable: catId
        // first, then through to updateTime. With no ORDER BY, SQLite returns rows in no
        // guaranteed order.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `app_sessions_defaults`.`catId` AS `catId`, `app_sessions_defaults`.`pkgName` AS `pkgName`, `app_sessions_defaults`.`date` AS `date`, `app_sessions_defaults`.`startTime` AS `startTime`, `app_sessions_defaults`.`endTime` AS `endTime`, `app_sessions_defaults`.`durationSec` AS `durationSec`, `app_sessions_defaults`.`isOffline` AS `isOffline`, `app_sessions_defaults`.`updateTime` AS `updateTime` FROM app_sessions_defaults", 0);
        final android.os.CancellationSignal cancellationSignal = new android.os.CancellationSignal();
        return CoroutinesRoom.execute(this.db, false,
                cancellationSignal,
                new DaoCallable(this, query, 10),
                $completion
        );
    }

    @Override
    public Object insertSessions(@NotNull ArrayList session, @NotNull Continuation $completion) {
        // Unlike the read, no cancellation signal is passed. true routes the callable to Room's
        // transaction executor.
        return CoroutinesRoom.execute(this.db, true,
                new DaoCallable(this, session, 9),
                $completion
        );
   }

}
