package app.data.impl;

import com.oblatia.app.data.dao.TimerSessionDefaultDao;

import k4.a_2;
import k4.h_2;
import app.ui.lambdas.d0_2;

public final class TimerSessionDefaultDaoImpl implements TimerSessionDefaultDao {
    /**
     * Delete statement kind 0 removes one category's rows; kind 1 removes every row in
     * timer_sessions_defaults.
     */
    public TimerSessionDefaultDaoImpl(final d0_2 database) {
        final a_2 insertionAdapter = new a_2(this, database, 21);
        final h_2 deletionAdapter = new h_2(this, database, 8);
        final TimerSessionDefaultDeleteStatement deleteOne = new TimerSessionDefaultDeleteStatement(database, 0);
        final TimerSessionDefaultDeleteStatement deleteAll = new TimerSessionDefaultDeleteStatement(database, 1);
    }
}
