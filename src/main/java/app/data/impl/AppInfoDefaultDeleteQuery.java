/*
 * Supplies the SQL for a reusable Room delete statement. Mode 0 removes the row matching one bound
 * packageName; every other mode empties app_info_defaults.
 */
package app.data.impl;

import org.jetbrains.annotations.NotNull;

import p3.d0_2;
import androidx.room.SharedSQLiteStatement;

/**
 * 删除默认应用名称和分类表的指定数据的类
 */
public final class AppInfoDefaultDeleteQuery extends SharedSQLiteStatement {
    public final int mode;

    public AppInfoDefaultDeleteQuery(@NotNull d0_2 database,int mode) {
        super(database);
        // mode is fixed here, so each instance always compiles the same query.
        this.mode = mode;
    }

    @Override
    @NotNull
    public final String createQuery() {
        switch (this.mode) {
           case 0:
              return "DELETE FROM app_info_defaults WHERE packageName = ?";
           default:
              return "DELETE FROM app_info_defaults";
       }
    }
}
