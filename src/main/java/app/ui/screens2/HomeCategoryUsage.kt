/*
 * Holds the home screen's selected-category pieces and its dialogs. When reward and punishment are
 * off, CategoryUsageContent sums raw usage lists for the selected category. When they are on,
 * HomeCategoryUsageBody adds timer buttons and yesterday's reward or punishment card; both bodies
 * start with TodayUsageRow. HomeDialogs is driven by HomeViewModel state flows and composes the
 * timer dialog plus the app-detail, completion and yesterday-detail dialogs, each shown only while
 * its flag is true. Closing one either writes its flag back or runs a HomeTimerAction mode. The
 * two subscription banner variants share one card layout.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import app.ui.compose4.ComposeContentLambda
import app.stats.startCountdown
import app.ui.rewardpunishment.OfflineTimerDialogContent
import androidx.lifecycle.viewModelScope
import app.stats.CompleteYesterdayRewardJob
import app.stats.HomeRewardPunishmentLambda
import com.oblatia.app.ui.viewmodel.HomeViewModel
import kotlinx.coroutines.launch
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.rewardpunishment.PendingCardContent
import app.backup.SubscriptionState
import app.data.impl.UsageData
import com.oblatia.app.gplay.R
import composeadapters.callComposable

// The home callbacks HomeCategoryListContent hands to the category body are HomeTimerAction's modes 10-15.
typealias HomeViewModelCallback = HomeTimerAction

/**
 * Holds the card body used while no category is selected. The lambda ignores its ColumnScope and
 * changed arguments and renders through the composer it is given.
 */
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
    // SpaceBetween keeps the text column at the start of the full-width row and the app-details
    // button at its end.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Column {
            Text(categoryName, style = MaterialTheme.typography.titleMedium)
            // Minutes come from integer division, so 119 seconds shows as 1 and 59 as 0.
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
        // Entries that are not numbers, nulls included, are skipped before summing. A daily list
        // of 600, null and 300 gives 900 seconds, shown as 15 minutes.
        val today = daily.filterIsInstance<Number>().sumOf { it.toInt() }
        // The second figure handed to TodayUsageRow as offline seconds is the sum of the numbers
        // in weekly.
        val offline = weekly.filterIsInstance<Number>().sumOf { it.toInt() }
        TodayUsageRow(categoryName, today, offline, onAppDetails)
        val history = monthly.filterIsInstance<UsageData>()
        // The history line appears only when monthly holds at least one UsageData. It gives the
        // entry count and the sum of their usageMinutes.
        if (history.isNotEmpty()) {
            Text(stringResource(R.string.home_period_total, history.size, history.sumOf { it.usageMinutes }))
        }
    }
}

/**
 * 所选分类的用时与昨日奖惩卡片（开启奖惩时）: today's usage and yesterday's result (PendingCardContent):
 * a met goal offers the reward, a missed one the punishment; the button opens the completion dialog
 * (HomeTimerAction 10/11), the icon the yesterday detail (12). A done percent shows as the badge.
 * The timer buttons open the timer dialog on its offline-timer (14) or countdown (15) tab, or on the running one (13).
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
    rewardPercent: Int,
    punishPercent: Int,
    onReward: () -> Unit,
    onPunish: () -> Unit,
    onYesterdayDetail: () -> Unit,
    onAppDetails: () -> Unit,
    timerRunning: Boolean,
    onReopenTimer: () -> Unit,
    onOfflineTimer: () -> Unit,
    onCountdown: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TodayUsageRow(categoryName, realSeconds, offlineSeconds, onAppDetails)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The reopen button is present only while timerRunning; the offline-timer and
            // countdown buttons always show.
            if (timerRunning) TextButton(onClick = onReopenTimer) { Text(stringResource(R.string.home_timer_running)) }
            TextButton(onClick = onOfflineTimer) { Text(stringResource(R.string.timer_label)) }
            TextButton(onClick = onCountdown) { Text(stringResource(R.string.countdown_label)) }
        }
        // Without yesterday data only a notice shows, so neither onReward nor onPunish can be
        // reached from this body.
        if (!hasYesterdayData) {
            Text(stringResource(R.string.home_yesterday_no_data))
        } else {
            // A met goal builds the reward card with rewardPercent and a final argument of 1. A
            // missed goal builds the punishment card with punishPercent and 0. Both cards get
            // onYesterdayDetail.
            val content = if (yesterdayMet) {
                PendingCardContent(rewardText, 14.sp, stringResource(R.string.completion_reward), onReward, true, rewardPercent, onYesterdayDetail, 1)
            } else {
                PendingCardContent(punishText, 14.sp, stringResource(R.string.incomplete_punishment), onPunish, true, punishPercent, onYesterdayDetail, 0)
            }
            // The value from PendingCardContent is cast unchecked to ColumnScope content, so it
            // must have that shape or composing the Card fails.
            @Suppress("UNCHECKED_CAST")
            Card(Modifier.fillMaxWidth(), content = content as @Composable ColumnScope.() -> Unit)
        }
    }
}

/**
 * 首页的对话框: the app-detail dialog (one category, all apps or one hour: the apps with their
 * seconds), the completion dialog of yesterday's reward or punishment (the done percent is stored) and
 * yesterday's detail.
 */
@Composable
internal fun HomeDialogs(viewModel: HomeViewModel) {
    // The timer dialog is composed first and decides its own visibility from timerDialogVisible.
    HomeTimerDialog(viewModel)
    val showApps = viewModel.showAppDetailDialog.collectAsState()
    // App details show while showAppDetailDialog is true. Dismissing sets the flag to false, which
    // removes the dialog on the next recomposition.
    if (showApps.value) {
        val apps = viewModel.appDetailsState.collectAsState().value
        val dismiss = { viewModel.showAppDetailDialog.value = false }
        // 应用详情卡（ComposeContentLambda 5，高度随应用数；DialogContentLambda 0：标题、各应用的用时、确定）
        @Suppress("UNCHECKED_CAST")
        Dialog(onDismissRequest = dismiss,
            content = ComposeContentLambda(apps, viewModel.appDetailTitle.collectAsState().value, dismiss, 5) as @Composable () -> Unit)
    }
    // The completion dialog shows while detailGoalState is true. isReward, read from
    // categoryUsageState, picks both the title and which job the percent buttons start.
    if (viewModel.detailGoalState.collectAsState().value) {
        val isReward = viewModel.categoryUsageState.collectAsState().value
        // Dismissing the dialog, by back press or an outside tap, runs HomeTimerAction mode 8.
        AlertDialog(
            onDismissRequest = HomeTimerAction(viewModel, 8),
            confirmButton = {
                Row {
                    for (percent in listOf(0, 50, 100)) {
                        TextButton(onClick = {
                            viewModel.viewModelScope.launch {
                                // Each tap launches in viewModelScope, so the work continues even
                                // if this dialog leaves composition. The reward path runs
                                // CompleteYesterdayRewardJob; the punishment path invokes
                                // HomeRewardPunishmentLambda with the launched coroutine's scope.
                                if (isReward) CompleteYesterdayRewardJob(percent, viewModel).run()
                                else HomeRewardPunishmentLambda(percent, viewModel)(this)
                            }
                        }) { Text("$percent%") }
                    }
                }
            },
            title = { Text(stringResource(if (isReward) R.string.completion_reward else R.string.incomplete_punishment)) },
            text = { Text(viewModel.monthMaxLiveData.collectAsState().value) },
        )
    }
    // 昨日详情 (HomeTimerAction 12 fills it): the header (ScreenLambda 28), yesterday's time and goal, and the
    // reward of a met goal or the punishment of a missed one
    val yesterday = viewModel.yesterdayDetailState.collectAsState().value
    // The dialog needs both the visibility flag and a non-null detail, so a true flag with no
    // detail shows nothing.
    if (viewModel.yesterdayVisibleState.collectAsState().value && yesterday != null) {
        // Confirm and dismiss both clear only the visibility flag and leave the detail value in
        // place.
        val close = { viewModel.yesterdayVisibleState.value = false }
        @Suppress("UNCHECKED_CAST")
        AlertDialog(
            onDismissRequest = close,
            confirmButton = { TextButton(onClick = close) { Text(stringResource(R.string.dialog_confirm)) } },
            title = ScreenLambda.yesterdayDetailTitle as @Composable () -> Unit,
            text = {
                Column {
                    Text(yesterday.categoryName)
                    // Each figure uses integer division, so 150 seconds of online time reads as 2
                    // minutes.
                    Text(stringResource(R.string.online_label) + " " + stringResource(R.string.main_minutes, yesterday.realUsageSeconds / 60))
                    Text(stringResource(R.string.offline_label) + " " + stringResource(R.string.main_minutes, yesterday.virtualUsageSeconds / 60))
                    Text(stringResource(R.string.goal_time) + " " + stringResource(R.string.main_minutes, yesterday.goalSeconds / 60))
                    // goalMet alone picks the last line: the reward text when true, otherwise the
                    // punishment text.
                    if (yesterday.goalMet) Text(stringResource(R.string.reward_content) + " " + yesterday.rewardContent)
                    else Text(stringResource(R.string.punishment_content) + " " + yesterday.punishmentContent)
                }
            },
        )
    }
}

/**
 * 计时对话框 (OfflineTimerDialogContent), open while timerDialogVisible is set: the offline timer's tab shows the
 * counted time with start / pause-resume / stop, the countdown's tab the duration picker or the remaining time
 * with pause-resume / stop (HomeTimerAction modes; closing leaves a running timer in the background).
 */
@Composable
internal fun HomeTimerDialog(viewModel: HomeViewModel) {
    // The early return while hidden drops the remembered tab and picker states below. Each opening
    // therefore starts again from the view model's values.
    if (!viewModel.timerDialogVisible.collectAsState().value) return
    val categoryId = viewModel.selectedCategory.collectAsState().value?.id
    // With no selected category the key is null. A missing summary or goal config falls back to
    // zeros and to not running.
    val timer = viewModel.timerSummaries.collectAsState().value[categoryId]
    val countdown = viewModel.goalConfigs.collectAsState().value[categoryId]
    // The tab starts from rewardIndexState and is not read again while the dialog stays open.
    val tab = remember { mutableStateOf(viewModel.rewardIndexState.value) }
    // The picker starts from countdownMinutes split into hours and minutes, so 90 gives 1 and 30;
    // seconds start at 0.
    val hours = remember { mutableStateOf(viewModel.countdownMinutes.value / 60) }
    val minutes = remember { mutableStateOf(viewModel.countdownMinutes.value % 60) }
    val seconds = remember { mutableStateOf(0) }
    // close runs HomeTimerAction mode 2 and then mode 7. It serves as the dialog's dismiss request
    // and is also passed to the content.
    val close = { HomeTimerAction(viewModel, 2)(); HomeTimerAction(viewModel, 7)() }
    // Remaining seconds are split for display, so 3725 becomes 1 hour, 2 minutes and 5 seconds.
    val remaining = countdown?.remainingSeconds ?: 0
    val content = OfflineTimerDialogContent(
        timer?.hours ?: 0, timer?.minutes ?: 0, timer?.seconds ?: 0,
        timer?.isRunning == true, HomeTimerAction(viewModel, 17),
        countdown?.isRunning == true, remaining / 3600, remaining / 60 % 60, remaining % 60,
        hours, minutes, seconds,
        { total ->
            // The countdown counts whole minutes.
            if (total > 0) {
                // The picked total in seconds is rounded up to whole minutes: 61 becomes 2 and 120
                // stays 2. A total of 0 or less starts nothing.
                viewModel.countdownMinutes.value = (total + 59) / 60
                viewModel.viewModelScope.launch { viewModel.startCountdown() }
            }
        },
        tab,
        timer?.isPaused == true, HomeTimerAction(viewModel, 0), HomeTimerAction(viewModel, 18),
        { viewModel.viewModelScope.launch { viewModel.stopOfflineTimer() } },
        countdown?.isPaused == true, HomeTimerAction(viewModel, 5), HomeTimerAction(viewModel, 4),
        HomeTimerAction(viewModel, 6),
        close, HomeTimerAction(viewModel, 2), HomeTimerAction(viewModel, 7),
    )
    // A back press or outside tap goes through the same close as the content's close action.
    Dialog(onDismissRequest = close) {
        Card { content(this) }
    }
}

/** 订阅横幅（试用中）: the trial's days left, with a dismiss button. */
@Composable
fun PrimarySubscriptionContent(state: SubscriptionState, onDismiss: () -> Unit) {
    // The days left are turned into a string before formatting, and the trial banner gets no
    // subtitle.
    SubscriptionBannerCard(stringResource(R.string.trial_remaining_days, state.remainingDays.toString()), null, onDismiss)
}

/** 订阅横幅（试用已结束）, with a dismiss button. */
@Composable
fun SecondarySubscriptionContent(state: SubscriptionState, onDismiss: () -> Unit) {
    SubscriptionBannerCard(stringResource(R.string.trial_expired), stringResource(R.string.trial_expired_subtitle), onDismiss)
}

/**
 * Shared banner layout: the text column takes the remaining width through its weight, so the
 * dismiss button stays at the row's end. A null subtitle leaves just the title.
 */
@Composable
private fun SubscriptionBannerCard(title: String, subtitle: String?, onDismiss: () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleSmall)
                if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.timer_close)) }
        }
    }
}
