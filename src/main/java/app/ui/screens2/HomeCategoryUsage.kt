package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.data.impl.UsageData
import com.oblatia.app.gplay.R
import composeadapters.callComposable

// The home callbacks HomeCategoryListContent hands to the category body are HomeTimerAction's modes 10-15.
typealias HomeViewModelCallback = HomeTimerAction

object HomeScreenLambdas {
    // Body of the card shown while no category is selected.
    val placeholderContent: (ColumnScope, Composer, Int) -> Unit = { _, composer, _ ->
        callComposable(composer) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.home_select_category))
            }
        }
    }
}

private fun minutesText(seconds: Int) = "${seconds / 60}"

/** 所选分类的今日用时（在线与线下）和应用详情入口 */
@Composable
internal fun TodayUsageRow(categoryName: String, realSeconds: Int, offlineSeconds: Int, onAppDetails: () -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Column {
            Text(categoryName, style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.main_minutes, realSeconds / 60))
            Text(stringResource(R.string.offline_label) + " " + stringResource(R.string.main_minutes, offlineSeconds / 60))
        }
        TextButton(onClick = onAppDetails) { Text(stringResource(R.string.home_app_details)) }
    }
}

/**
 * 所选分类的用时内容（未开启奖惩时）: today's usage, then the number of days and minutes of the
 * selected period's history (day, week and month lists of UsageData).
 */
@Composable
fun CategoryUsageContent(
    daily: List<Any?>,
    weekly: List<Any?>,
    categoryName: String,
    monthly: List<Any?>,
    onAppDetails: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        val today = daily.filterIsInstance<Number>().sumOf { it.toInt() }
        val offline = weekly.filterIsInstance<Number>().sumOf { it.toInt() }
        TodayUsageRow(categoryName, today, offline, onAppDetails)
        val history = monthly.filterIsInstance<UsageData>()
        if (history.isNotEmpty()) {
            Text(stringResource(R.string.home_period_total, history.size, history.sumOf { it.usageMinutes }))
        }
    }
}

/**
 * 所选分类的用时与昨日奖惩卡片（开启奖惩时）: today's usage and yesterday's result with its reward
 * and punishment; the buttons open the completion dialogs (HomeTimerAction 10/11) or the detail (12).
 */
@Composable
internal fun HomeCategoryUsageBody(
    categoryName: String,
    realSeconds: Int,
    offlineSeconds: Int,
    hasYesterdayData: Boolean,
    yesterdayMet: Boolean,
    rewardText: String,
    punishText: String,
    rewardDone: Boolean,
    punishDone: Boolean,
    onReward: () -> Unit,
    onPunish: () -> Unit,
    onYesterdayDetail: () -> Unit,
    onAppDetails: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TodayUsageRow(categoryName, realSeconds, offlineSeconds, onAppDetails)
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(stringResource(R.string.yesterday_detail_title), style = MaterialTheme.typography.titleSmall)
                if (!hasYesterdayData) {
                    Text(stringResource(R.string.home_yesterday_no_data))
                } else if (yesterdayMet) {
                    Text(stringResource(R.string.home_yesterday_met))
                    Text(stringResource(R.string.reward_content) + ": " + rewardText)
                    TextButton(onClick = onReward) {
                        Text(stringResource(if (rewardDone) R.string.reward_completed_count else R.string.completion_reward))
                    }
                } else {
                    Text(stringResource(R.string.home_yesterday_missed))
                    Text(stringResource(R.string.punishment_content) + ": " + punishText)
                    TextButton(onClick = onPunish) {
                        Text(stringResource(if (punishDone) R.string.punishment_completed_count else R.string.incomplete_punishment))
                    }
                }
                TextButton(onClick = onYesterdayDetail) { Text(stringResource(R.string.yesterday_detail_title)) }
            }
        }
    }
}
