/*
 * Applies one goal change through one of the DAO's two adapters inside a transaction opened on the
 * DAO's db, and returns Unit for Room's coroutine runner.
 */
package app.data.impl;

import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;
import p3.d0_2;

/**
 * Writes one goal inside a transaction: kind 0 updates it through updateAdapter, any other kind
 * inserts it through insertionAdapter.
 */
public final class GoalRewardPunishmentWriteTask implements Callable {
    public final int kind;
    public final GoalRewardPunishmentUserDaoImpl dao;
    public final GoalRewardPunishmentUserEntity goal;

    public GoalRewardPunishmentWriteTask(GoalRewardPunishmentUserDaoImpl dao, GoalRewardPunishmentUserEntity goal, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.goal = goal;
    }

    @Override
    public final Object call() {
        final d0_2 database = dao.db;
        database.beginTransaction();
        try {
            // Kind 0 calls updateAdapter and any other kind calls insertionAdapter. Either way, a
            // throw skips setTransactionSuccessful, so endTransaction in finally rolls the change
            // back.
            if (this.kind == 0) {
                dao.updateAdapter.e(goal);
            } else {
                dao.insertionAdapter.f(goal);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
