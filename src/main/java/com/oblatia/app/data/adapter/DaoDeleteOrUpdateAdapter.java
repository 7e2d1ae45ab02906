/*
 * Supplies the SQL and the bindings for one of two statements on AppCategory_Users, chosen by kind
 * at construction. b returns the statement text and d binds an AppCategoryEntity to its
 * placeholders, so the placeholder order in both switches must match for the same kind.
 */
package com.oblatia.app.data.adapter;

import com.oblatia.app.data.entity.AppCategoryEntity;

import p3.d0_2;
import p3.k_2;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Update adapter of AppCategory_Users (kind 1); any other kind deletes the category by id.
 */
public final class DaoDeleteOrUpdateAdapter extends k_2 {
    /**
     * Set once. It selects both the text b returns and the binding d does, so adding a case to one
     * switch needs the same case in the other.
     */
    public final int kind;
    public final Object owner;

    public DaoDeleteOrUpdateAdapter(Object owner, d0_2 database, int kind) {
        super(database, 0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final String b() {
        switch (this.kind) {
            case 1:
                // Nine placeholders: the eight SET columns in order, then the WHERE id. OR ABORT
                // makes SQLite abort this statement when it hits a constraint conflict.
                return "UPDATE OR ABORT `AppCategory_Users` SET `id` = ?,`name` = ?,`displayOrder` = ?,`isDefault` = ?,`isLocked` = ?,`targetType` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
            default:
                return "DELETE FROM `AppCategory_Users` WHERE `id` = ?";
        }
    }

    @Override
    public final void d(SupportSQLiteStatement statement, Object entity) {
        AppCategoryEntity category = (AppCategoryEntity) entity;
        switch (this.kind) {
            case 1:
                statement.bindLong(1, category.getId());
                statement.bindString(2, category.getName());
                statement.bindLong(3, category.getDisplayOrder());
                // Booleans are stored as 1 or 0, so isDefault true binds 1L.
                statement.bindLong(4, category.isDefault() ? 1L : 0L);
                statement.bindLong(5, category.isLocked() ? 1L : 0L);
                statement.bindString(6, category.getTargetType());
                statement.bindLong(7, category.getCreatedAt());
                statement.bindLong(8, category.getUpdatedAt());
                // Placeholder 9 is the WHERE key, bound from the same getId as placeholder 1, so
                // the row's id never changes through this update.
                statement.bindLong(9, category.getId());
                return;
            default:
                // The delete text has one placeholder, so only the id is bound.
                statement.bindLong(1, category.getId());
        }
    }
}
