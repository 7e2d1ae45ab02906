package app.data.impl;

import p3.d0_2;
import p3.j0_2;

public final class TimerSessionDefaultDeleteStatement extends j0_2 {

    public final int kind;

    public TimerSessionDefaultDeleteStatement(final d0_2 database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String b() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM timer_sessions_defaults WHERE catId = ?";
            default:
                return "DELETE FROM timer_sessions_defaults";
        }
    }
}
