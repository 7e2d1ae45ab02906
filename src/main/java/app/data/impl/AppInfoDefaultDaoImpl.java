/*
 * Reads and fills the app_info_defaults table through Room's coroutine bridge. Each method builds
 * a query or a callable and passes it to CoroutinesRoom.execute on the shared db. Callers suspend
 * while the work runs on Room's executors, and the Object return follows Kotlin's suspend-function
 * convention. Reads use the query executor with a cancellation signal. insertAll uses the
 * transaction executor and the insertion adapter built in the constructor.
 */
package app.data.impl;

import com.oblatia.app.data.adapter.DailyUsageUpsertAdapter;
import com.oblatia.app.data.adapter.EntityDeletionOrUpdateAdapter;
import com.oblatia.app.data.callable.DaoCallable;
import com.oblatia.app.data.dao.AppInfoDefaultDao;
import com.oblatia.app.data.entity.AppInfoDefaultEntity;
import java.util.List;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import p3.d0_2;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

/**
 * 与默认应用名称和分类表代码交互的类
 */
public final class AppInfoDefaultDaoImpl implements AppInfoDefaultDao {
    /**
     * Database handle given to every CoroutinesRoom call; its transaction calls also wrap
     * insertAll. It is set once in the constructor.
     */
    @NotNull
    public final d0_2 db;
    @NotNull
    public final DailyUsageUpsertAdapter insertionAdapter;

    public AppInfoDefaultDaoImpl(@NotNull d0_2 db) {
        this.db = db;
        // insertAll sends its whole list through this adapter's g in a single call.
        this.insertionAdapter = new DailyUsageUpsertAdapter(this, db, 10);
        new EntityDeletionOrUpdateAdapter(this, db, 4);
        new AppInfoDefaultDeleteQuery(db, 0);
        new AppInfoDefaultDeleteQuery(db, 1);
    }

    @Override
    public Object getCount(@NotNull Continuation $completion) {
        // COUNT(*) always yields one row and has no placeholders, hence 0 bind arguments.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM app_info_defaults", 0);
        final android.os.CancellationSignal cancellationSignal = new android.os.CancellationSignal();
        // The cancellation signal lets Room abort the read when the calling coroutine is
        // cancelled.
        return CoroutinesRoom.execute(this.db, false,
                cancellationSignal,
                new DaoCallable(this, query, 8),
                $completion
        );
   }

    @Override
    public Object getAll(@NotNull Continuation $completion) {
        // Rows come back sorted by packageName in ascending order.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM app_info_defaults ORDER BY packageName ASC", 0);
        return CoroutinesRoom.execute(this.db, false, new android.os.CancellationSignal(),
                new EntityQueryCallable(this.db, query, 4, false, false), $completion);
    }

    @Override
    public Object insertAll(@NotNull final List<AppInfoDefaultEntity> apps, @NotNull Continuation<? super Unit> $completion) {
        // true picks Room's transaction executor, but the callable still opens the transaction
        // itself. Either every row in apps is written, or, if g throws, endTransaction runs
        // without the success mark, nothing is kept and the exception reaches the caller.
        return CoroutinesRoom.execute(this.db, true, () -> {
            db.beginTransaction();
            try {
                insertionAdapter.g(apps);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return Unit.INSTANCE;
        }, $completion);
    }
}
