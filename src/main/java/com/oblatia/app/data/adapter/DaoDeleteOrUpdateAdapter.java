package com.oblatia.app.data.adapter;

import com.oblatia.app.data.entity.AppCategoryEntity;

import p3.d0_2;
import p3.k_2;
import t3.h_2;

/**
 * Update adapter of AppCategory_Users (kind 1); any other kind deletes the category by id.
 */
public final class DaoDeleteOrUpdateAdapter extends k_2 {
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
                return "UPDATE OR ABORT `AppCategory_Users` SET `id` = ?,`name` = ?,`displayOrder` = ?,`isDefault` = ?,`isLocked` = ?,`targetType` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
            default:
                return "DELETE FROM `AppCategory_Users` WHERE `id` = ?";
        }
    }

    @Override
    public final void d(h_2 statement, Object entity) {
        AppCategoryEntity category = (AppCategoryEntity) entity;
        switch (this.kind) {
            case 1:
                statement.F(category.getId(), 1);
                statement.n(2, category.getName());
                statement.F(category.getDisplayOrder(), 3);
                statement.F(category.isDefault() ? 1L : 0L, 4);
                statement.F(category.isLocked() ? 1L : 0L, 5);
                statement.n(6, category.getTargetType());
                statement.F(category.getCreatedAt(), 7);
                statement.F(category.getUpdatedAt(), 8);
                statement.F(category.getId(), 9);
                return;
            default:
                statement.F(category.getId(), 1);
        }
    }
}
