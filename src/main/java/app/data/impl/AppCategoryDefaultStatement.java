package app.data.impl;

import p3.d0_2;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared delete statements of AppCategory_Defaults: kind 0 removes one category by id, kind 1 one
 * by name, any other kind empties the table.
 */
public final class AppCategoryDefaultStatement extends SharedSQLiteStatement {
    public final int kind;

    public AppCategoryDefaultStatement(d0_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM AppCategory_Defaults WHERE id = ?";
            case 1:
                return "DELETE FROM AppCategory_Defaults WHERE name = ?";
            default:
                return "DELETE FROM AppCategory_Defaults";
        }
    }
}
