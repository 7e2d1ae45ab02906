// Stands in for app composables merged under the invented name screens.StatsComponentsKt, lowered as the screens'
// restart lambdas (app.ui.compose5.ScreenLambda) call them; each hands on to the app's composable.
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public final class StatsComponentsKt {
    private StatsComponentsKt() {}

    public static void NavigationContent(androidx.navigation.NavHostController navController, Modifier modifier,
            Composer composer, int changed, int defaults) {
        app.ui.screens2.NavigationContentKt.NavigationContent(navController, modifier, composer, changed, defaults);
    }

    public static void DebugDataInitScreen(Function0 onBack, com.oblatia.app.ui.debug.DebugDataInitViewModel vm,
            Composer composer, int changed, int defaults) {
        com.oblatia.app.ui.debug.DebugDataInitScreenKt.DebugDataInitScreen(onBack, vm, composer, changed, defaults);
    }

    public static void DebugRewardsScreen(Function0 onBack, com.oblatia.app.ui.debug.viewmodel.DebugRewardsViewModel vm,
            Composer composer, int changed, int defaults) {
        com.oblatia.app.ui.debug.DebugRewardsScreenKt.DebugRewardsScreen(onBack, vm, composer, changed, defaults);
    }

    public static void DebugUnifiedUpdateScreen(Function0 onBack,
            com.oblatia.app.ui.debug.viewmodel.DebugUnifiedUpdateViewModel vm, Composer composer, int changed, int defaults) {
        com.oblatia.app.ui.debug.DebugUnifiedUpdateScreenKt.DebugUnifiedUpdateScreen(onBack, vm, composer, changed, defaults);
    }

    public static void CategoryGoalCompletionContent(app.stats.CategoryGoalCompletionData item, Modifier modifier,
            Composer composer, int changed, int defaults) {
        app.ui.screens2.CategoryGoalCompletionContentKt.CategoryGoalCompletionContent(item, modifier, composer, changed, defaults);
    }

    public static void CategoryUsageContent(app.stats.CategoryUsageData item, Modifier modifier, Composer composer,
            int changed, int defaults) {
        app.ui.screens2.StatsSectionsKt.CategoryUsageContent(item, modifier, composer, changed, defaults);
    }
}
