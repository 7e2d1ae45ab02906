/*
 * Renders the inner content of a button or card as a Compose lambda. An Int variant picks the
 * layout, and a Boolean flag picks between two labels, icons or colours within it. Callers invoke
 * the object with their layout scope. invoke handles variant 6 itself, which expects a
 * ColumnScope, and hands every other variant to buttonContent after casting the scope to RowScope.
 * Both fields are fixed at construction, so a change of state needs a new instance with a
 * different flag.
 */
package app.ui.rewardpunishment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.play_billing.i0_2
import com.oblatia.app.gplay.R

/**
 * Shared content for several buttons and one card: [variant] selects the content,
 * [flag] switches it between its two states.
 */
class ButtonContentLambda(
    val variant: Int,
    val flag: Boolean,
) : @Composable (Any) -> Unit {

    /**
     * Emits the row content for every variant except 6. Variants without a branch fall to the
     * final branch with the indicator or icon and the sign-in label; so does variant 6 if this is
     * called directly.
     */
    @Composable
    fun buttonContent(rowScope: RowScope) {
        when (variant) {
            0 -> {
                // Variants 0 and 1 pick between two hard-coded literals rather than string
                // resources, so the device locale has no effect on which text appears.
                val text = if (flag) "Cancel" else "取消"
                Text(
                    text = text,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            1 -> {
                val text = if (flag) "Confirm" else "确认"
                Text(
                    text = text,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            2 -> {
                // For variants 2 to 5 a true flag shows the resume label and false the pause
                // label. These four branches differ only in font weight, with variant 5 using
                // Bold.
                val textResId = if (flag) R.string.resume_timer else R.string.pause_timer
                val text = stringResource(textResId)
                Text(
                    text = text,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            3 -> {
                val textResId = if (flag) R.string.resume_timer else R.string.pause_timer
                val text = stringResource(textResId)
                Text(
                    text = text,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            4 -> {
                val textResId = if (flag) R.string.resume_timer else R.string.pause_timer
                val text = stringResource(textResId)
                Text(
                    text = text,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            5 -> {
                val textResId = if (flag) R.string.resume_timer else R.string.pause_timer
                val text = stringResource(textResId)
                Text(
                    text = text,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            7 -> {
                // Icon and label switch together: true shows a stop icon with the stop label, and
                // false a play icon with the start label. The 8dp end padding separates the icon
                // from the text.
                val icon = if (flag) Icons.Filled.Stop else Icons.Filled.PlayArrow
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.padding(end = 8.dp)
                )
                val text = if (flag) stringResource(R.string.stop_timer) else stringResource(R.string.start_timer)
                Text(
                    text = text,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            8 -> {
                // When flag is false, the price literal is substituted into a placeholder of
                // upgrade_with_price. The 12sp size is smaller than the other labels.
                val text = if (flag) stringResource(R.string.upgrade_now) else stringResource(R.string.upgrade_with_price, "$9.9")
                Text(
                    text = text,
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            else -> {
                // While signing in a progress indicator replaces the Google icon
                if (flag) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = MaterialTheme.colorScheme.onPrimary
                    )

                    // Both branches reserve a 20dp leading element and the same 12dp gap, so the
                    // label keeps its position when flag toggles.
                    Spacer(Modifier.width(12.dp))
                } else {
                    Icon(
                        imageVector = i0_2.i(),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )

                    Spacer(Modifier.width(12.dp))
                }
                Text(
                    text = stringResource(R.string.login_with_google),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }

    @Composable
    override fun invoke(scope: Any) {
        // Each branch casts the untyped scope, which throws ClassCastException on a mismatch. So
        // variant 6 must be given a ColumnScope, and every other variant a RowScope.
        when (variant) {
            6 -> {
                scope as ColumnScope

                val text = if (flag) "⏸️ 倒计时已暂停" else "⏰ 倒计时进行中..."
                // Full width with centred alignment keeps the status message centred across the
                // card. Flag picks both the message and one of two ARGB colours.
                Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    color = if (flag) Color(0xFFFF8F00) else Color(0xFF4CAF50),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }
            else -> buttonContent(scope as RowScope)
        }
    }
}
