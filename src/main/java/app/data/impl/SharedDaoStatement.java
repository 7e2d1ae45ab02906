/*
 * Supplies the SQL text for single-statement deletes and updates on the app-info, app-session,
 * timer-session and reward tables, picked by the kind fixed at construction. SharedSQLiteStatement
 * calls createQuery when it compiles the statement and then reuses the compiled form. Because kind
 * is final and createQuery reads nothing else, one instance always runs the same SQL.
 */
package app.data.impl;

import p3.d0_2;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statements of the app-info, app-session, timer-session and reward DAOs, chosen by kind.
 */
public final class SharedDaoStatement extends SharedSQLiteStatement {
    /**
     * Values 0 to 10 pick an explicit case. Any other value, 11 included, gets the punishment
     * update.
     */
    public final int kind;

    public SharedDaoStatement(d0_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Callers bind placeholders by position from 1, in the order written. For example, kind 6
        // takes endTime at 1, durationSec at 2, updateTime at 3 and id at 4.
        switch (this.kind) {
            case 0:
                return "DELETE FROM app_info_Users WHERE packageName = ?";
            case 1:
                return "UPDATE app_info_Users SET categoryId = ?, updatedAt = ? WHERE packageName = ?";
            case 2:
                return "UPDATE app_info_Users SET isExcluded = ?, updatedAt = ? WHERE packageName = ?";
            case 3:
                return "DELETE FROM app_sessions_users WHERE id = ?";
            case 4:
                // Kind 4 removes every session whose date sorts strictly before the bound string,
                // while kind 5 removes only sessions equal to it. Both compare the stored text.
                return "DELETE FROM app_sessions_users WHERE date < ?";
            case 5:
                return "DELETE FROM app_sessions_users WHERE date = ?";
            case 6:
                return "UPDATE app_sessions_users SET endTime = ?, durationSec = ?, updateTime = ? WHERE id = ?";
            case 7:
                return "UPDATE app_sessions_users SET startTime = ?, endTime = ?, durationSec = ?, updateTime = ? WHERE id = ?";
            case 8:
                return "UPDATE app_sessions_users SET updateTime = ?, catId = ? WHERE id = ?";
            case 9:
                return "DELETE FROM timer_sessions_users WHERE date < ?";
            case 10:
                return "UPDATE reward_punishment_user SET rewardCompletionPercent = ?, rewardDone = ? WHERE catId = ? AND date = ?";
            default:
                return "UPDATE reward_punishment_user SET punishCompletionPercent = ?, punishDone = ? WHERE catId = ? AND date = ?";
        }
    }
}
