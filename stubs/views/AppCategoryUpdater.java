// Stands in for app screens merged under the invented name views.AppCategoryUpdater, lowered as the screens' restart
// lambdas (app.ui.compose5.ScreenLambda) call them; CallbackScreen is the debug center (onBack, onNavigate(route)).
package views;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public final class AppCategoryUpdater {
    private AppCategoryUpdater() {}

    public static void DebugDataConsistencyScreen(Function0 onBack,
            com.oblatia.app.ui.debug.viewmodel.DebugDataConsistencyViewModel vm, Composer composer, int changed, int defaults) {
        com.oblatia.app.ui.debug.DebugDataConsistencyScreenKt.DebugDataConsistencyScreen(onBack, vm, composer, changed, defaults);
    }

    /**
     * Unlike the other three screens, this one does not pass on defaults: the DebugMainScreen it
     * calls takes only onBack, onNavigate, the composer and changed.
     */
    public static void CallbackScreen(Function0 onBack, Function1 onNavigate, Composer composer, int changed, int defaults) {
        com.oblatia.app.ui.debug.DebugMainScreenKt.DebugMainScreen(onBack, onNavigate, composer, changed);
    }

    public static void DebugTimerSessionsScreen(Function0 onBack,
            com.oblatia.app.ui.debug.viewmodel.DebugTimerSessionsViewModel vm, Composer composer, int changed, int defaults) {
        com.oblatia.app.ui.debug.DebugTimerSessionsScreenKt.DebugTimerSessionsScreen(onBack, vm, composer, changed, defaults);
    }

    public static void ExcludedAppsScreen(Function0 onBack, com.oblatia.app.ui.viewmodel.ExcludedAppsViewModel vm,
            Composer composer, int changed, int defaults) {
        app.ui.screens2.ExcludedAppsScreenKt.ExcludedAppsScreen(onBack, vm, composer, changed, defaults);
    }
}
