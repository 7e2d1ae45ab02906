/*
 * Renders the debug screens' stats cards, button labels and list-item cards, plus the login
 * screen's send-code label, all from one State whose value type depends on a numeric screen id.
 * invoke casts the caller's layout scope and routes to renderCard, renderButton or renderItem.
 * Each of these branches again on screenId and casts state.value to the list, flag or UI-state
 * type that branch reads. renderItem wraps a card by building a second DebugScreenContent over the
 * same state with a card id, so both objects read one state. Statistics are recomputed from the
 * current value on every recomposition; only the goal list content is remembered.
 */
package app.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.DailyUsageStats
import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity as GoalEntity
import app.ui.lists.StateListContent
import app.stats.LoginUiState
import debugdata.DataInitUiState as DataInitState
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.AppSessionUserEntity
import com.oblatia.app.data.entity.RewardPunishmentMonthUserEntity
import com.oblatia.app.data.entity.RewardPunishmentUserEntity
import com.oblatia.app.data.entity.RewardPunishmentWeekUserEntity
import com.oblatia.app.data.entity.SummaryUsageMonthUserEntity
import com.oblatia.app.data.entity.SummaryUsageUserEntity
import com.oblatia.app.data.entity.SummaryUsageWeekUserEntity
import com.oblatia.app.data.entity.TimerSessionUserEntity
import com.oblatia.app.gplay.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Content of the cards, buttons and list items of the debug screens and the login screen,
// selected by screenId and backed by a single state.
@Suppress("UNCHECKED_CAST")
class DebugScreenContent(
    val state: State<*>,
    val screenId: Int
) {
    /**
     * Entry point used as scoped content: the caller passes the scope of the layout it sits in,
     * and the id decides which scope type that must be. A scope of the wrong type, or null, makes
     * the cast throw before anything is drawn.
     */
    @Composable
    operator fun invoke(scope: Any?) {
        // Any id not listed, for example 20, goes to renderButton and then to its login branch, so
        // its state must hold a LoginUiState.
        when (screenId) {
            // Card ids need the ColumnScope of a Card or Column; for example id 7 with a RowScope
            // fails at this cast.
            0, 1, 5, 7, 8, 9, 10, 11, 12, 14, 15, 16, 17, 18, 19 -> renderCard(scope as ColumnScope)
            // Button ids draw only the label or spinner placed in a RowScope; no button container
            // is drawn here.
            3, 4, 13 -> renderButton(scope as RowScope)
            // Ids 2 and 6 are list items and draw their own Card in renderItem.
            2, 6 -> renderItem(scope as LazyItemScope)
            else -> renderButton(scope as RowScope)
        }
    }

    /**
     * Draws a card body for ids 0, 1, 5, 7 to 12 and 14 to 19. Any other id that reaches this
     * method directly ends in usageStatsCard, so its state must then hold a list of
     * DailyUsageStats.
     */
    @Composable
    fun renderCard(scope: ColumnScope) {
        when (screenId) {
            0 -> { // categories statistics
                // The cast checks only that the value is a List; a list with another element type
                // fails later, when isLocked or targetType is read.
                val categories = state.value as List<AppCategoryEntity>
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(
                        "📊 统计信息",
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = Color(0xFF1976D2),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // Two columns are pushed to opposite edges by SpaceBetween; every stats
                    // builder below uses this two-column layout except rewardsStatsCard.
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        Column {
                            Text("总分类数: " + categories.size, fontSize = 14.sp)
                            // The locked count and the editable count split the list between them,
                            // so they always add up to the total shown above.
                            Text("锁定分类: " + categories.count { it.isLocked }, fontSize = 14.sp)
                        }
                        Column {
                            Text("可编辑分类: " + categories.count { !it.isLocked }, fontSize = 14.sp)
                            // Counts distinct target types: targetType values 1, 1 and 2 give 2.
                            Text(
                                "目标类型: " + categories.map { it.targetType }.toSet().size + " 种",
                                fontSize = 14.sp
                            )
                        }
                    }
                }
            }
            1 -> { // categories header
                Row(
                    modifier = Modifier.fillMaxWidth().padding(12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            Icons.Default.Category,
                            contentDescription = "分类",
                            modifier = Modifier.size(20.dp),
                            tint = Color.White
                        )
                        Text(
                            "应用分类配置",
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // Only the size is read, so a list of any element type works here. The white
                    // icon and text are drawn on the colored Card that renderItem supplies for id
                    // 2.
                    Text(
                        (state.value as List<*>).size.toString() + " 个分类",
                        color = Color.White,
                        fontSize = 14.sp
                    )
                }
            }
            5 -> { // data init state
                // Here the state holds a DataInitState, not a list; renderItem reaches this branch
                // for id 6 through a new instance with id 5.
                val dataState = state.value as DataInitState
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(
                        "当前数据状态",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        Text("默认分类数量:")
                        // Each count is shown green when above 0 and gray at 0 or below; all three
                        // rows use this rule.
                        Text(
                            dataState.defaultCategoryCount.toString(),
                            color = if (dataState.defaultCategoryCount > 0) Color.Green else Color.Gray,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        Text("用户分类数量:")
                        Text(
                            dataState.userCategoryCount.toString(),
                            color = if (dataState.userCategoryCount > 0) Color.Green else Color.Gray,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        Text("应用数量:")
                        Text(
                            dataState.appCount.toString(),
                            color = if (dataState.appCount > 0) Color.Green else Color.Gray,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
            // Ids 7, 9 to 12 and 14 to 18 each delegate to one private card builder, and every
            // builder casts state.value to its own entity list.
            7 -> goalsStatsCard(scope)
            8 -> { // goal details
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(
                        "🎯 目标详情",
                        modifier = Modifier.padding(bottom = 12.dp),
                        color = Color(0xFFE65100),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // An empty list shows a centered placeholder instead of an empty LazyColumn.
                    if ((state.value as List<*>).isEmpty()) {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Text("🎯 暂无目标配置", color = Color(0xFFD32F2F), fontSize = 16.sp)
                        }
                    } else {
                        // The item content is remembered with state as its key. The same
                        // StateListContent is reused across recompositions and rebuilt only when a
                        // different State object comes in, so this card and its list read the same
                        // state.
                        LazyColumn(
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            content = remember(state) { StateListContent(state, 9) }
                        )
                    }
                }
            }
            9 -> rewardPunishmentMonthStatsCard(scope)
            10 -> rewardPunishmentUserStatsCard(scope)
            11 -> rewardPunishmentWeekStatsCard(scope)
            12 -> rewardsStatsCard(scope)
            14 -> sessionsStatsCard(scope)
            15 -> summaryUsageMonthStatsCard(scope)
            16 -> summaryUsageUserStatsCard(scope)
            17 -> summaryUsageWeekStatsCard(scope)
            18 -> timerSessionsStatsCard(scope)
            else -> usageStatsCard(scope)
        }
    }

    /**
     * Draws only the inner content of a button: a small white spinner while a flag is true,
     * otherwise a text label. Ids 3 and 4 read a Boolean busy flag, id 13 a Boolean mode flag, and
     * any other id a LoginUiState.
     */
    @Composable
    fun renderButton(scope: RowScope) {
        when (screenId) {
            3 -> { // consistency check button
                if (state.value as Boolean) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                } else {
                    Text("检查一致性")
                }
            }
            4 -> { // consistency fix button
                if (state.value as Boolean) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                } else {
                    // Only the fix label sets an explicit white color; the check label takes the
                    // ambient content color.
                    Text("修复不一致", color = Color.White)
                }
            }
            13 -> { // sessions data source toggle
                // The label names the mode the flag selects: true shows the merged-data text,
                // false the raw-data text.
                Text(if (state.value as Boolean) "合并数据" else "原始数据")
            }
            else -> { // login: send verification code
                // Precedence: sending wins over the countdown, and the countdown wins over the
                // default label.
                val loginState = state.value as LoginUiState
                // With isSendingCode false and countDown 42, the label is "42s". At countDown 0 it
                // returns to the send-code string resource.
                val label = if (loginState.isSendingCode) {
                    stringResource(R.string.login_sending_code)
                } else if (loginState.countDown > 0) {
                    "${loginState.countDown}s"
                } else {
                    stringResource(R.string.login_send_code)
                }
                Text(label)
            }
        }
    }

    /**
     * Draws a full-width Card for a lazy list item and fills it by calling renderCard on a new
     * instance over the same state, so the card body is shared with the card ids.
     */
    @Composable
    fun renderItem(scope: LazyItemScope) {
        when (screenId) {
            2 -> { // categories header card
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = Color(0xFF2196F3))
                ) {
                    // Id 1 draws the header row; the Card's content lambda supplies the
                    // ColumnScope that renderCard expects.
                    DebugScreenContent(state, 1).renderCard(this)
                }
            }
            else -> { // data init state card
                Card(modifier = Modifier.fillMaxWidth()) {
                    // Id 5 draws the data init summary, so this item's state must hold a
                    // DataInitState.
                    DebugScreenContent(state, 5).renderCard(this)
                }
            }
        }
    }

    /**
     * Goal summary: by its labels, conditionType 0 counts a goal as met at or below its target and
     * 1 at or above it. Values other than 0 and 1 fall in neither column, so those two counts can
     * add up to less than the total.
     */
    @Composable
    private fun goalsStatsCard(scope: ColumnScope) {
        val goals = state.value as List<GoalEntity>
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                "📊 统计信息",
                modifier = Modifier.padding(bottom = 8.dp),
                color = Color(0xFF2E7D32),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Column {
                    Text("总目标数: " + goals.size, fontSize = 14.sp)
                    Text("≤目标算完成: " + goals.count { it.conditionType == 0 }, fontSize = 14.sp)
                }
                Column {
                    Text("≥目标算完成: " + goals.count { it.conditionType == 1 }, fontSize = 14.sp)
                    // A goal counts as having a reward when rewardText is non-empty; text made
                    // only of spaces still counts.
                    Text("有奖励设置: " + goals.count { it.rewardText.isNotEmpty() }, fontSize = 14.sp)
                }
            }
        }
    }

    /**
     * Monthly reward/punishment summary: a record counts as rewarded or punished when its total
     * count is above 0. Covered months are the distinct yearMonth values, so three records in two
     * months show 2.
     */
    @Composable
    private fun rewardPunishmentMonthStatsCard(scope: ColumnScope) {
        val records = state.value as List<RewardPunishmentMonthUserEntity>
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                "📊 统计信息",
                modifier = Modifier.padding(bottom = 8.dp),
                color = Color(0xFF7B1FA2),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Column {
                    Text("总记录数: " + records.size, fontSize = 14.sp)
                    Text("有奖励记录: ${records.count { it.totalRewardCount > 0 }} 条", fontSize = 14.sp)
                }
                Column {
                    val punishCount = records.count { it.totalPunishCount > 0 }
                    val monthCount = records.map { it.yearMonth }.toSet().size
                    Text("有惩罚记录: $punishCount 条", fontSize = 14.sp)
                    Text("覆盖月数: $monthCount 月", fontSize = 14.sp)
                }
            }
        }
    }

    /**
     * Flags are compared with 1, so 0 or any other value counts as not met or not done. One record
     * can count in both the rewarded and the punished column.
     */
    @Composable
    private fun rewardPunishmentUserStatsCard(scope: ColumnScope) {
        val records = state.value as List<RewardPunishmentUserEntity>
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                "📊 统计信息",
                modifier = Modifier.padding(bottom = 8.dp),
                color = Color(0xFF2E7D32),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Column {
                    Text("总记录数: " + records.size, fontSize = 14.sp)
                    Text("目标达成: ${records.count { it.isGoalMet == 1 }} 条", fontSize = 14.sp)
                }
                Column {
                    val rewardedCount = records.count { it.rewardDone == 1 }
                    val punishedCount = records.count { it.punishDone == 1 }
                    Text("已奖励: $rewardedCount 条", fontSize = 14.sp)
                    Text("已惩罚: $punishedCount 条", fontSize = 14.sp)
                }
            }
        }
    }

    /**
     * Uses the same rules as the monthly card, but covered weeks are the distinct weekStartDate
     * values instead of yearMonth.
     */
    @Composable
    private fun rewardPunishmentWeekStatsCard(scope: ColumnScope) {
        val records = state.value as List<RewardPunishmentWeekUserEntity>
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                "📊 统计信息",
                modifier = Modifier.padding(bottom = 8.dp),
                color = Color(0xFF1976D2),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Column {
                    Text("总记录数: " + records.size, fontSize = 14.sp)
                    Text("有奖励记录: ${records.count { it.totalRewardCount > 0 }} 条", fontSize = 14.sp)
                }
                Column {
                    val punishCount = records.count { it.totalPunishCount > 0 }
                    val weekCount = records.map { it.weekStartDate }.toSet().size
                    Text("有惩罚记录: $punishCount 条", fontSize = 14.sp)
                    Text("覆盖周数: $weekCount 周", fontSize = 14.sp)
                }
            }
        }
    }

    /**
     * Reads the same entity type with the same flag rules as rewardPunishmentUserStatsCard, but
     * lists the four counts in one column with default text styling.
     */
    @Composable
    private fun rewardsStatsCard(scope: ColumnScope) {
        val records = state.value as List<RewardPunishmentUserEntity>
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                "统计信息",
                modifier = Modifier.padding(bottom = 8.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            Text("总记录数: " + records.size)
            Text("目标达成: " + records.count { it.isGoalMet == 1 })
            Text("奖励已执行: " + records.count { it.rewardDone == 1 })
            Text("惩罚已执行: " + records.count { it.punishDone == 1 })
        }
    }

    /**
     * Session summary over durationSec: the total and the average are split into minutes and
     * seconds by integer division and remainder, so 125 seconds shows as 2 minutes 5 seconds.
     */
    @Composable
    private fun sessionsStatsCard(scope: ColumnScope) {
        val sessions = state.value as List<AppSessionUserEntity>
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                "📊 统计信息",
                modifier = Modifier.padding(bottom = 8.dp),
                color = Color(0xFF2E7D32),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Column {
                    Text("总会话数: " + sessions.size, fontSize = 14.sp)
                    val totalSec = sessions.sumOf { it.durationSec }
                    Text("总时长: " + totalSec / 60 + "分" + totalSec % 60 + "秒", fontSize = 14.sp)
                }
                Column {
                    // The number of distinct package names gives the number of apps involved.
                    val appCount = sessions.map { it.pkgName }.toSet().size
                    // Average session length in seconds; stays 0 without sessions
                    var avgSec = 0
                    if (sessions.isNotEmpty()) {
                        // Integer division drops the fraction: sessions of 100, 200 and 301
                        // seconds sum to 601 and average 200, shown as 3 minutes 20 seconds.
                        avgSec = sessions.sumOf { it.durationSec } / sessions.size
                    }
                    Text("涉及应用: $appCount 个", fontSize = 14.sp)
                    Text("平均时长: " + avgSec / 60 + "分" + avgSec % 60 + "秒", fontSize = 14.sp)
                }
            }
        }
    }

    @Composable
    private fun summaryUsageMonthStatsCard(scope: ColumnScope) {
        val records = state.value as List<SummaryUsageMonthUserEntity>
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                "📊 统计信息",
                modifier = Modifier.padding(bottom = 8.dp),
                color = Color(0xFFE65100),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Column {
                    Text("总记录数: " + records.size, fontSize = 14.sp)
                    // A month is counted as 30 days of the daily average
                    val totalSec = records.sumOf { it.avgDailySec * 30 }
                    // The minutes are truncated: one record with avgDailySec 120 gives 3600
                    // seconds, shown as 60 minutes.
                    Text("总使用时长: ${totalSec / 60} 分钟", fontSize = 14.sp)
                }
                Column {
                    // Months and categories are counted separately as distinct month and catId
                    // values, so one category across three months shows 3 months and 1 category.
                    val monthCount = records.map { it.month }.toSet().size
                    val categoryCount = records.map { it.catId }.toSet().size
                    Text("覆盖月数: $monthCount 月", fontSize = 14.sp)
                    Text("涉及分类: $categoryCount 个", fontSize = 14.sp)
                }
            }
        }
    }

    /**
     * Daily usage summary: totalSec is summed directly and shown in whole minutes, so a 59-second
     * total shows 0. Days and categories are the distinct date and catId values.
     */
    @Composable
    private fun summaryUsageUserStatsCard(scope: ColumnScope) {
        val records = state.value as List<SummaryUsageUserEntity>
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                "📊 统计信息",
                modifier = Modifier.padding(bottom = 8.dp),
                color = Color(0xFF7B1FA2),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Column {
                    Text("总记录数: " + records.size, fontSize = 14.sp)
                    val totalSec = records.sumOf { it.totalSec }
                    Text("总使用时长: ${totalSec / 60} 分钟", fontSize = 14.sp)
                }
                Column {
                    val dayCount = records.map { it.date }.toSet().size
                    val categoryCount = records.map { it.catId }.toSet().size
                    Text("覆盖日期: $dayCount 天", fontSize = 14.sp)
                    Text("涉及分类: $categoryCount 个", fontSize = 14.sp)
                }
            }
        }
    }

    @Composable
    private fun summaryUsageWeekStatsCard(scope: ColumnScope) {
        val records = state.value as List<SummaryUsageWeekUserEntity>
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                "📊 统计信息",
                modifier = Modifier.padding(bottom = 8.dp),
                color = Color(0xFF2E7D32),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Column {
                    Text("总记录数: " + records.size, fontSize = 14.sp)
                    // A week is counted as 7 days of the daily average
                    val totalSec = records.sumOf { it.avgDailySec * 7 }
                    // Records with avgDailySec 90 and 30 give 630 + 210 = 840 seconds, shown as 14
                    // minutes.
                    Text("总使用时长: ${totalSec / 60} 分钟", fontSize = 14.sp)
                }
                Column {
                    val weekCount = records.map { it.weekStartDate }.toSet().size
                    val categoryCount = records.map { it.catId }.toSet().size
                    Text("覆盖周数: $weekCount 周", fontSize = 14.sp)
                    Text("涉及分类: $categoryCount 个", fontSize = 14.sp)
                }
            }
        }
    }

    /**
     * Timer summary: today's activities are those whose date string equals the current date
     * formatted as yyyy-MM-dd in the default locale and time zone. Dates stored in any other
     * pattern never match.
     */
    @Composable
    private fun timerSessionsStatsCard(scope: ColumnScope) {
        val sessions = state.value as List<TimerSessionUserEntity>
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                "🏃 统计信息",
                modifier = Modifier.padding(bottom = 8.dp),
                color = Color(0xFF2E7D32),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Column {
                    Text("总活动数: " + sessions.size, fontSize = 14.sp)
                    Text(
                        "今日活动: " + sessions.count {
                            it.date == SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                        },
                        fontSize = 14.sp
                    )
                }
                Column {
                    val totalSec = sessions.sumOf { it.durationSec }
                    Text("总时长: " + totalSec / 60 + " 分钟", fontSize = 14.sp)
                    // isOffline is compared with 1; any other value counts as not offline.
                    Text("线下活动: " + sessions.count { it.isOffline == 1 }, fontSize = 14.sp)
                }
            }
        }
    }

    /**
     * Summary over per-day aggregates: record, minute and offline counts are summed across
     * entries. Covered days is the number of entries, not a count of distinct dates.
     */
    @Composable
    private fun usageStatsCard(scope: ColumnScope) {
        val days = state.value as List<DailyUsageStats>
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                "📊 统计信息",
                modifier = Modifier.padding(bottom = 8.dp),
                color = Color(0xFF2E7D32),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Column {
                    val recordCount = days.sumOf { it.recordCount }
                    val dayCount = days.size
                    Text("总记录数: " + recordCount, fontSize = 14.sp)
                    Text("覆盖天数: $dayCount 天", fontSize = 14.sp)
                }
                Column {
                    val totalMinutes = days.sumOf { it.totalMinutes }
                    val offlineCount = days.sumOf { it.offlineCount }
                    // totalMinutes is already in minutes, so unlike the other cards there is no
                    // division by 60 here.
                    Text("总时长: $totalMinutes 分钟", fontSize = 14.sp)
                    Text("线下活动: $offlineCount 条", fontSize = 14.sp)
                }
            }
        }
    }
}
