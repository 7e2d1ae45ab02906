/*
 * Re-invokes one of two composables for a recomposition, passing the stored state and flags.
 */
package app.ui.screens2

import androidx.compose.runtime.Composer
import composeadapters.updateChangedFlags
import com.oblatia.app.debug.coroutines.CoroutineDebugState

// Recompose callback that calls one of two composables again with the same state.
internal class ScreenContentLambda(
    private val mode: Int,
    private val state: CoroutineDebugState,
    private val flags: Int
) : (Composer?, Int) -> Unit {
    /**
     * `flags or 1` forces bit 0 on before updateChangedFlags, so flags 0 becomes 1 and 6 becomes
     * 7. p1 is ignored.
     */
    override operator fun invoke(p0: Composer?, p1: Int) {
        // Mode 0 selects the first composable, and any other value selects the second.
        when (mode) {
            0 -> invokeRendererOverlayManagerLambdaOne(
                state = state,
                composer = p0,
                changed = updateChangedFlags(flags or 1)
            )
            else -> invokeRendererOverlayManagerLambdaTwo(
                state = state,
                composer = p0,
                changed = updateChangedFlags(flags or 1)
            )
        }
    }
}
