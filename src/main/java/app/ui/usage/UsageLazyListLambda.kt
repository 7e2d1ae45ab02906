/*
 * Runs one of seven behaviours, chosen by caseIndex, on the argument it receives. Case 0 treats
 * the argument as a DrawScope and draws a stroked ring in the Color held by itemsState, plus a
 * filled dot sized by the Dp in selectedState when that Dp is positive. Every other case treats
 * the argument as a LazyListScope and itemsState as a list of one entity type, groups that list by
 * a period key and sorts the groups. For each group it emits a DebugListContent header item, then
 * calls L1 with the sorted rows' count, a ChartLambda and a UsageLazyListAnon1.
 */
package app.ui.usage

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.chart.ChartLambda
import app.ui.debug.DebugListContent
import app.ui.tokens.SelectionIndicatorTokens
import com.oblatia.app.data.entity.RewardPunishmentMonthUserEntity
import com.oblatia.app.data.entity.RewardPunishmentUserEntity
import com.oblatia.app.data.entity.RewardPunishmentWeekUserEntity
import com.oblatia.app.data.entity.SummaryUsageMonthUserEntity
import com.oblatia.app.data.entity.SummaryUsageUserEntity
import com.oblatia.app.data.entity.SummaryUsageWeekUserEntity
import ordering.ItemComparator

/**
 * itemsState and selectedState are read on each invocation, not at construction, and the types
 * they must hold depend on caseIndex: a Color and a Dp for case 0, otherwise an entity list, with
 * selectedState passed unchanged to UsageLazyListAnon1.
 */
internal class UsageLazyListLambda(
    private val itemsState: State<Any?>,
    private val selectedState: State<Any?>,
    private val caseIndex: Int
) : (Any?) -> Unit by {
    /**
     * Only 0 selects drawing; every other value, negative ones included, falls into the list
     * branch.
     */
    when (caseIndex) {
        0 -> {
            // Outer ring, then the inner dot while its size is positive.
            val scope = it as DrawScope
            // Both sizes are converted with the scope's density; for example, a 2.dp stroke and a
            // 20.dp Size at density 2 give strokeWidth 4, cornerRadius 20 and halfStroke 2.
            val strokeWidth = with(scope) { SelectionIndicatorDefaults.StrokeWidth.toPx() }
            val primaryColor = itemsState.value as Color
            val cornerRadius = with(scope) { (SelectionIndicatorTokens.Size / 2).toPx() }
            val halfStroke = strokeWidth / 2

            // A stroke is drawn centred on its radius, so a radius of cornerRadius - halfStroke
            // keeps the outer edge at cornerRadius; with the numbers above, the radius is 18 and
            // the ring spans 16 to 20 pixels. No center is passed, so the DrawScope's center is
            // used.
            scope.drawCircle(
                primaryColor,
                cornerRadius - halfStroke,
                style = Stroke(width = strokeWidth)
            )
            // The dot is skipped at 0.dp or below. Its radius is also reduced by halfStroke, so
            // 5.dp at density 2 gives 10 - 2 = 8 pixels.
            if ((selectedState.value as Dp) > 0.dp) {
                scope.drawCircle(
                    itemsState.value as Color,
                    with(scope) { (selectedState.value as Dp).toPx() } - halfStroke,
                    style = Fill
                )
            }
        }

        else -> {
            // Groups the entries by period and emits a header plus the sorted rows of each group.
            val scope = it as LazyListScope
            // Each branch below takes the same steps and differs only in entity type, grouping
            // key, the two comparator arguments and the numbers given to DebugListContent,
            // ChartLambda and UsageLazyListAnon1.
            when (caseIndex) {
                1 -> {
                    // groupBy keeps keys in first-seen order and items in list order within each
                    // group, so no group is ever empty, and an empty list emits nothing. The cast
                    // checks only for a List; an element of another type throws ClassCastException
                    // when its yearMonth is read.
                    val grouped = (itemsState.value as List<RewardPunishmentMonthUserEntity>)
                        .groupBy { it.yearMonth }
                        .toList()

                    // For example, rows with yearMonth A, B, A become (A, [r1, r3]) and (B, [r2])
                    // before ItemComparator(6) decides their order; sortedWith is stable, so ties
                    // keep that order.
                    val sorted = grouped.sortedWith(ItemComparator(6))

                    for ((groupKey, groupItems) in sorted) {
                        // One header item per group is added before that group's rows; it receives
                        // groupItems in groupBy order, not the sorted copy.
                        scope.item {

                            DebugListContent(groupItems, groupKey, 1)(this)

                        }

                        val rawGroupItems = groupItems as List<RewardPunishmentMonthUserEntity>
                        val groupItemsComparator = ItemComparator(7)
                        // Rows are sorted separately with ItemComparator(7). The count handed to
                        // L1 and the list given to ChartLambda and UsageLazyListAnon1 all come
                        // from this sorted copy, so they share the same length and order.
                        val groupItemsSorted = rawGroupItems.sortedWith(groupItemsComparator)

                        (scope as androidx.compose.foundation.lazy.LazyListScope).L1(
                            groupItemsSorted.size,
                            ChartLambda(
                                groupItemsSorted,
                                9
                            ),
                            composableLambdaInstance(
                                -1091073711,
                                true,
                                UsageLazyListAnon1(groupItemsSorted, selectedState, 0)
                            )
                        )
                    }
                }

                2 -> {
                    // RewardPunishmentUserEntity rows are grouped by date and follow the same
                    // steps as case 1, with comparators 8 and 9.
                    val grouped = (itemsState.value as List<RewardPunishmentUserEntity>)
                        .groupBy { it.date }
                        .toList()

                    val sorted = grouped.sortedWith(ItemComparator(8))

                    for ((groupKey, groupItems) in sorted) {
                        scope.item {

                            DebugListContent(groupItems, groupKey, 3)(this)

                        }

                        val rawGroupItems = groupItems as List<RewardPunishmentUserEntity>
                        val groupItemsComparator = ItemComparator(9)
                        val groupItemsSorted = rawGroupItems.sortedWith(groupItemsComparator)

                        (scope as androidx.compose.foundation.lazy.LazyListScope).L1(
                            groupItemsSorted.size,
                            ChartLambda(
                                groupItemsSorted,
                                10
                            ),
                            composableLambdaInstance(
                                -1091073711,
                                true,
                                UsageLazyListAnon1(groupItemsSorted, selectedState, 1)
                            )
                        )
                    }
                }

                3 -> {
                    // RewardPunishmentWeekUserEntity rows are grouped by weekStartDate, with
                    // comparators 10 and 11.
                    val grouped = (itemsState.value as List<RewardPunishmentWeekUserEntity>)
                        .groupBy { it.weekStartDate }
                        .toList()

                    val sorted = grouped.sortedWith(ItemComparator(10))

                    for ((groupKey, groupItems) in sorted) {
                        scope.item {

                            DebugListContent(groupItems, groupKey, 5)(this)

                        }

                        val rawGroupItems = groupItems as List<RewardPunishmentWeekUserEntity>
                        val groupItemsComparator = ItemComparator(11)
                        val groupItemsSorted = rawGroupItems.sortedWith(groupItemsComparator)

                        (scope as androidx.compose.foundation.lazy.LazyListScope).L1(
                            groupItemsSorted.size,
                            ChartLambda(
                                groupItemsSorted,
                                11
                            ),
                            composableLambdaInstance(
                                -1091073711,
                                true,
                                UsageLazyListAnon1(groupItemsSorted, selectedState, 2)
                            )
                        )
                    }
                }

                4 -> {
                    // SummaryUsageMonthUserEntity rows are grouped by month, with comparators 14
                    // and 15.
                    val grouped = (itemsState.value as List<SummaryUsageMonthUserEntity>)
                        .groupBy { it.month }
                        .toList()

                    val sorted = grouped.sortedWith(ItemComparator(14))

                    for ((groupKey, groupItems) in sorted) {
                        scope.item {

                            DebugListContent(groupItems, groupKey, 9)(this)

                        }

                        val rawGroupItems = groupItems as List<SummaryUsageMonthUserEntity>
                        val groupItemsComparator = ItemComparator(15)
                        val groupItemsSorted = rawGroupItems.sortedWith(groupItemsComparator)

                        (scope as androidx.compose.foundation.lazy.LazyListScope).L1(
                            groupItemsSorted.size,
                            ChartLambda(
                                groupItemsSorted,
                                13
                            ),
                            composableLambdaInstance(
                                -1091073711,
                                true,
                                UsageLazyListAnon1(groupItemsSorted, selectedState, 3)
                            )
                        )
                    }
                }

                5 -> {
                    // SummaryUsageUserEntity rows are grouped by date, with comparators 16 and 17.
                    val grouped = (itemsState.value as List<SummaryUsageUserEntity>)
                        .groupBy { it.date }
                        .toList()

                    val sorted = grouped.sortedWith(ItemComparator(16))

                    for ((groupKey, groupItems) in sorted) {
                        scope.item {

                            DebugListContent(groupItems, groupKey, 11)(this)

                        }

                        val rawGroupItems = groupItems as List<SummaryUsageUserEntity>
                        val groupItemsComparator = ItemComparator(17)
                        val groupItemsSorted = rawGroupItems.sortedWith(groupItemsComparator)

                        (scope as androidx.compose.foundation.lazy.LazyListScope).L1(
                            groupItemsSorted.size,
                            ChartLambda(
                                groupItemsSorted,
                                14
                            ),
                            composableLambdaInstance(
                                -1091073711,
                                true,
                                UsageLazyListAnon1(groupItemsSorted, selectedState, 4)
                            )
                        )
                    }
                }

                else -> {

                    // This branch is reached for caseIndex 6 and for any value not matched above,
                    // negatives included; SummaryUsageWeekUserEntity rows are grouped by
                    // weekStartDate, with comparators 18 and 19.
                    val grouped = (itemsState.value as List<SummaryUsageWeekUserEntity>)
                        .groupBy { it.weekStartDate }
                        .toList()

                    val sorted = grouped.sortedWith(ItemComparator(18))

                    for ((groupKey, groupItems) in sorted) {
                        scope.item {

                            DebugListContent(groupItems, groupKey, 13)(this)

                        }

                        val rawGroupItems = groupItems as List<SummaryUsageWeekUserEntity>
                        val groupItemsComparator = ItemComparator(19)
                        val groupItemsSorted = rawGroupItems.sortedWith(groupItemsComparator)

                        (scope as androidx.compose.foundation.lazy.LazyListScope).L1(
                            groupItemsSorted.size,
                            ChartLambda(
                                groupItemsSorted,
                                15
                            ),
                            composableLambdaInstance(
                                -1091073711,
                                true,
                                UsageLazyListAnon1(groupItemsSorted, selectedState, 5)
                            )
                        )
                    }
                }
            }
        }
    }
}
