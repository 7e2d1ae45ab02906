/*
 * Stores every argument of one ButtonRenderer.render call so that the call can run later as a
 * (Composer, Int) -> Unit; unlike ComposableCallWrapper, it holds its colors as Long values and
 * passes no defaults.
 */
package app.ui.usage

import androidx.compose.runtime.Composer
import composeadapters.updateChangedFlags

internal class ComposableCallWrapperWithColors(
    val content: (Composer, Int) -> Unit,
    val textStyle: androidx.compose.ui.text.TextStyle,
    val contentColor: Long,
    val leadingContent: (Composer, Int) -> Unit,
    val trailingContent: (Composer, Int) -> Unit,
    val supportingContent: (Composer, Int) -> Unit,
    val containerColor: Long,
    val secondaryColor: Long,
    val elevation: Float,
    val padding: androidx.compose.foundation.layout.PaddingValues,
    val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming changedFlags is not used; the stored changed value, with its lowest bit set and
     * run through updateChangedFlags, is passed last.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        ButtonRenderer.render(
            content,
            textStyle,
            contentColor,
            leadingContent,
            trailingContent,
            supportingContent,
            containerColor,
            secondaryColor,
            elevation,
            padding,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
