/*
 * Chooses between the primary and secondary subscription content by variant, and passes both the
 * same subscription state and dismiss callback.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import app.backup.SubscriptionState

class ScreenContentWrapper(
    private val screenData: SubscriptionState,
    private val onDismiss: () -> Unit,
    private val variant: Int
) {
    @Composable
    operator fun invoke() { when (variant) {
        // Only variant 0 selects the primary content. Any other value, including a negative one,
        // falls through to the secondary content.
        0 -> PrimarySubscriptionContent(screenData, onDismiss)
        else -> SecondarySubscriptionContent(screenData, onDismiss)
    } }
}
