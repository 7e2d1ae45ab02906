/*
 * Builds the body of a statistics card inside a column, switching between a goal completion layout
 * and a usage statistics layout by an integer card type. Both layouts follow one order: a header
 * row with an icon, a title and a small tappable info badge, then an end-aligned period selector,
 * a spacer, and either a spinner or a chart built from the items. All inputs come in as
 * constructor values. The only outward effects are setting the expanded flag from the badge and
 * passing a chosen period to the callback. Because the class is a Function3 over ColumnScope,
 * Composer and Int, it can be called with a column scope, a composer and flags, and it forwards
 * that call to its stored content lambda.
 */
package app.ui.screens2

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.oblatia.app.gplay.R
import app.ui.theme.ResponsiveDimensions
import composeadapters.asTextUnit

/**
 * Items stay List<Any> and go unchanged to whichever chart the card type picks. The expanded state
 * is shared: the badge only ever sets it to true, and nothing here sets it back to false.
 */
class StatsCardContent2(
    val isLoading: Boolean,
    val items: List<Any>,
    val expanded: MutableState<Boolean>,
    val palette: ResponsiveDimensions,
    val period: String,
    val onPeriodSelected: (String) -> Unit,
    val cardType: Int
) : Function3<ColumnScope, Composer, Int, Unit> {

    // cardType 0 renders the goal completion card, any other value the usage statistics card
    private val content: @Composable ColumnScope.() -> Unit = {
        val padding: Float = 16f
        val alignCenterVertical: Alignment.Vertical = Alignment.CenterVertically
        val alignCenter: Alignment = Alignment.Center
        val alignStart: Alignment.Horizontal = Alignment.Start
        val baseModifier: Modifier = Modifier

        when (cardType) {
            0 -> {
                // The single 16f value sets both this column's padding and the spacer height
                // below, so changing it moves both.
                Column(baseModifier.padding(padding.dp), Arrangement.Top, alignStart) {
                    Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, alignCenterVertical) {
                        Row(verticalAlignment = alignCenterVertical) {
                            Text("\ud83d\udcca", Modifier.padding(end = 8.dp), fontSize = palette.chartAxisTitleFontSize.asTextUnit())
                            Text(stringResource(R.string.stats_goal_title), color = Color(0xFF333333), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                        }
                        // RoundedCornerShape with an Int takes a percentage, so 10 rounds each
                        // corner by 10 percent of the 20dp box, which is 2dp. The badge is a
                        // rounded square, not a circle.
                        Box(
                            Modifier.size(20.dp).clip(RoundedCornerShape(10)).background(Color(0xFF6B73FF))
                                .clickable { expanded.value = true },
                            contentAlignment = alignCenter
                        ) {
                            Text("i", color = Color.White, fontSize = palette.chartAxisTitleFontSize.asTextUnit(), fontWeight = FontWeight.Bold)
                        }
                    }
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        // The period is a constructor val and is only passed on, so a new
                        // selection shows only after the caller rebuilds the card with the new
                        // period.
                        GoalPeriodSelector(period, onPeriodSelected)
                    }
                    Spacer(Modifier.height(padding.dp))
                    if (isLoading) {
                        // While loading, the chart is replaced by a full-width box 200dp tall with
                        // the spinner centred in it.
                        Box(Modifier.fillMaxWidth().height(
                                200.dp), contentAlignment = alignCenter) {
                                CircularProgressIndicator()
                            }
                    } else {
                        GoalCompletionChart(items)
                    }
                }
            }
            else -> {
                // Repeats the goal layout except for the title resource, the selector and the
                // chart. A change to the shared layout has to be made in both branches.
                Column(baseModifier.padding(padding.dp), Arrangement.Top, alignStart) {
                    Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, alignCenterVertical) {
                        Row(verticalAlignment = alignCenterVertical) {
                            Text("\ud83d\udcca", Modifier.padding(end = 8.dp), fontSize = palette.chartAxisTitleFontSize.asTextUnit())
                            Text(stringResource(R.string.stats_usage_title), color = Color(0xFF333333), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                        }
                        Box(
                            Modifier.size(20.dp).clip(RoundedCornerShape(10)).background(Color(0xFF6B73FF))
                                .clickable { expanded.value = true },
                            contentAlignment = alignCenter
                        ) {
                            Text("i", color = Color.White, fontSize = palette.chartAxisTitleFontSize.asTextUnit(), fontWeight = FontWeight.Bold)
                        }
                    }
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        UsagePeriodSelector(period, onPeriodSelected)
                    }
                    Spacer(Modifier.height(padding.dp))
                    // The loading check works the same way as in the goal branch, with the same
                    // 200dp spinner box.
                    if (isLoading) {
                        Box(Modifier.fillMaxWidth().height(
                                200.dp), contentAlignment = alignCenter) {
                                CircularProgressIndicator()
                            }
                    } else {
                        UsageStatisticsChart(items)
                    }
                }
            }
        }
    }

    /**
     * The Int is passed on unchanged, so the caller's change flags reach the content lambda as
     * given.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, i: Int) {
        // A compiled composable lambda takes the composer and change flags after its receiver
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, i)
    }
}
