/*
 * Builds the body of a statistics card that shows punishment details when kind is 0 and reward
 * details for any other kind. Callers invoke the object with a ColumnScope, a Composer and change
 * flags, and invoke passes these to the stored composable, which calls drawCardContent. That draws
 * a header with a title, an emoji and a round info button that opens a dialog through dialogOpen.
 * Below it come a right-aligned stats selector and then either a spinner while loading or a
 * category grid with a summary section. The selected app lives in the shared selectedApp state,
 * which the grid updates through the remembered onSelect callback.
 */
package app.ui.rewardpunishment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.gplay.R
import app.ui.theme.ResponsiveDimensions
import kotlin.jvm.internal.Lambda

/**
 * All inputs are fixed at construction, and only selectedApp and dialogOpen are MutableState
 * objects that the card writes back to and that the caller can observe.
 */
class RewardPunishmentCardContent(
    private val loading: Boolean,
    private val primaryItems: List<Any?>,
    private val secondaryItems: List<Any?>,
    private val tertiaryItems: List<Any?>,
    private val packageName: String,
    private val selectedApp: MutableState<AppCategoryEntity?>,
    private val dialogOpen: MutableState<Boolean>,
    private val colors: ResponsiveDimensions,
    private val stats: List<Any?>,
    private val onItemClick: kotlin.jvm.functions.Function1<Any?, kotlin.Unit>,
    private val kind: Int
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
    // A composable lambda is compiled to a Function3 that also takes the Composer and the change flags
    private val content: @Composable (ColumnScope) -> Unit = { scope -> drawCardContent(scope) }

    /**
     * The arguments must arrive as a ColumnScope, a Composer and a Number of change flags in that
     * order, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
        // Unit is returned because the Function3 signature requires a non-null Any result.
        return Unit
    }

    @Composable
    fun drawCardContent(scope: ColumnScope) {
        // For example, kind 1 or 2 both give the reward title, the gift emoji and the green
        // button, because only 0 selects the punishment variant with its amber button.
        val title = if (kind == 0) R.string.stats_punishment_details_title else R.string.stats_reward_details_title
        val emoji = if (kind == 0) "⚡" else "🎁"
        val infoColor = if (kind == 0) Color(0xFFFF8F00) else Color(0xFF4CAF50)
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = emoji, modifier = Modifier.padding(end = 8.dp), fontSize = colors.emojiFontSize)
                    Text(text = stringResource(title), color = Color(0xFF333333), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                }
                // Keying remember on dialogOpen keeps the same click lambda across recompositions
                // until a different state object is passed in.
                Box(modifier = Modifier.size(20.dp).clip(RoundedCornerShape(10.dp)).background(infoColor).clickable(onClick = remember(dialogOpen) { { dialogOpen.value = true } }), contentAlignment = Alignment.Center) {
                    Text(text = "i", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                }
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                statsSelectorRow(stats, packageName, onItemClick)
            }
            Spacer(modifier = Modifier.height(16.dp))
            // While loading, a fixed 150 dp box with a spinner replaces both the grid and the
            // summary.
            if (loading) {
                Box(modifier = Modifier.fillMaxWidth().height(150.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else {
                // Reading the state during composition subscribes this card to it, so a new
                // selection triggers recomposition.
                val selected = selectedApp.value
                val onSelect = remember(selectedApp) { { category: AppCategoryEntity? -> selectedApp.value = category } }
                if (kind == 0) {
                    categoryPunishmentGrid(primaryItems, secondaryItems, tertiaryItems, packageName, selected, onSelect)
                    Spacer(modifier = Modifier.height(16.dp))
                    // In the same composition this value matches selected, so the grid and the
                    // summary show the same app.
                    punishmentSummarySection(secondaryItems, packageName, selectedApp.value)
                } else {
                    categoryRewardGrid(primaryItems, secondaryItems, tertiaryItems, packageName, selected, onSelect)
                    Spacer(modifier = Modifier.height(16.dp))
                    rewardSummarySection(secondaryItems, packageName, selectedApp.value)
                }
            }
        }
    }
}
