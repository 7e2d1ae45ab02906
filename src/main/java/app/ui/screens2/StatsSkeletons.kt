/*
 * Draws the stats screen's loading placeholders: one rounded grey block per item, in the
 * surface-variant colour. It offers full-width bars stacked in a column or fixed-size blocks in a
 * row. A null or empty list yields an empty container.
 */
package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composeadapters.callComposable

// The stats screen's loading placeholders, lowered as ComposableCallLambda restarts them: one grey block per item.

/** 每项一条占位条 */
fun StatsSSkeleton(items: List<*>?, composer: Composer, changed: Int) = callComposable(composer) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Only the item count is used, never the items themselves.
        repeat(items?.size ?: 0) {
            Box(Modifier.fillMaxWidth().height(16.dp).background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(4.dp)))
        }
    }
}

/** 每项一个数字大小的占位块，排成一行 */
fun StatsSkeletonFromDigits(items: List<*>?, composer: Composer, changed: Int) = callComposable(composer) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        repeat(items?.size ?: 0) {
            Box(Modifier.size(48.dp, 24.dp).background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(4.dp)))
        }
    }
}
