/*
 * Wires the timer-session default DAO to a Room database: the constructor builds a
 * DailyUsageUpsertAdapter of kind 21, an EntityDeletionOrUpdateAdapter of kind 8, and delete
 * statements for one category (kind 0) and for the whole table (kind 1).
 */
package app.data.impl;

import com.oblatia.app.data.dao.TimerSessionDefaultDao;

import com.oblatia.app.data.adapter.DailyUsageUpsertAdapter;
import com.oblatia.app.data.adapter.EntityDeletionOrUpdateAdapter;
import p3.d0_2;

public final class TimerSessionDefaultDaoImpl implements TimerSessionDefaultDao {
    public TimerSessionDefaultDaoImpl(final d0_2 database) {
        final DailyUsageUpsertAdapter insertionAdapter = new DailyUsageUpsertAdapter(this, database, 21);
        final EntityDeletionOrUpdateAdapter deletionAdapter = new EntityDeletionOrUpdateAdapter(this, database, 8);
        final TimerSessionDefaultDeleteStatement deleteOne = new TimerSessionDefaultDeleteStatement(database, 0);
        final TimerSessionDefaultDeleteStatement deleteAll = new TimerSessionDefaultDeleteStatement(database, 1);
    }
}
