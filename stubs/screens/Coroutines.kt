// Stands in for kotlinx.coroutines' launch (lowered: scope, context, start, block, default mask) under the invented
// name screens.Coroutines; it hands on to CoroutineHelpers.launch.
package screens

import app.ui.screens2.CoroutineHelpers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object Coroutines {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit,
               default: Int): Job = CoroutineHelpers.launch(scope, context, start, block as Function2<*, *, *>, default)
}
