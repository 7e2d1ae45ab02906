package app.data.impl;

import com.oblatia.app.data.adapter.DailyUsageUpsertAdapter;
import com.oblatia.app.data.adapter.EntityDeletionOrUpdateAdapter;
import com.oblatia.app.data.callable.DaoCallable;
import com.oblatia.app.data.dao.AppInfoDefaultDao;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import app.ui.lambdas.d0_2;
import app.ui.lambdas.h0_2;
import app.ui.screens2.r2_2;

/**
 * 与默认应用名称和分类表代码交互的类
 */
public final class AppInfoDefaultDaoImpl implements AppInfoDefaultDao {
    @NotNull
    public final d0_2 db;

    public AppInfoDefaultDaoImpl(@NotNull d0_2 db) {
        this.db = db;
        new DailyUsageUpsertAdapter(this, db, 10);
        new EntityDeletionOrUpdateAdapter(this, db, 4);
        new AppInfoDefaultDeleteQuery(db, 0);
        new AppInfoDefaultDeleteQuery(db, 1);
    }

    @Override
    public Object getCount(@NotNull Continuation $completion) {
        // COUNT(*) always returns one row, with 0 when app_info_defaults is empty. The leading 0
        // matches the query having no placeholders.
        final h0_2 query = h0_2.a(0, "SELECT COUNT(*) FROM app_info_defaults");
        final android.os.CancellationSignal cancellationSignal = new android.os.CancellationSignal();
        return r2_2.n0(
                this.db,
                cancellationSignal,
                new DaoCallable(this, query, 8),
                $completion
        );
   }
}
