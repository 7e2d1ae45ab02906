package app.ui.usage

import androidx.compose.runtime.Composer
import composeadapters.updateChangedFlags

/**
 * Recomposition entry that re-invokes TopBarLayout.render with the captured arguments.
 */
internal class ComposableCallWrapper(
    val content: (Composer, Int) -> Unit,
    val modifier: m0.n_2,
    val leadingContent: (Composer, Int) -> Unit,
    val trailingContent: (Any?, Composer, Int) -> Unit,
    val height: Float,
    val insets: s.d1_2,
    val colors: BarColors,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags are ignored. The stored changed value is passed with its
        // lowest bit set.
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
