/*
 * Picks one of five composables for a pair of item lists by integer variant. Codes 0 to 3 map to
 * fixed views, and every other value, including negatives, falls back to ListPairOverview.
 */
package app.ui.debug

import androidx.compose.runtime.Composable

class ListParamsComposable(
    private val variant: Int,
    private val primaryItems: List<Any?>,
    private val secondaryItems: List<Any?>
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> ListPairTable(primaryItems, secondaryItems)
            1 -> ListPairComparison(primaryItems, secondaryItems)
            2 -> ListPairSummary(primaryItems, secondaryItems)
            3 -> ListPairDetails(primaryItems, secondaryItems)
            else -> ListPairOverview(primaryItems, secondaryItems)
        }
    }
}
