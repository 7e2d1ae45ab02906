// Stands in for navigation-compose's NavHost seek step (NavHost's LaunchedEffect animates the fraction back and launches
// this block for each value) under its obfuscated name: a value above 0 seeks the SeekableTransitionState to it, 0
// snaps it to the back stack entry.
package app.ui.compose3

import androidx.compose.animation.core.SeekableTransitionState
import androidx.navigation.NavBackStackEntry
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class u_2(
    val value: Float,
    val transitionState: SeekableTransitionState<*>?,
    val backStackEntry: NavBackStackEntry?,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private suspend fun seek() {
        val state = transitionState as SeekableTransitionState<Any?>
        if (value > 0) state.seekTo(value)
        if (value == 0f) state.snapTo(backStackEntry)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { seek() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
