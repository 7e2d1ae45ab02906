/*
 * Composable dispatcher that draws the AppUsageChangeData state as AppUsageChangeRow when variant
 * is 0, otherwise as AppUsageChangeCard, passing enabled along.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable

import app.stats.AppUsageChangeData

class BoolContentWrapper(
    val state: AppUsageChangeData,
    val enabled: Boolean,
    val flags: Int,
    val variant: Int
) {
    @Composable
    fun invoke(value: Any, flags: Any) {
        when (variant) {
            0 -> AppUsageChangeRow(state, enabled)
            else -> AppUsageChangeCard(state, enabled)
        }
    }
}
