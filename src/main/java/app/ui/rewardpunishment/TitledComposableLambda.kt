/*
 * Picks a period button composable by variant: 0 gives the compact form, and any other value gives
 * the standard one.
 */
package app.ui.rewardpunishment

import androidx.compose.runtime.Composable
import app.ui.screens2.periodButton

@Composable
internal fun CardContent(
    variant: Int,
    title: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    when (variant) {
        0 -> compactPeriodButton(title, selected, onClick)
        else -> periodButton(title, selected, onClick)
    }
}
