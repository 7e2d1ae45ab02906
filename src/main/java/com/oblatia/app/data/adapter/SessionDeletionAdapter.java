/*
 * Deletes app_sessions_defaults rows that match both a package name and a start time. Both values
 * come from an AppSessionDefaultEntity: b returns the same delete text for every instance, and d
 * binds the two key parts in the order the WHERE clause uses them.
 */
package com.oblatia.app.data.adapter;

import com.oblatia.app.data.entity.AppSessionDefaultEntity;

import p3.d0_2;
import p3.k_2;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletion adapter of app_sessions_defaults, by its key of package name and start time.
 */
public final class SessionDeletionAdapter extends k_2 {
    public final int kind;
    public final Object owner;

    public SessionDeletionAdapter(Object owner, d0_2 database, int kind) {
        super(database, 0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final String b() {
        return "DELETE FROM `app_sessions_defaults` WHERE `pkgName` = ? AND `startTime` = ?";
    }

    @Override
    public final void d(SupportSQLiteStatement statement, Object entity) {
        AppSessionDefaultEntity session = (AppSessionDefaultEntity) entity;
        // pkgName goes to placeholder 1 and startTime to 2, and a row is deleted only when both
        // are equal.
        statement.bindString(1, session.getPkgName());
        statement.bindLong(2, session.getStartTime());
    }
}
