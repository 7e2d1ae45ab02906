package app.data.impl;

import p3.d0_2;
import p3.j0_2;

/**
 * Shared delete statements of AppCategory_Users: kind 0 removes one category by id, any other kind
 * empties the table.
 */
public final class AppUsageChange extends j0_2 {
    public final int kind;

    public AppUsageChange(d0_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String b() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM AppCategory_Users WHERE id = ?";
            default:
                return "DELETE FROM AppCategory_Users";
        }
    }
}
