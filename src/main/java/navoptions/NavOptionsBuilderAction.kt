package navoptions

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavGraph.Companion.findStartDestination
import app.ui.navigation.NavLambda

/**
 * The navigation options of a route change. Kind 2 (tab switch): pop up to the start destination keeping its
 * state (NavLambda.POP_UP_TO_DEFAULT), a single top copy, the saved state restored.
 */
class NavOptionsBuilderAction(private val navController: NavHostController, private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(navController.graph.findStartDestination().id) { NavLambda.POP_UP_TO_DEFAULT(this) }
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
