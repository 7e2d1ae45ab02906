/*
 * Gives Room the DELETE text for timer_sessions_defaults: kind 0 removes rows whose catId equals
 * the value bound at placeholder 1, and every other kind removes all rows.
 */
package app.data.impl;

import p3.d0_2;
import androidx.room.SharedSQLiteStatement;

public final class TimerSessionDefaultDeleteStatement extends SharedSQLiteStatement {

    public final int kind;

    public TimerSessionDefaultDeleteStatement(final d0_2 database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM timer_sessions_defaults WHERE catId = ?";
            default:
                return "DELETE FROM timer_sessions_defaults";
        }
    }
}
