/*
 * Renders a summary card of punishment or reward completion for one period, built from the counts
 * and per-category entries passed to the constructor. The invoke operator picks one of two
 * parallel sections from kind. Each section draws a title row, then one of two bodies: a
 * completion ratio followed by one or more entry rows, or, when total is not positive, a single
 * centered empty-state message. Each entry row turns the entry's totals and counts into an
 * expected total and a rounded completion percentage, then shows the category name,
 * "actual/expected/percent%" and the localized content text. No state is remembered between
 * compositions; every value is recomputed from the constructor fields each time a section is
 * composed.
 */
package app.ui.rewardpunishment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.stats.RewardPunishmentSummaryData
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.gplay.R
import com.oblatia.app.utils.DateLocalizer

/**
 * Holds read-only inputs for one card. total and completed feed the headline ratio, and category
 * switches both the title and the row selection between a single-category view and an
 * all-categories view. entries supplies per-category figures and is only read, never changed.
 * period goes through DateLocalizer.localizePeriod for the title, and kind selects punishment or
 * reward.
 */
class RewardPunishmentSummaryContent(
    private val total: Int,
    private val category: AppCategoryEntity?,
    private val entries: ArrayList<RewardPunishmentSummaryData>,
    private val period: String,
    private val completed: Int,
    private val kind: Int   // 0 = punishment, otherwise reward
) {

    /**
     * Lets an instance be called as content(scope) with a ColumnScope, which is forwarded to the
     * chosen section. Only kind == 0 yields the punishment section; every other value, negative
     * ones included, yields the reward section.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (kind) {
            0 -> punishmentSection(scope)
            else -> rewardSection(scope)
        }
    }

    // =====================================================================================
    // 惩罚区块
    // =====================================================================================
    @Composable
    fun punishmentSection(scope: ColumnScope) {
        // Lays out the punishment card in a full-width column padded 16 dp on every side. The
        // title, the ratio value and every entry-row text repeat the same accent color literal, so
        // changing it means editing each of those Text calls.
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 标题
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is its own Text with 6 dp end padding, so the title starts just after
                // it in the vertically centered row.
                Text(
                    text = "⚡",
                    modifier = Modifier.padding(end = 6.dp),
                    fontSize = 16.sp,
                )
                // With a category, the title resource gets two arguments, the localized period and
                // then the localized category name. Without one, only the period is passed, so
                // each resource must keep the placeholder count it is called with here.
                val titleText = if (category != null) {
                    stringResource(R.string.stats_punishment_summary_category, DateLocalizer.localizePeriod(LocalContext.current, period), DateLocalizer.localizeCategoryName(LocalContext.current, category.name))
                } else {
                    stringResource(R.string.stats_punishment_summary, DateLocalizer.localizePeriod(LocalContext.current, period))
                }
                Text(
                    text = titleText,
                    color = Color(0xFFFF8F00),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            // A total of zero or less skips the ratio and all rows and falls through to the
            // empty-state message, even when entries is not empty.
            if (total > 0) {
                // 完成统计
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.punishment_completed_count),
                        color = Color(0xFF333333),
                        fontSize = 16.sp,
                    )
                    // completed is passed before total, so the resource's first placeholder
                    // receives the completed count: completed 3 and total 5 fill it with 3, then
                    // 5.
                    Text(
                        text = stringResource(R.string.punishment_completion_ratio, completed, total),
                        color = Color(0xFFFF8F00),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))

                // Every entry gets its own row only when no category is chosen and there are at
                // least two entries. A chosen category, or a list of exactly one entry, goes to
                // the branch below that shows only the first entry, and an empty list draws no row
                // at all.
                if (category == null && entries.size > 1) {
                    // 各分类列表
                    entries.forEach { entry ->
                        val punishmentTotal = extractFirstNumber(entry.punishTotal)
                        // punishmentTotal, the Int that extractFirstNumber yields from
                        // entry.punishTotal, is the actual amount for this entry and the numerator
                        // of the rate.
                        val entryPunishmentCount = entry.punishCount
                        // The average amount per punishment uses integer division, so it
                        // truncates: 90 over 3 gives 30, and 100 over 3 gives 33. If either the
                        // count or the total is zero or less, 30 is used instead, so an entry with
                        // nothing recorded still gets a non-zero expected total.
                        val entryTimesPerExpected = if (entryPunishmentCount > 0 && punishmentTotal > 0) punishmentTotal / entryPunishmentCount else 30
                        val punishmentExpectedCount = entry.expectedPunishCount
                        // Scales the per-punishment amount by the expected count, so 30 per
                        // punishment with 4 expected gives 120.
                        val punishmentExpectedTotal = entryTimesPerExpected * punishmentExpectedCount
                        // Actual over expected, as a percentage with no decimals in the default
                        // locale: 90 of 120 gives "75". Truncation above can push the rate past
                        // 100: 100 over 3 gives 33, times 3 is 99, and 100/99 gives "101". An
                        // expected total of zero or less skips the division and shows "0".
                        val completedRate = if (punishmentExpectedTotal > 0) "%.0f".format((punishmentTotal.toFloat() / punishmentExpectedTotal) * 100) else "0"
                        // The content text and the category name are localized separately through
                        // DateLocalizer, each with the current Context.
                        val punishmentText = DateLocalizer.localizePunishmentContent(LocalContext.current, entry.punishContent)
                        val categoryName = DateLocalizer.localizeCategoryName(LocalContext.current, entry.categoryName)

                        // The three columns split the width by weights 0.8, 1.4 and 0.8, which sum
                        // to 3.0. The middle figures get about 47 percent of the width and each
                        // side about 27 percent.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = categoryName,
                                modifier = Modifier.weight(0.8f),
                                color = Color(0xFFFF8F00),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Start
                            )
                            // Joins actual, expected and rate with slashes, for example
                            // "90/120/75%".
                            Text(
                                text = "$punishmentTotal/$punishmentExpectedTotal/$completedRate%",
                                modifier = Modifier.weight(1.4f),
                                color = Color(0xFFFF8F00),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center
                            )
                            Text(
                                text = punishmentText,
                                modifier = Modifier.weight(0.8f),
                                color = Color(0xFFFF8F00),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.End
                            )
                        }

                        // A 4 dp gap follows every entry row, including the last one.
                        Spacer(modifier = Modifier.height(4.dp))
                    }
                } else if (entries.isNotEmpty()) {
                    // 仅展示第一个条目
                    val entry = entries.first()
                    // Applies the loop's arithmetic to the first entry only. With a chosen
                    // category, any further entries in the list are not shown.
                    val punishmentTotal = extractFirstNumber(entry.punishTotal)
                    val punishmentCount = entry.punishCount
                    // A zero count or total falls back to 30 here as well, so a count of 0 with 2
                    // expected punishments gives an expected total of 60.
                    val timesPerExpected = if (punishmentCount > 0 && punishmentTotal > 0) punishmentTotal / punishmentCount else 30
                    val punishmentExpectedCount = entry.expectedPunishCount
                    val punishmentExpectedTotal = timesPerExpected * punishmentExpectedCount
                    val completedRate = if (punishmentExpectedTotal > 0) "%.0f".format((punishmentTotal.toFloat() / punishmentExpectedTotal) * 100) else "0"
                    val punishmentText = DateLocalizer.localizePunishmentContent(LocalContext.current, entry.punishContent)
                    val categoryName = DateLocalizer.localizeCategoryName(LocalContext.current, entry.categoryName)

                    // Uses the same three weighted columns as the loop rows, but with no trailing
                    // spacer.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = categoryName,
                            modifier = Modifier.weight(0.8f),
                            color = Color(0xFFFF8F00),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Start
                        )
                        Text(
                            text = "$punishmentTotal/$punishmentExpectedTotal/$completedRate%",
                            modifier = Modifier.weight(1.4f),
                            color = Color(0xFFFF8F00),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = punishmentText,
                            modifier = Modifier.weight(0.8f),
                            color = Color(0xFFFF8F00),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.End
                        )
                    }
                }
            } else {
                // Without a category, the no-punishment resource receives an empty string as its
                // name argument.
                val categoryName = if (category != null) DateLocalizer.localizeCategoryName(LocalContext.current, category.name) else ""
                val emptyText = stringResource(R.string.stats_no_punishment_in_period, categoryName)
                // Fills the width and centers the message, in a lighter text color than the rows.
                Text(
                    text = emptyText,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0xFF999999),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }

    // =====================================================================================
    // 奖励区块
    // =====================================================================================
    @Composable
    fun rewardSection(scope: ColumnScope) {
        // Reward counterpart of punishmentSection, with the same structure and padding. Only the
        // icon, the accent color, the string resources, the entry fields read and the fallback
        // per-reward amount differ.
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 标题
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "🎁",
                    modifier = Modifier.padding(end = 6.dp),
                    fontSize = 16.sp,
                )
                // As in the punishment title, the category variant takes the period and then the
                // category name, and the plain variant takes only the period.
                val titleText = if (category != null) {
                    stringResource(R.string.stats_reward_summary_category, DateLocalizer.localizePeriod(LocalContext.current, period), DateLocalizer.localizeCategoryName(LocalContext.current, category.name))
                } else {
                    stringResource(R.string.stats_reward_summary, DateLocalizer.localizePeriod(LocalContext.current, period))
                }
                Text(
                    text = titleText,
                    color = Color(0xFF4CAF50),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Zero or a negative total skips the ratio and rows and shows only the no-reward
            // message.
            if (total > 0) {
                // 完成统计
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.reward_completed_count),
                        color = Color(0xFF333333),
                        fontSize = 16.sp,
                    )
                    // completed is passed first and total second, matching the punishment ratio's
                    // argument order.
                    Text(
                        text = stringResource(R.string.reward_completion_ratio, completed, total),
                        color = Color(0xFF4CAF50),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))

                // Same selection rule as the punishment body: a row per entry only for no category
                // with two or more entries, otherwise the first entry alone.
                if (category == null && entries.size > 1) {
                    // 各分类列表
                    entries.forEach { entry ->
                        val rewardTotal = extractFirstNumber(entry.rewardTotal)
                        val rewardCount = entry.rewardCount
                        // The fallback here is 1, not 30, so when the count or total is zero the
                        // expected total equals expectedRewardCount itself: 5 expected rewards
                        // give 5. Otherwise the average truncates, so 12 over 4 gives 3.
                        val timesPerExpected = if (rewardCount > 0 && rewardTotal > 0) rewardTotal / rewardCount else 1
                        val rewardExpectedCount = entry.expectedRewardCount
                        val rewardExpectedTotal = timesPerExpected * rewardExpectedCount
                        // With 3 per reward and 5 expected, the expected total is 15, and 12 of 15
                        // gives "80". An expected total of zero or less shows "0" without
                        // dividing.
                        val rewardCompletedRate = if (rewardExpectedTotal > 0) "%.0f".format((rewardTotal.toFloat() / rewardExpectedTotal) * 100) else "0"
                        // Reward content goes through localizeRewardContent rather than the
                        // punishment localizer.
                        val rewardText = DateLocalizer.localizeRewardContent(LocalContext.current, entry.rewardContent)
                        val rewardCategoryName = DateLocalizer.localizeCategoryName(LocalContext.current, entry.categoryName)

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = rewardCategoryName,
                                modifier = Modifier.weight(0.8f),
                                color = Color(0xFF4CAF50),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Start
                            )
                            // Same slash layout as the punishment rows, for example "12/15/80%".
                            Text(
                                text = "$rewardTotal/$rewardExpectedTotal/$rewardCompletedRate%",
                                modifier = Modifier.weight(1.4f),
                                color = Color(0xFF4CAF50),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center
                            )
                            Text(
                                text = rewardText,
                                modifier = Modifier.weight(0.8f),
                                color = Color(0xFF4CAF50),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.End
                            )
                        }

                        // Every reward row, including the last, is followed by 4 dp.
                        Spacer(modifier = Modifier.height(4.dp))
                    }
                } else if (entries.isNotEmpty()) {
                    // 仅展示第一个条目
                    val entry = entries.first()
                    // First entry only; with a chosen category, any other entries are left out.
                    val rewardTotal = extractFirstNumber(entry.rewardTotal)
                    val rewardCount = entry.rewardCount
                    // The fallback of 1 also applies here: a reward count of 0 with 4 expected
                    // rewards gives an expected total of 4.
                    val timesPerExpected = if (rewardCount > 0 && rewardTotal > 0) rewardTotal / rewardCount else 1
                    val rewardExpectedCount = entry.expectedRewardCount
                    val rewardExpectedTotal = timesPerExpected * rewardExpectedCount
                    val rewardCompletedRate = if (rewardExpectedTotal > 0) "%.0f".format((rewardTotal.toFloat() / rewardExpectedTotal) * 100) else "0"
                    val rewardText = DateLocalizer.localizeRewardContent(LocalContext.current, entry.rewardContent)
                    val rewardCategoryName = DateLocalizer.localizeCategoryName(LocalContext.current, entry.categoryName)

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = rewardCategoryName,
                            modifier = Modifier.weight(0.8f),
                            color = Color(0xFF4CAF50),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Start
                        )
                        Text(
                            text = "$rewardTotal/$rewardExpectedTotal/$rewardCompletedRate%",
                            modifier = Modifier.weight(1.4f),
                            color = Color(0xFF4CAF50),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = rewardText,
                            modifier = Modifier.weight(0.8f),
                            color = Color(0xFF4CAF50),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.End
                        )
                    }
                }
            } else {
                // Without a category, the no-reward resource gets an empty string for its name
                // argument.
                val categoryName = if (category != null) DateLocalizer.localizeCategoryName(LocalContext.current, category.name) else ""
                val emptyText = stringResource(R.string.stats_no_reward_in_period, categoryName)
                // The empty-state message is centered across the full width in the same muted
                // style as the punishment one.
                Text(
                    text = emptyText,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0xFF999999),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
