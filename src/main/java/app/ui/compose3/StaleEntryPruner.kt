/*
 * Runs as a suspend block that acts only once the transition's d() and h() values match. It then
 * marks each back-stack entry complete through owner's state. Finally it prunes entries down to
 * the key equal to the id of the entry h() returns.
 */
package app.ui.compose3

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.Transition

class StaleEntryPruner(
    val navigator: Transition<*>,
    val entries: MutableMap<Any?, Any?>,
    val backStackState: State<List<NavBackStackEntry>>,
    val owner: AppLabelKey
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(work: CoroutineScope) {
        if (navigator.d() == navigator.h()) {
            for (entry in backStackState.value) {
                owner.state().markComplete(entry)
            }
            // drop every stored entry except the one for the current target
            val toRemove = entries.entries.filter { it.key != (navigator.h() as NavBackStackEntry).id }.map { it.key }
            toRemove.forEach { entries.remove(it) }
        }
    }
}
