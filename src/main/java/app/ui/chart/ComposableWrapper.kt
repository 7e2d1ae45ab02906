/*
 * Stores the full argument set of one composable call and, when invoked with a Composer, repeats
 * the call to k_2.a with those same arguments. The second invoke parameter is ignored. changed is
 * passed through updateChangedFlags with its lowest bit set, and defaultBits is passed unchanged.
 */
package app.ui.chart

import androidx.compose.runtime.Composer
import composeadapters.updateChangedFlags
import app.ui.transition.ScrollState

class ComposableWrapper(
    val state: ScrollState,
    val content: (Any?) -> Any?,
    val modifier: androidx.compose.ui.Modifier,
    val params: androidx.compose.animation.EnterTransition,
    val options: androidx.compose.animation.ExitTransition,
    val footer: (Any?, Any?) -> Any?,
    val headerContent: (Any?, Any?, Any?) -> Any?,
    val changed: Int,
    val defaultBits: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        composeadapters.k_2.a(
            state,
            content,
            modifier,
            params,
            options,
            footer,
            headerContent,
            composer as Composer,
            updateChangedFlags(changed or 1),
            defaultBits
        )
        return Unit
    }
}
