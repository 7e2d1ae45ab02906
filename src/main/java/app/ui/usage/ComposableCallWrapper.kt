/*
 * Stores every argument of one TopBarLayout.render call so that the call can run later as a
 * (Composer, Int) -> Unit, using the composer supplied at call time.
 */
package app.ui.usage

import androidx.compose.runtime.Composer
import composeadapters.updateChangedFlags

internal class ComposableCallWrapper(
    val content: (Composer, Int) -> Unit,
    val modifier: androidx.compose.ui.Modifier,
    val leadingContent: (Composer, Int) -> Unit,
    val trailingContent: (Any?, Composer, Int) -> Unit,
    val height: Float,
    val insets: androidx.compose.foundation.layout.WindowInsets,
    val colors: androidx.compose.material3.TopAppBarColors,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming changedFlags is not used; updateChangedFlags receives the stored changed value
     * with its lowest bit set.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        TopBarLayout.render(
            content,
            modifier,
            leadingContent,
            trailingContent,
            height,
            insets,
            colors,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
