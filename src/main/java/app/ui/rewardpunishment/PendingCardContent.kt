/*
 * Renders the body of a pending reward or punishment card inside a column: a header row with a
 * status label and a details icon, then the caller's title and description, then an action button.
 * The variant field decides the label text, the button text and the accent colour together:
 * variant 0 gives the punishment set, and any other value gives the reward set. The class is a
 * Function3 over ColumnScope, Composer and the changed flags. Its invoke forwards those arguments
 * into the stored composable lambda, which calls renderContent with its receiver scope.
 */
package app.ui.rewardpunishment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.ads.nk1
import com.google.android.gms.internal.ads.p01
import com.oblatia.app.gplay.R
import com.oblatia.app.utils.SpacingLevel
import com.oblatia.app.utils.spacing

// 待执行卡片内容（替换Card调用中的lambda）
class PendingCardContent(
    val title: String,
    val fontSize: TextUnit,
    val description: String,
    val onButtonClick: () -> Unit,
    val enabled: Boolean,
    val badgeCount: Int,
    val onDetailsClick: () -> Unit,
    val variant: Int // 0=惩罚, 其他=奖励
) : Function3<ColumnScope, Composer, Int, Unit> {

    private val content: @Composable ColumnScope.() -> Unit = { renderContent(this) }

    /**
     * The accent colour is computed once per composition and shared by the status label, the
     * details icon (tinted at 70% alpha) and the action button.
     */
    @Composable
    fun renderContent(scope: ColumnScope) {
        // 惩罚为红色，奖励为橙色
        val accentColor = if (variant == 0) Color(0xFFD32F2F) else Color(0xFFFF8F00)
        Column(
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 4.dp),
            horizontalAlignment = nk1.S
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = s.i_2.g,
                verticalAlignment = nk1.P
            ) {
                // Title（根据variant显示不同文字）
                val titleResId = if (variant == 0) R.string.goal_not_achieved else R.string.goal_achieved
                Text(
                    text = stringResource(titleResId),
                    color = accentColor,
                    fontSize = fontSize,
                    fontWeight = t1.n_2.A
                )

                // Simple View Usage button
                Icon(
                    imageVector = n6.f_2.g(),
                    contentDescription = "查看昨日详细数据",
                    modifier = Modifier.size(16.dp).clickable { onDetailsClick() },
                    tint = accentColor.copy(alpha = 0.7f)
                )
            }

            // The small spacing level is reused for the gaps above both the title and the
            // description, while the larger MD gap before the button sets the action apart from
            // the text.
            val level = SpacingLevel.SM
            Spacer(modifier = Modifier.height(spacing(level)))
            Text(
                text = title,
                color = MaterialTheme.colorScheme.q,
                fontSize = fontSize,
                textAlign = TextAlign.Center,
                maxLines = 1
            )

            Spacer(modifier = Modifier.height(spacing(level)))
            // Description
            Text(
                text = description,
                color = MaterialTheme.colorScheme.q,
                fontSize = fontSize,
                textAlign = TextAlign.Center,
                maxLines = 1
            )

            Spacer(modifier = Modifier.height(spacing(SpacingLevel.MD)))
            // Action Button
            val buttonText = if (variant == 0) stringResource(R.string.punishment_button) else stringResource(R.string.reward_button)
            // The button is enabled only when enabled is true and badgeCount is exactly 0. A
            // positive count is boxed and passed as the badge, and otherwise null is passed. For
            // example, enabled with badgeCount 3 gives a disabled button showing 3, while
            // badgeCount 0 gives an enabled button with no badge.
            p01.F(buttonText, onButtonClick, accentColor, enabled && badgeCount == 0, if (badgeCount > 0) Integer.valueOf(badgeCount) else null, Modifier.fillMaxWidth())
        }
    }

    /**
     * Casts the stored content and calls it with the Composer and changed flags received here, so
     * the caller's composition state reaches renderContent directly.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // 以显式传入的 Composer 调用可组合内容
        @Suppress("UNCHECKED_CAST")
        (content as androidx.compose.runtime.internal.ComposableLambda)(scope, composer, changed)
    }
}
