/*
 * Provides the SQL for one user_accounts UPDATE per instance, chosen by kind.
 * SharedSQLiteStatement calls createQuery() to compile the statement it hands out through
 * acquire().
 */
package app.data.impl;

import p3.d0_2;
import androidx.room.SharedSQLiteStatement;

public final class UserAccountUpdateStatement extends SharedSQLiteStatement {
    // selects which SQL statement this instance provides
    public final int kind;

    public UserAccountUpdateStatement(d0_2 roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "UPDATE user_accounts SET is_logged_in = ?, last_login_time = ? WHERE user_id = ?";
            case 1:
                // Kind 1 has no placeholders and clears is_logged_in on every row.
                return "UPDATE user_accounts SET is_logged_in = 0";
            case 2:
                return "UPDATE user_accounts SET password_hash = ? WHERE user_id = ?";
            case 3:
                return "UPDATE user_accounts SET nickname = ? WHERE user_id = ?";
            case 4:
                return "UPDATE user_accounts SET avatar = ? WHERE user_id = ?";
            default:
                // Any kind other than 0 to 4 gets this statement.
                return "UPDATE user_accounts SET is_data_sync_enabled = ? WHERE user_id = ?";
        }
    }
}
