// Stands in for app screens merged under the invented name screens.DefaultCallbacks, as the screens' restart lambdas
// (app.ui.compose5.ScreenLambda) call them, lowered: (onBack or view model, ..., composer, changed, default mask);
// each hands on to the app's composable.
package screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public final class DefaultCallbacks {
    private DefaultCallbacks() {}

    public static void DebugCategoriesScreen(Function0 onBack, com.oblatia.app.ui.debug.viewmodel.DebugCategoriesViewModel vm,
            Composer composer, int changed, int defaults) {
        com.oblatia.app.ui.debug.DebugCategoriesScreenKt.DebugCategoriesScreen(onBack, vm, composer, changed, defaults);
    }

    public static void DebugDiagnosisScreen(Function0 onBack, com.oblatia.app.ui.debug.viewmodel.DebugDiagnosisViewModel vm,
            Composer composer, int changed, int defaults) {
        com.oblatia.app.ui.debug.DebugDiagnosisScreenKt.DebugDiagnosisScreen(onBack, vm, composer, changed, defaults);
    }

    public static void DebugSessionsScreen(Function0 onBack, com.oblatia.app.ui.debug.viewmodel.DebugSessionsViewModel vm,
            Composer composer, int changed, int defaults) {
        com.oblatia.app.ui.debug.DebugSessionsScreenKt.DebugSessionsScreen(onBack, vm, composer, changed, defaults);
    }

    public static void DebugUsageScreen(Function0 onBack, com.oblatia.app.ui.debug.viewmodel.DebugUsageViewModel vm,
            Composer composer, int changed, int defaults) {
        com.oblatia.app.ui.debug.DebugUsageScreenKt.DebugUsageScreen(onBack, vm, composer, changed, defaults);
    }

    // The categories screen: (view model, onExcludedApps), as the route table's index 21.
    public static void CategoriesScreen(com.oblatia.app.ui.viewmodel.CategoriesViewModel vm, Function0 onExcludedApps,
            Composer composer, int changed, int defaults) {
        app.ui.screens2.StartScreens.EntryScreen(vm, onExcludedApps, composer, changed, defaults);
    }

    public static void WidgetSettingsScreen(Function0 onBack, com.oblatia.app.ui.viewmodel.WidgetSettingsViewModel vm,
            Composer composer, int changed, int defaults) {
        app.ui.screens2.WidgetSettingsScreenKt.WidgetSettingsScreen(onBack, vm, composer, changed, defaults);
    }
}
