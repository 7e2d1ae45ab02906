/*
 * Composable dispatcher: variants 0 and 1 show the items as ItemListSection, and any other variant
 * shows them as ItemListCard, with enabled passed through.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable

class ListContentWrapper2(
    val flags: Int,
    val variant: Int,
    val enabled: Boolean,
    val items: List<*>
) {
    @Composable
    fun invoke(value: Any, flags: Any) {
        when (variant) {
            0, 1 -> ItemListSection(items, enabled)
            else -> ItemListCard(items, enabled)
        }
    }
}
