// Stands in for the NavHost's androidx.navigation.compose.ComposeNavigator under the invented name AppLabelKey:
// state().markComplete(entry) = the navigator state's markTransitionComplete, reached through the navigator's
// public onTransitionComplete (its state is protected).
package app.ui.compose3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

class AppLabelKey(val navigator: ComposeNavigator) {
    fun state(): AppLabelKey = this

    fun markComplete(entry: NavBackStackEntry) = navigator.onTransitionComplete(entry)
}
