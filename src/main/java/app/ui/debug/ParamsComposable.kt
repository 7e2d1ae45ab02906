/*
 * Shows a title and subtitle through one of three composables chosen by variant: codes 0 and 1 are
 * explicit, and any other value opens DebugScalingFactorScreen.
 */
package app.ui.debug

import androidx.compose.runtime.Composable

class ParamsComposable(
    private val variant: Int,
    private val title: String,
    private val subtitle: String
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> updateSummary(title, subtitle)
            1 -> InfoCard(title, subtitle)
            else -> DebugScalingFactorScreen(
                title,
                subtitle
            )
        }
    }
}
