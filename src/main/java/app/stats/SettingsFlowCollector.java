package app.stats;

import com.oblatia.app.data.entity.BackupSettingsEntity;
import com.oblatia.app.data.entity.UserEntity;
import com.oblatia.app.ui.viewmodel.SettingsViewModel;

import kotlin.coroutines.Continuation;

import b8.x_2;
import d3.a_2;
import app.ui.screens2.r2_2;
import v8.h_2;

/**
 * Flow collector that writes each emitted value into the view model store chosen by kind.
 */
public final class SettingsFlowCollector implements h_2 {
    public final int kind;
    public final SettingsViewModel viewModel;

    public SettingsFlowCollector(SettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        x_2 unit = x_2.a;
        int kind = this.kind;
        SettingsViewModel viewModel = this.viewModel;
        // kind 0 collects backup settings, any other kind collects the user
        switch (kind) {
            case 0:
                {
                    // A null passes this cast, and any other type throws ClassCastException.
                    BackupSettingsEntity entity = (BackupSettingsEntity) value;
                    viewModel.backupSettingsStore.save(entity);
                    return unit;
                }
            default:
                {
                    UserEntity entity = (UserEntity) value;
                    // The user is saved even when null, but the follow-up action is started only
                    // for a non-null user.
                    viewModel.userStore.save(entity);
                    if (entity != null) {
                        r2_2.A0(a_2.w(viewModel), null, 0, new UserLoadedAction(viewModel, null), 3);
                    }
                    return unit;
                }
        }
    }
}
