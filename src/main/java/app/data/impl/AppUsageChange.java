package app.data.impl;

import p3.d0_2;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared delete statements of AppCategory_Users: kind 0 removes one category by id, any other kind
 * empties the table.
 */
public final class AppUsageChange extends SharedSQLiteStatement {
    public final int kind;

    public AppUsageChange(d0_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM AppCategory_Users WHERE id = ?";
            default:
                return "DELETE FROM AppCategory_Users";
        }
    }
}
