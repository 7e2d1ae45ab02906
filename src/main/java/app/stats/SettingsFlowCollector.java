/*
 * Acts as a flow collector for SettingsViewModel that routes each emitted value to one of two
 * view-model states, picked by the kind given at construction.
 */
package app.stats;

import com.oblatia.app.data.entity.BackupSettingsEntity;
import com.oblatia.app.data.entity.UserEntity;
import com.oblatia.app.ui.viewmodel.SettingsViewModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class SettingsFlowCollector implements FlowCollector {
    public final int kind;
    public final SettingsViewModel viewModel;

    public SettingsFlowCollector(SettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        SettingsViewModel viewModel = this.viewModel;
        // kind 0 collects backup settings, any other kind collects the user
        switch (kind) {
            case 0:
                {
                    BackupSettingsEntity entity = (BackupSettingsEntity) value;
                    viewModel.backupSettingsState.setValue(entity);
                    return unit;
                }
            default:
                {
                    UserEntity entity = (UserEntity) value;
                    viewModel.currentUser.setValue(entity);
                    // A null user is still stored in currentUser, but loadSubscription runs only
                    // for a non-null one.
                    if (entity != null) {
                        viewModel.loadSubscription();
                    }
                    return unit;
                }
        }
    }
}
