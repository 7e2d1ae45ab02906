/*
 * Renders one row of a lazy list, picking the row composable by an integer kind that also fixes
 * the type each element of the shared items list is cast to. Lazy list code calls it through the
 * four-argument function form, which casts the scope, index and Composer and reenters the
 * composable invoke. That path needs the second argument to be a Number and the third a Composer.
 * Kinds 1, 4 and 6 derive a palette color from the item id and an icon from its name before
 * delegating. Kind 3 styles a plain string card by marker characters, and any kind outside 0 to 6
 * falls to the AppDetailItem branch.
 */
package app.ui.rewardpunishment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.icons.complete.completeIcon
import app.icons.entertainment.entertainmentIcon
import app.icons.incomplete.incompleteIcon
import app.icons.other.defaultIcon
import app.icons.total.totalIcon
import app.model.AppUsageItem
import app.stats.AppDetailItem
import app.stats.CategoryStat
import app.debug.coroutines.UsageItem
import app.ui.debug.DebugItem
import app.ui.widgets.AppCategoryRow
import app.ui.widgets.AppUsageRow
import app.ui.widgets.UsageRow
import app.ui.widgets.studyIcon
import com.google.android.gms.internal.ads.bi1
import com.google.android.gms.internal.ads.p01
import com.google.android.gms.internal.play_billing.i0_2
import com.oblatia.app.data.entity.AppCategoryEntity
import composeadapters.callComposable
import com.oblatia.app.data.entity.RewardPunishmentUserEntity

/**
 * The items list and kind are fixed at construction, so one instance serves a whole list in which
 * every element must have the type that kind casts to. A mismatch throws ClassCastException at
 * that row, and an index past the end throws IndexOutOfBoundsException.
 */
class LazyItemContent(val items: List<Any>, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    // The lowered item-content form (scope, index, Composer, changed) a lazy list calls it in.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        callComposable(p3 as Composer) { invoke(p1 as LazyItemScope, (p2 as Number).toInt()) }

    // kind selects which kind of list row is rendered for the item at index
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            // Kind 0 passes the AppUsageItem straight through, with no derived color or icon.
            0 -> AppUsageRow(items[index] as AppUsageItem)
            1 -> {
                val entity = items[index] as AppCategoryEntity
                val id = entity.id
                // Row color is picked from a fixed palette by id
                val colors = listOf(
                    Color(0xFF2196F3),
                    Color(0xFF4CAF50),
                    Color(0xFFFF9800),
                    Color(0xFF9C27B0),
                    Color(0xFFF44336),
                    Color(0xFF00BCD4),
                    Color(0xFFFFEB3B),
                    Color(0xFF795548),
                    Color(0xFF607D8B),
                    Color(0xFFE91E63)
                )
                // Ids wrap every ten entries: id 13 gives 13 % 10 = 3, the fourth color, which is
                // the same color id 3 gets.
                val color = colors[id % colors.size]
                // All name tests ignore case and run in order, so the first matching group wins. A
                // name such as Study Total ends with studyIcon, because the study group is tested
                // before the total group. The row receives index + 1, a one-based position.
                val name = entity.name
                // targetType feeds only the last icon test: a category whose type equals LESS_THAN
                // gets totalIcon whenever no earlier keyword matched, whatever its name.
                val targetType = entity.targetType
                // Icon is chosen from keywords in the category name
                AppCategoryRow(
                    category = entity,
                    color = color,
                    icon = if (name.contains("\u5a31\u4e50", true) || name.contains("\u6e38\u620f", true)
                        || name.contains("entertainment", true) || name.contains("ent", true)
                    ) entertainmentIcon
                    else if (name.contains("\u5b66\u4e60", true) || name.contains("\u6559\u80b2", true)
                        || name.contains("study", true) || name.contains("edu", true)
                    ) studyIcon
                    else if (name.contains("\u5065\u8eab", true) || name.contains("\u8fd0\u52a8", true)
                        || name.contains("fitness", true) || name.contains("fit", true)
                    ) i0_2.n()
                    else if (name.contains("\u603b\u4f7f\u7528", true) || name.contains("total", true)
                        || name.contains("all", true) || targetType == "LESS_THAN"
                    ) totalIcon
                    else defaultIcon,
                    index = index + 1
                )
            }

            // Kind 2 hands the DebugItem over without deriving any color or icon.
            2 -> p01.J(items[index] as DebugItem)
            3 -> {
                // Kind 3 items are plain strings. The background depends on which marker character
                // the text contains, tested case-sensitively in a fixed order, so a string holding
                // both the first and second markers takes the primary container.
                val item = items[index] as String
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(
                        containerColor = if (item.contains("\u2705", false)) MaterialTheme.colorScheme.primaryContainer
                        else if (item.contains("\u274c", false)) MaterialTheme.colorScheme.errorContainer
                        else if (item.contains("\u26A0\uFE0F", false)) MaterialTheme.colorScheme.secondaryContainer
                        else MaterialTheme.colorScheme.surfaceVariant
                    )
                ) {
                    // SelectionContainer lets the user select and copy the row text.
                    androidx.compose.foundation.text.selection.SelectionContainer {
                        // The text color follows the same marker order, using the content color
                        // that matches the chosen container.
                        Text(
                            item,
                            style = MaterialTheme.typography.bodySmall,
                            color = if (item.contains("\u2705", false)) MaterialTheme.colorScheme.onPrimaryContainer
                            else if (item.contains("\u274c", false)) MaterialTheme.colorScheme.onErrorContainer
                            else if (item.contains("\u26A0\uFE0F", false)) MaterialTheme.colorScheme.onSecondaryContainer
                            else MaterialTheme.colorScheme.onSurface
                        )
                    }
                }
            }

            4 -> {
                val item = items[index] as CategoryStat
                val id = item.id
                // Row color is picked from a fixed palette by id
                val colors = listOf(
                    Color(0xFF2196F3),
                    Color(0xFF4CAF50),
                    Color(0xFFFF9800),
                    Color(0xFF9C27B0),
                    Color(0xFFF44336),
                    Color(0xFF00BCD4),
                    Color(0xFFFFEB3B),
                    Color(0xFF795548),
                    Color(0xFF607D8B),
                    Color(0xFFE91E63)
                )
                // Uses the same wrap as kind 1, so id 27 selects palette index 7, the eighth
                // color.
                val color = colors[id % colors.size]
                // Unlike kinds 1 and 6, this branch tests only the non-English keywords and has no
                // English or targetType fallback. An English name such as Study therefore gets
                // defaultIcon.
                val name = item.name
                // Icon is chosen from keywords in the category name
                p01.K(
                    item,
                    color,
                    if (name.contains("\u5a31\u4e50", true) || name.contains("\u6e38\u620f", true)) entertainmentIcon
                    else if (name.contains("\u5b66\u4e60", true) || name.contains("\u6559\u80b2", true)) studyIcon
                    else if (name.contains("\u5065\u8eab", true) || name.contains("\u8fd0\u52a8", true)) i0_2.n()
                    else if (name.contains("\u603b\u4f7f\u7528", true)) totalIcon
                    else defaultIcon,
                    index + 1
                )
            }

            5 -> {
                val entity = items[index] as RewardPunishmentUserEntity
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
                ) {
                    // onDelete is null, so rows in this list supply no delete handler for the
                    // user.
                    RewardPunishmentUserContent(
                        user = entity,
                        onDelete = null
                    )
                }
            }

            6 -> {
                val item = items[index] as UsageItem
                val id = item.id
                // Row color is picked from a fixed palette by id
                val colors = listOf(
                    Color(0xFF2196F3),
                    Color(0xFF4CAF50),
                    Color(0xFFFF9800),
                    Color(0xFF9C27B0),
                    Color(0xFFF44336),
                    Color(0xFF00BCD4),
                    Color(0xFFFFEB3B),
                    Color(0xFF795548),
                    Color(0xFF607D8B),
                    Color(0xFFE91E63)
                )
                val color = colors[id % colors.size]
                // Uses the same keyword groups as kind 1 but without the targetType test.
                // statusIcon adds a second icon taken from completed: completeIcon when true,
                // incompleteIcon otherwise.
                val name = item.name
                // Icon is chosen from keywords in the category name
                UsageRow(
                    item = item,
                    color = color,
                    icon = if (name.contains("\u5a31\u4e50", true) || name.contains("\u6e38\u620f", true)
                        || name.contains("entertainment", true) || name.contains("ent", true)
                    ) entertainmentIcon
                    else if (name.contains("\u5b66\u4e60", true) || name.contains("\u6559\u80b2", true)
                        || name.contains("study", true) || name.contains("edu", true)
                    ) studyIcon
                    else if (name.contains("\u5065\u8eab", true) || name.contains("\u8fd0\u52a8", true)
                        || name.contains("fitness", true) || name.contains("fit", true)
                    ) i0_2.n()
                    else if (name.contains("\u603b\u4f7f\u7528", true) || name.contains("total", true)
                        || name.contains("all", true)
                    ) totalIcon
                    else defaultIcon,
                    statusIcon = if (item.completed) completeIcon else incompleteIcon,
                    index = index + 1
                )
            }

            else -> {
                // Any kind other than 0 through 6, including negative values, lands here and
                // expects an AppDetailItem.
                val item = items[index] as AppDetailItem
                bi1.s(item)
            }
        }
    }
}
