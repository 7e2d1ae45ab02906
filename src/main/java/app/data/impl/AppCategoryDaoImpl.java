/*
 * Serves AppCategoryDao calls against the AppCategory_Users table through the database held in the
 * database field. Each one-shot read acquires a RoomSQLiteQuery, binds its arguments and passes it
 * with a fresh CancellationSignal to CoroutinesRoom.execute, while getAllCategoriesFlow hands its
 * query to CoroutinesRoom.createFlow instead. Reads use AppCategoryQueryCallable with a different
 * variant number per query. The two writes go through DaoCallable and BindIntTransactionCallable,
 * which read this object's fields, and are run with the transaction flag set to true.
 */
package app.data.impl;

import android.os.CancellationSignal;

import kotlin.coroutines.Continuation;
import com.oblatia.app.data.adapter.DailyUsageUpsertAdapter;
import com.oblatia.app.data.adapter.DaoDeleteOrUpdateAdapter;
import com.oblatia.app.data.callable.DaoCallable;
import com.oblatia.app.data.dao.AppCategoryDao;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import java.util.List;


public final class AppCategoryDaoImpl implements AppCategoryDao {
    public final p3.d0_2 database;
    public final DailyUsageUpsertAdapter entityInsertionAdapter;
    /**
     * Shared statement that deleteCategoryById runs: BindIntTransactionCallable variant 0 binds
     * the category id to its first parameter.
     */
    public final AppUsageChange categoryAdapter;

    public AppCategoryDaoImpl(p3.d0_2 roomDatabase) {
        this.database = roomDatabase;
        this.entityInsertionAdapter = new DailyUsageUpsertAdapter(this, roomDatabase, 7);
        new DaoDeleteOrUpdateAdapter(this, roomDatabase, 1);
        this.categoryAdapter = new AppUsageChange(roomDatabase, 0);
        new AppUsageChange(roomDatabase, 1);
    }

    @Override
    public final Object getAllCategories(Continuation continuation) {
        // The count given to acquire() equals the number of ? placeholders in each query here: 0 in
        // this one, 2 in the date query and 1 in the id query. Categories with equal displayOrder
        // come back in no guaranteed order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT `AppCategory_Users`.`id` AS `id`, `AppCategory_Users`.`name` AS `name`, `AppCategory_Users`.`displayOrder` AS `displayOrder`, `AppCategory_Users`.`isDefault` AS `isDefault`, `AppCategory_Users`.`isLocked` AS `isLocked`, `AppCategory_Users`.`targetType` AS `targetType`, `AppCategory_Users`.`createdAt` AS `createdAt`, `AppCategory_Users`.`updatedAt` AS `updatedAt` FROM AppCategory_Users ORDER BY displayOrder ASC", 0);
        // The signal lets CoroutinesRoom cancel the running query if the calling coroutine is
        // cancelled, and the false passed to execute means the read runs outside a transaction.
        CancellationSignal signal = new CancellationSignal();
        AppCategoryQueryCallable callable = new AppCategoryQueryCallable(this, query, 1);
        return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
    }

    @Override
    public final Object getCategoriesByDate(String date, Continuation continuation) {
        // createdAt and updatedAt are divided by 1000 so SQLite reads them as seconds since the
        // epoch, and date() turns them into YYYY-MM-DD text in UTC; for example createdAt 86400000
        // becomes 86400 seconds and then '1970-01-02'. A row matches when either day equals the
        // argument, so the argument must use that same format.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "\n        SELECT * FROM AppCategory_Users \n        WHERE date(createdAt/1000, 'unixepoch') = ? \n           OR date(updatedAt/1000, 'unixepoch') = ?\n        ORDER BY displayOrder ASC\n    ", 2);
        // The same date is bound to both placeholders.
        if (date == null) {
            // A null date binds NULL, and a comparison with NULL is never true in SQL, so a null
            // argument returns no rows.
            query.bindNull(1);
        } else {
            query.bindString(1, date);
        }
        if (date == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, date);
        }
        CancellationSignal signal = new CancellationSignal();
        AppCategoryQueryCallable callable = new AppCategoryQueryCallable(this, query, 4);
        return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
    }

    @Override
    public final Object getCategoryById(int id, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AppCategory_Users WHERE id = ?", 1);
        query.bindLong(1, id);
        CancellationSignal signal = new CancellationSignal();
        AppCategoryQueryCallable callable = new AppCategoryQueryCallable(this, query, 2);
        return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
    }

    @Override
    public final Object insertCategories(List list, Continuation continuation) {
        // Passing true runs the insert of the whole list inside one transaction, so if the
        // callable throws partway through, none of the list is kept.
        DaoCallable callable = new DaoCallable(this, list, 4);
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getAllCategoriesFlow() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT `AppCategory_Users`.`id` AS `id`, `AppCategory_Users`.`name` AS `name`, `AppCategory_Users`.`displayOrder` AS `displayOrder`, `AppCategory_Users`.`isDefault` AS `isDefault`, `AppCategory_Users`.`isLocked` AS `isLocked`, `AppCategory_Users`.`targetType` AS `targetType`, `AppCategory_Users`.`createdAt` AS `createdAt`, `AppCategory_Users`.`updatedAt` AS `updatedAt` FROM AppCategory_Users ORDER BY displayOrder ASC", 0);
        // Room re-runs the query and emits a new result each time AppCategory_Users is changed.
        String[] tables = {"AppCategory_Users"};
        AppCategoryQueryCallable callable = new AppCategoryQueryCallable(this, query, 0);
        return CoroutinesRoom.createFlow(this.database, false, tables, callable);
    }

    @Override
    public final Object deleteCategoryById(int id, Continuation continuation) {
        // The callable discards the affected-row count, so a call whose statement changes no row
        // still completes normally.
        BindIntTransactionCallable callable = new BindIntTransactionCallable(this, id, 0);
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object getCategoryCount(Continuation continuation) {
        // Variant 3 is used only for this COUNT(*) query, which yields one row even when the table
        // is empty.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM AppCategory_Users", 0);
        CancellationSignal signal = new CancellationSignal();
        AppCategoryQueryCallable callable = new AppCategoryQueryCallable(this, query, 3);
        return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
    }
}
