/*
 * Draws one entry of a lazy debug list as a full-width card for a single DebugUsageSummary.
 * ItemContent builds the card and calls CardContent, whose outer row pairs an icon-and-name group
 * with a record-count text, all drawn in one chart colour.
 */
package app.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.debug.coroutines.DebugUsageSummary
import app.ui.graphics.ChartColors
import app.ui.icons.DebugIcons
import com.google.android.gms.internal.ads.bi1
import com.google.android.gms.internal.ads.nk1

class DebugUsageLambda(
    private val summary: DebugUsageSummary
) {
    @Composable
    fun ItemContent(scope: LazyItemScope) {
        Card(
            Modifier.fillMaxWidth(),
            colors = bi1.O(-62602949385256960L)
        ) {
            CardContent(this)
        }
    }

    @Composable
    fun CardContent(scope: ColumnScope) {
        // Read once so that the icon tint and both texts share the same colour.
        val secondary = ChartColors.secondary

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.g,
            verticalAlignment = nk1.P
        ) {
            // Nested row keeps the icon and the label together with an 8 dp gap, separate from the
            // outer row's spacing.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = nk1.P
            ) {
                Icon(DebugIcons.date(), "日期", Modifier.size(20.dp), secondary)

                // Puts the package in parentheses after the name, so name Foo and package com.x
                // give Foo (com.x).
                val label = StringBuilder().apply {
                    append(summary.appName)
                    append(" (")
                    append(summary.packageName)
                    append(')')
                }.toString()

                Text(label, color = secondary, fontSize = 16.sp, fontWeight = FontWeight.A)
            }

            // Adds a fixed suffix after the count, shown at 14 sp, which is smaller than the 16 sp
            // label.
            val detailText = StringBuilder().apply {
                append(summary.recordCount)
                append(" 条记录")
            }.toString()

            Text(detailText, color = secondary, fontSize = 14.sp)
        }
    }
}
