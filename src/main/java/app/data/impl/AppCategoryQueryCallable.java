package app.data.impl;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.oblatia.app.data.entity.AppCategoryEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

/**
 * Runs one AppCategory_Users query of AppCategoryDaoImpl. Kinds 0, 1 and 4 give the list of
 * categories, 2 the first one or null, 3 the count. Kind 0 feeds a Flow, so its statement is
 * released only when this callable is finalized.
 */
public final class AppCategoryQueryCallable implements Callable {
    public final int kind;
    public final AppCategoryDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public AppCategoryQueryCallable(AppCategoryDaoImpl dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    static AppCategoryEntity read(Cursor cursor) {
        return new AppCategoryEntity(
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "displayOrder")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isDefault")) != 0,
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isLocked")) != 0,
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "targetType")),
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "createdAt")),
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt")));
    }

    @Override
    public final Object call() {
        final Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            switch (this.kind) {
                case 2:
                    return cursor.moveToFirst() ? read(cursor) : null;
                case 3:
                    return cursor.moveToFirst() ? cursor.getInt(0) : 0;
                default: {
                    ArrayList<AppCategoryEntity> categories = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        categories.add(read(cursor));
                    }
                    return categories;
                }
            }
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
