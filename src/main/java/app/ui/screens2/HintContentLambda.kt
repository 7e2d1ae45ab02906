/*
 * Holds HintContent's arguments so the runtime can call it again when its scope recomposes. On
 * that call it forwards the given composer and the stored flags with bit 0 set.
 */
package app.ui.screens2

import androidx.compose.runtime.Composer
import composeadapters.updateChangedFlags

// Re-runs HintContent with the captured arguments when its scope recomposes.
internal class HintContentLambda(
    private val selected: Int,
    private val count: Int,
    private val content: Function2<Composer, Int, Unit>?,
    private val onDismiss: Function0<Unit>?,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, i: Int) {
        // The captured values go through in their stored order, and the nullable content and
        // onDismiss are passed as they are.
        HintContent(
            this.selected,
            this.count,
            this.content,
            this.onDismiss,
            composer,
            updateChangedFlags(this.changed or 1)
        )
    }
}
