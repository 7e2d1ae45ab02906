/*
 * Builds the home screen inside one composable: either the settings page, or a lazy list. The list
 * holds a subscription banner, today's per-category chips, the selected category's content from
 * HomeCategoryListContent, a refresh button and a block of navigation buttons. Nearly all state
 * comes from HomeViewModel flows collected here and passed on. The home dialogs are composed
 * beside the list. Navigation goes through the caller's callbacks, except settings, which is a
 * local flag.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.backup.SubscriptionState
import app.stats.HomePullRefreshLambda
import com.oblatia.app.gplay.R
import com.oblatia.app.ui.viewmodel.HomeViewModel
import com.oblatia.app.utils.HomeLayoutSpacing
import com.oblatia.app.utils.OptimizedChartSizes
import kotlinx.coroutines.launch

/**
 * 首页：今日各分类的使用分钟数，所选分类的内容、周期和图表（HomeCategoryListContent），以及通往各页面的入口。
 */
object MainScreens {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun mainNavigation(
        onGoals: () -> Unit,
        onOfflineTimer: () -> Unit,
        onUsagePermission: () -> Unit,
        onTaskReminder: () -> Unit,
        onWidgetSettings: () -> Unit,
        onDebug: () -> Unit,
        onOnboarding: () -> Unit,
        onPayment: () -> Unit,
        onLogin: () -> Unit,
        onLanguage: () -> Unit,
        onAbout: () -> Unit,
        onStats: () -> Unit,
        onCategories: () -> Unit,
    ) {
        // 设置页是主界面的一页（s2set）：返回键回到首页
        var showSettings by remember { mutableStateOf(false) }
        // The back handler is enabled only while settings show, so on the home list back presses
        // reach other handlers.
        BackHandler(showSettings) { showSettings = false }
        // Returning here skips all home state: while settings show, no view model is obtained and
        // no home flow is collected.
        if (showSettings) {
            SettingsScreen(onUsagePermission, onTaskReminder, onWidgetSettings, onDebug, onOnboarding, onPayment, onLogin, onLanguage, onAbout)
            return
        }
        val viewModel: HomeViewModel = viewModel()
        val configuration = LocalConfiguration.current
        // Spacing follows screen width and chart sizes follow screen height, both in dp from the
        // current configuration, so they track configuration changes.
        val spacing = HomeLayoutSpacing.forWidth(configuration.screenWidthDp)
        val chartSizes = OptimizedChartSizes.forHeight(configuration.screenHeightDp)
        val categories = viewModel.categories.collectAsState()
        val seconds = viewModel.categoryTodaySeconds.collectAsState()
        val selected = viewModel.selectedCategory.collectAsState()
        val yesterday = viewModel.yesterdayGoalState.collectAsState()
        val countdowns = viewModel.goalConfigs.collectAsState()
        val timers = viewModel.timerSummaries.collectAsState()
        val hourly = viewModel.hourlyUsageState.collectAsState()
        val usageHistory = viewModel.dailyUsageFlow.collectAsState()
        // 订阅横幅: the trial's state from SubscriptionManager; premium shows none, dismissed stays hidden
        val subscription = remember { mutableStateOf<SubscriptionState?>(null) }
        // The effect is keyed on the view model, so the load restarts only for a different
        // instance. The banner stays absent until subscription holds a value.
        LaunchedEffect(viewModel) { LoadSubscriptionInfo(viewModel, subscription) }
        // rememberSaveable keeps the dismissal across configuration changes and saved-state
        // restoration, which the remembered subscription state does not survive.
        val bannerDismissed = rememberSaveable { mutableStateOf(false) }
        // One state of 0 and one of false, each passed in several argument positions of
        // HomeCategoryListContent; every such position gets the same instance.
        val noValue = remember { mutableStateOf(0) }
        val noFlag = remember { mutableStateOf(false) }
        // Two width flags go in, under 360dp and at least 600dp, so a width of 400 sets neither.
        // The running and paused flags are derived from the selected category's entries in the
        // timer and goal maps. They are false when nothing is selected or the id has no entry, and
        // derivedStateOf recomputes them only when those states change.
        val categoryContent = HomeCategoryListContent(
            selected, spacing, configuration.screenWidthDp < 360, configuration.screenWidthDp >= 600, chartSizes,
            viewModel.categoryRewardEnabledState.collectAsState(),
            viewModel.realUsageState.collectAsState(), viewModel.offlineUsageState.collectAsState(), noValue,
            remember { derivedStateOf { yesterday.value?.hasData == true } },
            remember { derivedStateOf { yesterday.value?.goalCompleted == true } },
            viewModel.dailyFlow.collectAsState(), viewModel.goalProgressMutable.collectAsState(),
            viewModel.appUsageFlow.collectAsState(), viewModel.appUsageState.collectAsState(),
            viewModel.categoryState.collectAsState(), viewModel.categoryUsageFlow.collectAsState(),
            viewModel.countdownMinutes.collectAsState(), viewModel,
            hourly, remember { derivedStateOf { selected.value?.let { countdowns.value[it.id]?.isRunning } == true } },
            viewModel.hourlyOfflineState.collectAsState(),
            remember { derivedStateOf { selected.value?.let { timers.value[it.id]?.isRunning } == true } },
            remember { derivedStateOf { selected.value?.let { countdowns.value[it.id]?.isPaused } == true } },
            remember { derivedStateOf { selected.value?.let { timers.value[it.id]?.isPaused } == true } },
            viewModel.categoryRewardEnabledState.collectAsState(),
            noValue, noValue, noValue, noFlag, noFlag, noFlag, noValue, noValue, noValue,
            hourly, viewModel.hourlyOfflineState.collectAsState(), usageHistory,
            viewModel.selectedPeriod.collectAsState(), usageHistory, viewModel.completionFlow.collectAsState(), hourly,
        )
        // The dialogs are composed outside the LazyColumn, so they do not depend on which list
        // items are on screen.
        HomeDialogs(viewModel)
        LazyColumn(
            Modifier.fillMaxSize().padding(horizontal = spacing.horizontalPadding),
            verticalArrangement = Arrangement.spacedBy(spacing.itemSpacing),
        ) {
            val banner = subscription.value
            // The banner shows only when a state has loaded, the user is not premium and the
            // banner has not been dismissed. ScreenContentWrapper gets 0 during an active trial
            // and 1 after it.
            if (banner != null && !banner.isPremium && !bannerDismissed.value) {
                item { ScreenContentWrapper(banner, { bannerDismissed.value = true }, if (banner.isTrialActive) 0 else 1)() }
            }
            item {
                Text(stringResource(R.string.home_today_stats), style = MaterialTheme.typography.titleLarge)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each chip shows today's whole minutes from categoryTodaySeconds, or 0 for a
                    // category without an entry. A chip is marked when its id matches the selected
                    // category, and a tap launches loadDailyUsage for that category.
                    for (category in categories.value) {
                        FilterChip(
                            selected = selected.value?.id == category.id,
                            onClick = { viewModel.viewModelScope.launch { viewModel.loadDailyUsage(category.id) } },
                            label = { Text(category.name + " " + stringResource(R.string.main_minutes, (seconds.value[category.id] ?: 0) / 60)) },
                        )
                    }
                }
            }
            // The HomeCategoryListContent result is cast unchecked to item content, so it must
            // take a LazyItemScope receiver or composing this item fails.
            @Suppress("UNCHECKED_CAST")
            item(content = categoryContent as @Composable LazyItemScope.() -> Unit)
            item {
                // Refresh runs HomePullRefreshLambda in viewModelScope, passing it the launched
                // coroutine's scope.
                TextButton(onClick = { viewModel.viewModelScope.launch { HomePullRefreshLambda(viewModel)(this) } }) {
                    Text(stringResource(R.string.main_refresh))
                }
                FlowRow {
                    // Buttons appear in this list's order. The last one flips showSettings instead
                    // of calling a callback, which swaps the list for SettingsScreen on the next
                    // recomposition.
                    for ((label, action) in listOf(
                        R.string.goal_reward_punishment to onGoals,
                        R.string.stats_usage_title to onStats,
                        R.string.categories_title to onCategories,
                        R.string.main_offline_timer to onOfflineTimer,
                        R.string.main_usage_permission to onUsagePermission,
                        R.string.main_task_reminder to onTaskReminder,
                        R.string.main_widget_settings to onWidgetSettings,
                        R.string.main_debug to onDebug,
                        R.string.main_onboarding to onOnboarding,
                        R.string.main_payment to onPayment,
                        R.string.account_login_register to onLogin,
                        R.string.main_language to onLanguage,
                        R.string.about to onAbout,
                        R.string.main_settings to { showSettings = true },
                    )) {
                        TextButton(onClick = action) { Text(stringResource(label)) }
                    }
                }
            }
        }
    }
}
