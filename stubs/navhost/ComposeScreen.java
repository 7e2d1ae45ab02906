// Stands in for navigation-compose's NavHostKt under the invented name navhost.ComposeScreen: NavHost(navController,
// graph, modifier, contentAlignment, enter/exit/popEnter/popExit/sizeTransform, composer, changed, default).
package navhost;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeScreen {
    private ComposeScreen() {}

    public static void NavHost(NavHostController navController, NavGraph graph, Modifier modifier, Alignment contentAlignment,
            Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition,
            Function1 sizeTransform, Composer composer, int changed, int defaults) {
        NavHostKt.NavHost(navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, sizeTransform, composer, changed, defaults);
    }

    // booleanValue: the read of a MutableState<Boolean> (NavHost's transition-in-progress flag).
    public static boolean booleanValue(androidx.compose.runtime.MutableState<?> state) {
        return (Boolean) state.getValue();
    }
}
