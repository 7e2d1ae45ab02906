/*
 * Draws a hint card's body as a column padded by 12dp: a heading row with an icon or emoji and a
 * title, a 4dp gap, then the description text. The variant, fixed at construction, decides which
 * of the two private composables invoke runs. Title and body sizes come partly from the responsive
 * dimensions passed in, so the card scales with the screen.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ResponsiveDimensions
import com.google.android.gms.internal.ads.nk1
import com.oblatia.app.gplay.R

// Card content of the hints on the categories screen; variant 0 is the operation hint, any other the total usage hint.
internal class HintCardContent(
    private val theme: ResponsiveDimensions,
    private val variant: Int
) {

    /**
     * This is an operator, so an instance can be called directly like a composable lambda from
     * inside the card's column.
     */
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        when (variant) {
            0 -> OperationHint()
            else -> TotalUsageHint()
        }
    }

    /**
     * The heading uses the responsive chart axis title size, so the title and body text share one
     * font size here.
     */
    @Composable
    private fun OperationHint() {
        Column(modifier = Modifier.padding(12.dp)) {
            Row(verticalAlignment = nk1.P) {
                // The 16dp icon uses the same scheme color as the title, so the icon and title
                // read as one heading.
                Icon(
                    imageVector = n6.f_2.g(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = MaterialTheme.colorScheme.a
                )
                // An 8dp horizontal gap separates the icon from the title.
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.operation_hint_title),
                    color = MaterialTheme.colorScheme.a,
                    fontSize = theme.chartAxisTitleFontSize,
                    fontWeight = FontWeight.y
                )
            }
            // A 4dp vertical gap separates the heading row from the instructions.
            Spacer(modifier = Modifier.height(4.dp))
            // Three instruction strings are joined with newlines into one Text: edit mode first,
            // then the exclude button, then the edit button. Each shows on its own line but wraps
            // as a single block.
            Text(
                text = stringResource(R.string.operation_hint_edit_mode) + "\n" + stringResource(R.string.operation_hint_exclude_button) + "\n" + stringResource(R.string.operation_hint_edit_button),
                color = MaterialTheme.colorScheme.d,
                fontSize = theme.chartAxisTitleFontSize
            )
        }
    }

    /**
     * This uses the same layout as the operation hint, but an emoji text takes the icon's place.
     * Its title uses a fixed 18sp instead of the responsive size.
     */
    @Composable
    private fun TotalUsageHint() {
        Column(modifier = Modifier.padding(12.dp)) {
            Row(verticalAlignment = nk1.P) {
                // The escaped surrogate pair renders as one emoji glyph at 18sp, level with the
                // title beside it.
                Text(
                    text = "\ud83d\udcf1",
                    fontSize = 18.sp
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.total_usage_hint_title),
                    color = MaterialTheme.colorScheme.i,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.A
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            // Only the description follows the responsive size, so the heading stays 18sp on every
            // screen.
            Text(
                text = stringResource(R.string.total_usage_hint_desc),
                color = MaterialTheme.colorScheme.i,
                fontSize = theme.chartAxisTitleFontSize
            )
        }
    }
}
