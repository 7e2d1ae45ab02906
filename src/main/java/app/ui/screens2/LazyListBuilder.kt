/*
 * Fills a lazy list with one item per supported language. Each item gets a content type and a
 * composable body that also receives the captured title and callback.
 */
package app.ui.screens2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.chart.items
import app.ui.compose3.ItemContentLambda
import app.ui.rewardpunishment.ListItemLambda
import app.ui.tags.ManageTagsBottomSheetKt
import com.oblatia.app.utils.LocaleUtils

internal class LazyListBuilder(
    private val title: String?,
    private val content: Function1<String, Unit>?
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // The language list is read on every invoke, so the item count matches what it holds at
        // that moment.
        val items = LocaleUtils.supportedLanguages
        val size = items.size
        val contentType = ListItemLambda(ManageTagsBottomSheetKt.itemContentType, items, 12)
        // The key -632812321 identifies this composable lambda group, and true marks the lambda as
        // tracked.
        val lambda: ComposableLambda =
            composableLambdaInstance(-632812321, true, ItemContentLambda(items, title, content, 4))
        // The count, the content type and the item body all come from the same list, so index i
        // refers to the same language in each.
        lazyListScope.items(
            count = size,
            contentType = contentType,
            itemContent = lambda
        )
    }
}
