/*
 * Builds a LazyColumn content block that emits one item per list entry, taking each entry's
 * content type from the entry itself.
 */
package app.ui.rewardpunishment

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.debug.AppItemsLambda
import app.ui.navigation.NavLambda

internal fun LazyColumn(
    items: List<Any?>,
    itemContent: (Any?) -> Any?,
): LazyListScope.() -> Unit = {
    this.items(
        items.size,
        contentType = { index -> NavLambda.itemContentType(items[index]) },
        itemContent = AppItemsLambda(items, itemContent, 1),
    )
}
