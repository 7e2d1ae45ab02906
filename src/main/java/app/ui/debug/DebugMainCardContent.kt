/*
 * Renders one of two card bodies as a composable lambda that a card container calls with its
 * ColumnScope and Composer. A private variant number is fixed by which public constructor is used.
 * It picks both the lambda key and whether renderCard draws the data table overview or the dated
 * header. The loosely typed data field is cast back to the type that constructor stored. The
 * storage icon shown in the overview is built once in the companion object and then reused.
 */
package app.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import composeadapters.callComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import com.oblatia.app.gplay.R

/**
 * Card content: the data table overview of the debug main screen (variant 0)
 * and the date header of the debug timer sessions screen (variant 1).
 */
class DebugMainCardContent private constructor(
    private val variant: Int,
    private val count: Int,
    private val data: Any
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Variant 0: data holds the table-count map, whose entry count is shown next to count.
     */
    constructor(count: Int, tableCounts: Map<*, *>) : this(0, count, tableCounts)

    /**
     * Variant 1: data holds the date text shown at the start of the header row.
     */
    constructor(date: String, count: Int) : this(1, count, date)

    /**
     * Ignores the scope and the Int argument and draws renderCard through callComposable with the
     * composer it is given.
     */
    private val body: (ColumnScope, Composer, Int) -> Unit = { _, composer, _ -> callComposable(composer) { renderCard() } }

    // Runs the composable body with the composer handed in by the caller
    private val content = composableLambdaInstance(
        if (variant == 0) -355989129 else -493424726,
        true,
        body
    )

    /**
     * Passes all three arguments unchanged to the wrapped lambda, so invoking this object is the
     * same as invoking content.
     */
    override fun invoke(card: ColumnScope, composer: Composer, size: Int) {
        content.invoke(card, composer, size)
    }

    @Composable
    fun renderCard() {
        // Only 0 selects the overview; 1 and every other value fall through to the header.
        when (variant) {
            0 -> renderOverview()
            else -> renderHeader()
        }
    }

    @Composable
    private fun renderOverview() {
        // The cast holds because only the first constructor sets variant 0, and that constructor
        // stores a Map in data.
        val tableCounts = data as Map<*, *>
        Column(modifier = Modifier.padding(20.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = storageIcon,
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = MaterialTheme.colorScheme.onSurface,
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column {
                    Text(
                        text = stringResource(R.string.debug_data_table_overview_title),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colorScheme.onSurface,
                    )
                    // The first format argument is count and the second is the number of map
                    // entries; for example, count 1200 with a map of 5 tables gives the arguments
                    // (1200, 5).
                    Text(
                        text = stringResource(R.string.debug_data_table_overview_desc, count, tableCounts.size),
                        fontSize = 16.sp,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.debug_select_data_table_desc),
                fontSize = 16.sp,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.9f),
                lineHeight = 24.sp,
            )
        }
    }

    @Composable
    private fun renderHeader() {
        // Only the second constructor gives a non-zero variant, and it stores a String in data.
        val date = data as String
        // SpaceBetween pushes the date to the left end and the count to the right end of the
        // full-width row.
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "📅 $date",
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = Color.White,
            )
            // Shows the raw count followed by a fixed label; for example, 3 becomes "3 个活动".
            Text(
                text = "$count 个活动",
                fontSize = 14.sp,
                color = Color.White,
            )
        }
    }

    companion object {
        /**
         * Null until storageIcon is first read; after that it holds the one built vector.
         */
        private var storageIconCache: ImageVector? = null
        val storageIcon: ImageVector
            get() {
                // The first read builds the vector and stores it in the cache; every later read
                // returns that cached instance without rebuilding it.
                var v = storageIconCache
                if (v != null) return v
                v = ImageVector.Builder(
                    name = "Filled.Storage",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f,
                    autoMirror = false,
                ).apply {
                    // Draws three bars in the 24x24 viewport, each 20 units wide and 4 units tall,
                    // with a 2x2 square subpath near each bar's left end. For example, the first
                    // bar spans x 2–22, y 16–20, and its square spans x 4–6, y 17–19.
                    path(fill = SolidColor(Color.Black)) {
                        moveTo(2f, 20f)
                        horizontalLineToRelative(20f)
                        verticalLineToRelative(-4f)
                        lineTo(2f, 16f)
                        verticalLineToRelative(4f)
                        close()
                        moveTo(4f, 17f)
                        horizontalLineToRelative(2f)
                        verticalLineToRelative(2f)
                        lineTo(4f, 19f)
                        verticalLineToRelative(-2f)
                        close()
                        // Top bar: y 4–8, with its square at x 4–6, y 5–7.
                        moveTo(2f, 4f)
                        verticalLineToRelative(4f)
                        horizontalLineToRelative(20f)
                        lineTo(22f, 4f)
                        lineTo(2f, 4f)
                        close()
                        moveTo(6f, 7f)
                        lineTo(4f, 7f)
                        lineTo(4f, 5f)
                        horizontalLineToRelative(2f)
                        verticalLineToRelative(2f)
                        close()
                        // Middle bar: y 10–14, with its square at y 11–13.
                        moveTo(2f, 14f)
                        horizontalLineToRelative(20f)
                        verticalLineToRelative(-4f)
                        lineTo(2f, 10f)
                        verticalLineToRelative(4f)
                        close()
                        moveTo(4f, 11f)
                        horizontalLineToRelative(2f)
                        verticalLineToRelative(2f)
                        lineTo(4f, 13f)
                        verticalLineToRelative(-2f)
                        close()
                    }
                }.build()
                storageIconCache = v
                return v
            }
    }
}
