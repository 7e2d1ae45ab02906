// Stand in for navigation-compose's destinations, whose content is internal to the library, under invented names in
// package navhost: DialogHostState (DialogNavigator.Destination: content(entry), lowered) and ComposableDestination
// (ComposeNavigator.Destination: content(AnimatedContentScope, entry), lowered).
package navhost

import androidx.navigation.NavDestination
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

class DialogHostState(navigator: DialogNavigator, val content: Function3<Any?, Any?, Any?, Any?>) :
    NavDestination(navigator)

class ComposableDestination(navigator: ComposeNavigator, val content: Function4<Any?, Any?, Any?, Any?, Any?>) :
    NavDestination(navigator)
