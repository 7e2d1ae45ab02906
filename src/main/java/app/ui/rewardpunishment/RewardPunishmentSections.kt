/*
 * Builds the card's pieces from raw List<Any?> inputs, keeping only the entity types they know and
 * skipping the rest. The two grids differ only in their accent colour. The two summary sections
 * differ only in which counts they sum and in the mode they pass on: 0 from the punishment section
 * and 1 from the reward section. The selected category returns through onSelect and drives both
 * the grid highlight and ofCategory's filter.
 */
package app.ui.rewardpunishment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.stats.CategoryRewardPunishmentData
import app.stats.RewardPunishmentSummaryData
import app.ui.screens2.PeriodSelector
import app.ui.theme.ResponsiveDimensions
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.utils.ScalingFactorUtils
import composeadapters.asTextUnit

// The pieces of the reward/punishment details card (RewardPunishmentCardContent): its period selector, the category
// chips that pick one category (a second tap clears it) and the period summary of the chosen category or of all.

internal val ResponsiveDimensions.emojiFontSize get() = fontSizeXLarge.asTextUnit()

/** 周期选择：stats 是可选的周期，当前为 period。 */
@Composable
internal fun statsSelectorRow(stats: List<Any?>, period: String, onSelect: kotlin.jvm.functions.Function1<Any?, Unit>) =
    PeriodSelector(stats.map { it.toString() }, period) { onSelect.invoke(it) }

@Composable
internal fun categoryPunishmentGrid(categories: List<Any?>, summaries: List<Any?>, rates: List<Any?>, period: String,
                                    selected: AppCategoryEntity?, onSelect: (AppCategoryEntity?) -> Unit) =
    categoryGrid(categories, selected, onSelect, 0xFFFF8F00)

/**
 * Builds the same grid as the punishment one with accent 0xFF4CAF50. The accent tints a selected
 * card at 15% alpha and is also passed to the chip content.
 */
@Composable
internal fun categoryRewardGrid(categories: List<Any?>, summaries: List<Any?>, rates: List<Any?>, period: String,
                                selected: AppCategoryEntity?, onSelect: (AppCategoryEntity?) -> Unit) =
    categoryGrid(categories, selected, onSelect, 0xFF4CAF50)

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun categoryGrid(categories: List<Any?>, selected: AppCategoryEntity?, onSelect: (AppCategoryEntity?) -> Unit, color: Long) {
    val context = LocalContext.current
    val spacing = ScalingFactorUtils.getAdaptiveSpacing()
    val sizes = ScalingFactorUtils.getAdaptiveFontSizes()
    FlowRow {
        for (item in categories) {
            // Accepts a bare AppCategoryEntity or a CategoryRewardPunishmentData carrying one; any
            // other item is skipped.
            val category = item as? AppCategoryEntity ?: (item as? CategoryRewardPunishmentData)?.category ?: continue
            // Only CategoryRewardPunishmentData supplies an emoji, so bare entities get an empty
            // string.
            val emoji = (item as? CategoryRewardPunishmentData)?.emoji ?: ""
            // Matches by id, so a selected entity from an earlier list still highlights the card
            // with the same id; with selected null, no card is highlighted.
            val isSelected = selected?.id == category.id
            // isSelected is captured when the card composes, so a click picks or clears according
            // to that composition's selection.
            Card(onClick = { onSelect(if (isSelected) null else category) }, modifier = Modifier.padding(4.dp),
                colors = CardDefaults.cardColors(containerColor = if (isSelected) Color(color).copy(alpha = 0.15f) else Color.White)) {
                // Invokes the chip content object directly, with this card's ColumnScope, the
                // current Composer and change mask 0.
                CategoryChipContent(spacing, emoji, sizes, context, category, isSelected, color)(this, currentComposer, 0)
            }
        }
    }
}

@Composable
internal fun ColumnScope.punishmentSummarySection(summaries: List<Any?>, period: String, category: AppCategoryEntity?) {
    // Sums expected and actual counts over the filtered entries. For example, two entries with
    // expected 3 and 4 and actual 2 and 1 give 7 expected and 3 actual.
    val entries = ofCategory(summaries, category)
    RewardPunishmentSummaryContent(entries.sumOf { it.expectedPunishCount }, category, entries, period, entries.sumOf { it.punishCount }, 0)(this)
}

@Composable
internal fun ColumnScope.rewardSummarySection(summaries: List<Any?>, period: String, category: AppCategoryEntity?) {
    val entries = ofCategory(summaries, category)
    RewardPunishmentSummaryContent(entries.sumOf { it.expectedRewardCount }, category, entries, period, entries.sumOf { it.rewardCount }, 1)(this)
}

/**
 * With category null, every summary is kept; otherwise entries match on categoryName against the
 * category's name, not its id. Items that are not RewardPunishmentSummaryData are dropped, and the
 * result is a new ArrayList.
 */
private fun ofCategory(summaries: List<Any?>, category: AppCategoryEntity?) =
    ArrayList(summaries.filterIsInstance<RewardPunishmentSummaryData>().filter { category == null || it.categoryName == category.name })
