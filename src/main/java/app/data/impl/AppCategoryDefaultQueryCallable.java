package app.data.impl;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.oblatia.app.data.entity.AppCategoryDefaultEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

/**
 * Runs one AppCategory_Defaults query of WorkDaoImpl: kinds 0 and 1 give the list of default
 * categories, 2 the count. Kind 0 feeds a Flow and releases its statement when finalized.
 */
public final class AppCategoryDefaultQueryCallable implements Callable {
    public final int kind;
    public final WorkDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public AppCategoryDefaultQueryCallable(WorkDaoImpl dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final Cursor cursor = DBUtil.query(dao.__db, statement, false, null);
        try {
            if (this.kind == 2) {
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            }
            ArrayList<AppCategoryDefaultEntity> categories = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                categories.add(new AppCategoryDefaultEntity(
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "displayOrder")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isDefault")) != 0,
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isLocked")) != 0,
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "targetType")),
                        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "createdAt")),
                        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt"))));
            }
            return categories;
        } finally {
            cursor.close();
            if (this.kind != 0) {
                statement.release();
            }
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        if (this.kind == 0) {
            statement.release();
        }
        super.finalize();
    }
}
