/*
 * Drives the home screen: per-category usage for today, the selected category's online and offline
 * totals with 24 hourly buckets, chart series, an app-detail dialog, yesterday's goal result with
 * reward and punishment texts, and the countdown and offline timers. Everything is published
 * through MutableStateFlows that the UI reads, and several jobs launched from init write into the
 * same flows. Usage comes from dailyUsageDao with isOffline 0 for online and 1 for offline. A
 * category named AppCategoryUtils.TOTAL is summed over all rows of the day instead of being
 * queried by id. Stopping a timer writes its elapsed seconds to the session, then runs
 * migrateToday and refreshData.
 */
package com.oblatia.app.ui.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.impl.UsageData
import app.backup.DataUpdateManager
import app.backup.SubscriptionManager
import app.backup.SubscriptionState
import app.session.AppInfoRepository
import app.session.AppSessionRepository
import app.session.GoalRewardPunishmentRepository
import app.session.TimerSessionRepository
import app.session.UserRepository
import app.stats.AppDetailItem
import app.stats.CategoryCountdownState
import app.stats.CategoryRewardToggleLambda
import app.stats.CategoryTimerState
import app.stats.HomeViewModelLambda
import app.stats.PeriodicRefreshLoop
import app.stats.RewardPunishmentSummaryData
import app.stats.YesterdayDetailData
import app.stats.YesterdayDetailLoader
import app.stats.YesterdayGoalResult
import app.stats.copy
import app.stats.loadHomeData
import app.stats.loadHomePeriodData
import app.stats.refreshHome
import app.stats.runCountdown
import com.oblatia.app.data.dao.AppCategoryDao
import com.oblatia.app.data.dao.AppSessionUserDao
import com.oblatia.app.data.dao.DailyUsageDao
import com.oblatia.app.data.dao.GoalRewardPunishmentUserDao
import com.oblatia.app.data.dao.RewardPunishmentMonthUserDao
import com.oblatia.app.data.dao.RewardPunishmentUserDao
import com.oblatia.app.data.dao.RewardPunishmentWeekUserDao
import com.oblatia.app.data.dao.SummaryUsageDao
import com.oblatia.app.data.dao.TimerSessionUserDao
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.AppSettingsEntity
import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity
import com.oblatia.app.service.OfflineTimerService
import com.oblatia.app.utils.AppCategoryUtils
import com.oblatia.app.utils.DataMigrationHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Several flows are aliases of one another (selectedCategory, appDetailsState with appDetailTitle
 * and labelState, showAppDetailDialog with detailsVisibleState), so writing through either name
 * changes both.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    val appInfoRepository: AppInfoRepository,
    val appSessionRepository: AppSessionRepository,
    val appCategoryDao: AppCategoryDao,
    val appSessionUserDao: AppSessionUserDao,
    val timerSessionUserDao: TimerSessionUserDao,
    val dailyUsageDao: DailyUsageDao,
    val summaryUsageDao: SummaryUsageDao,
    val goalRewardPunishmentDao: GoalRewardPunishmentUserDao,
    val rewardPunishmentUserDao: RewardPunishmentUserDao,
    val rewardPunishmentWeekUserDao: RewardPunishmentWeekUserDao,
    val rewardPunishmentMonthUserDao: RewardPunishmentMonthUserDao,
    val dataMigrationHelper: DataMigrationHelper,
    val dataUpdateManager: DataUpdateManager,
    val context: Context,
    val goalRewardPunishmentRepository: GoalRewardPunishmentRepository,
    // 定时计时与线下计时的会话记录
    val countdownRecordRepository: TimerSessionRepository,
    val userRepository: UserRepository,
    val subscriptionManager: SubscriptionManager
) : ViewModel() {

    // 首页分类与今日用时（秒）
    val categories = MutableStateFlow<List<AppCategoryEntity>>(emptyList())
    /**
     * Category id to today's seconds, online plus offline, filled by loadCategoryUsage.
     */
    val categoryTodaySeconds = MutableStateFlow<Map<Int, Int>>(emptyMap())
    val _selectedCategory = MutableStateFlow<AppCategoryEntity?>(null)
    val selectedCategory = _selectedCategory
    /**
     * Period label for the charts; loadUsageForPeriod passes its current value to
     * loadHomePeriodData.
     */
    val selectedPeriod = MutableStateFlow("日")
    /**
     * The selected category's online seconds for the shown date, written together with
     * offlineUsageState by loadUsageForDate.
     */
    val realUsageState = MutableStateFlow(0)
    val offlineUsageState = MutableStateFlow(0)
    // 24 hourly slots of the selected category: online and offline seconds
    val hourlyUsageState = MutableStateFlow(List(24) { 0 })
    val hourlyOfflineState = MutableStateFlow(List(24) { 0 })

    // 折线图: usage, completion and reward series of the selected period
    val dailyUsageFlow = MutableStateFlow<List<UsageData>>(emptyList())
    val completionFlow = MutableStateFlow<List<UsageData>>(emptyList())
    val rewardFlow = MutableStateFlow<List<UsageData>>(emptyList())

    // 应用详情对话框 (category, all apps, one hour share one dialog)
    val _dialogApps = MutableStateFlow<List<AppDetailItem>>(emptyList())
    val _dialogTitle = MutableStateFlow("")
    val _showAppDetailDialog = MutableStateFlow(false)
    val appDetailsState = _dialogApps
    val appDetailTitle = _dialogTitle
    val labelState = _dialogTitle
    val showAppDetailDialog = _showAppDetailDialog
    val detailsVisibleState = _showAppDetailDialog

    // 目标与昨日奖惩
    val summaryState = MutableStateFlow(7200)
    val dateInputState = MutableStateFlow(0)
    val appUsageState = MutableStateFlow("")
    val categoryState = MutableStateFlow("")
    val categoryRewardEnabledState = MutableStateFlow(true)
    val yesterdayGoalState = MutableStateFlow<YesterdayGoalResult?>(null)
    val dailyFlow = MutableStateFlow(false)
    val appUsageFlow = MutableStateFlow(0)
    val goalProgressMutable = MutableStateFlow(false)
    val categoryUsageFlow = MutableStateFlow(0)
    val detailGoalState = MutableStateFlow(false)
    val categoryUsageState = MutableStateFlow(false)
    val monthMaxLiveData = MutableStateFlow("")
    val monthMinLiveData = MutableStateFlow<Int?>(null)
    val yesterdayDetailState = MutableStateFlow<YesterdayDetailData?>(null)
    val yesterdayVisibleState = MutableStateFlow(false)
    val _rewardDetailsState = MutableStateFlow<List<RewardPunishmentSummaryData>>(emptyList())

    // 计时
    val countdownMinutes = MutableStateFlow(25)
    val goalConfigs = MutableStateFlow<Map<Int, CategoryCountdownState>>(emptyMap())
    val timerSummaries = MutableStateFlow<Map<Int, CategoryTimerState>>(emptyMap())
    val rewardIndexState = MutableStateFlow(0)
    val timerDialogVisible = MutableStateFlow(false)
    val weeklyFlow = MutableStateFlow(false)
    val offlineTimerFlag = MutableStateFlow(false)
    /**
     * Plain var, not a flow; both offline-timer stop paths reset it to null.
     */
    var offlineCategoryId: Int? = null

    /**
     * While this is true, refreshIfPending skips its reload.
     */
    val refreshingState = MutableStateFlow(false)
    /**
     * Category id to entity. isTotal, selectCategory and appDetails reuse it while it is set and
     * rebuild it from the DAO only when it is null.
     */
    var cachedLookup: Map<Int, AppCategoryEntity>? = null

    /**
     * The jobs below are launched one after another without waiting, so later ones can run while
     * the first load is still suspended.
     */
    init {
        viewModelScope.launch {
            try {
                // The first category's daily data loads only after loadCategoryUsage has filled
                // categories; with no categories nothing more loads, and a failure in either step
                // is logged and ends this job.
                loadCategoryUsage()
                categories.value.firstOrNull()?.let { loadDailyUsage(it.id) }
            } catch (e: Exception) {
                Log.e("HomeViewModel", "加载首页失败", e)
            }
        }
        viewModelScope.launch { PeriodicRefreshLoop(this@HomeViewModel).run(this) }
        viewModelScope.launch { refreshHome() }
        viewModelScope.launch { HomeViewModelLambda(this@HomeViewModel).invoke(this) }
        // Null values are skipped, and each other (session id, action) pair goes to
        // followOfflineTimer in the order it arrives.
        viewModelScope.launch { OfflineTimerService.sessionAction.collect { it?.let { (id, action) -> followOfflineTimer(id, action) } } }
    }

    // 设置变化: the selected category's reward switch may have changed
    suspend fun onPreferencesChanged(settings: AppSettingsEntity) {
        // Returns without work when no category is selected.
        val categoryId = selectedCategory.value?.id ?: return
        CategoryRewardToggleLambda(this, categoryId)()
    }

    fun getTodayDate(): String = todayDate()

    // 今日各分类用时
    suspend fun loadCategoryUsage() {
        val all = appCategoryDao.getAllCategories()
        val today = todayDate()
        categories.value = all
        // Each value adds online (0) and offline (1) seconds, e.g. 600 + 300 gives 900.
        categoryTodaySeconds.value = all.associate { category ->
            category.id to usageSeconds(category.id, 0, today) + usageSeconds(category.id, 1, today)
        }
    }

    // 总使用 has no sessions of its own: its time is the sum over every category.
    private suspend fun isTotal(categoryId: Int): Boolean {
        // The lookup is built only when cachedLookup is null and then stored; an id missing from
        // it counts as not the total category.
        val lookup = cachedLookup ?: appCategoryDao.getAllCategories().associateBy { it.id }.also { cachedLookup = it }
        return lookup[categoryId]?.name == AppCategoryUtils.TOTAL
    }

    /**
     * For the total category every row of the date with the given flag is added; otherwise the DAO
     * sum is used, and a null sum from no rows becomes 0.
     */
    suspend fun usageSeconds(categoryId: Int, isOffline: Int, date: String): Int =
        if (isTotal(categoryId)) dailyUsageDao.getByDate(date).filter { it.isOffline == isOffline }.sumOf { it.durationSec }
        else dailyUsageDao.getTotalDuration(categoryId, isOffline, date) ?: 0

    suspend fun hourlySeconds(categoryId: Int, isOffline: Int, date: String): List<Int> =
        if (isTotal(categoryId)) {
            val rows = dailyUsageDao.getByDate(date).filter { it.isOffline == isOffline }
            // Rows are bucketed by slotIndex 0..23, so a row whose slot is outside that range
            // falls in no bucket.
            List(24) { h -> rows.filter { it.slotIndex == h }.sumOf { it.durationSec } }
        } else {
            val rows = dailyUsageDao.getHourlyTotals(categoryId, isOffline, date)
            // Hours with no row stay 0, and several rows with the same hour are added together.
            List(24) { h -> rows.filter { it.hour == h }.sumOf { it.totalSeconds } }
        }

    suspend fun loadDailyUsage(categoryId: Int) {
        loadHomeData(categoryId, this)
    }

    suspend fun selectCategory(categoryId: Int) {
        val lookup = cachedLookup ?: appCategoryDao.getAllCategories().associateBy { it.id }.also { cachedLookup = it }
        // An unknown id leaves the selection unchanged and skips the reward toggle load.
        _selectedCategory.value = lookup[categoryId] ?: return
        CategoryRewardToggleLambda(this, categoryId)()
    }

    suspend fun loadUsageForPeriod(categoryId: Int) {
        loadHomePeriodData(categoryId, this, selectedPeriod.value)
    }

    /**
     * Reloads the per-category totals first, then, only when a category is selected, its totals
     * and hourly buckets for today.
     */
    suspend fun refreshData() {
        loadCategoryUsage()
        val categoryId = selectedCategory.value?.id ?: return
        loadUsageForDate(categoryId, this, todayDate())
        loadCategoryHourlyData()
    }

    suspend fun loadCategoryHourlyData() {
        val categoryId = selectedCategory.value?.id ?: return
        loadHourlyData(categoryId, this, todayDate())
    }

    // Reloads at once unless a pull refresh is already running.
    fun refreshIfPending() {
        if (refreshingState.value) return
        viewModelScope.launch {
            try {
                refreshData()
            } catch (e: Exception) {
                Log.e("HomeViewModel", "刷新失败", e)
            }
        }
    }

    suspend fun fetchSubscriptionInfo(): SubscriptionState? = subscriptionManager.getSubscriptionState()

    // 折线图数据
    suspend fun loadLast15DaysUsage(categoryId: Int, period: String) {
        // Usage and completion series are replaced together, so both chart lines come from the
        // same category.
        dailyUsageFlow.value = summaryUsageDao.getDailyUsageHistory(categoryId)
        completionFlow.value = summaryUsageDao.getDailyCompletionHistory(categoryId)
    }

    suspend fun loadWeekUsage(categoryId: Int) {
        dailyUsageFlow.value = summaryUsageDao.getWeeklyUsageHistory(categoryId)
        completionFlow.value = summaryUsageDao.getWeeklyCompletionHistory(categoryId)
    }

    suspend fun loadMonthlyStats(categoryId: Int) {
        dailyUsageFlow.value = summaryUsageDao.getMonthlyUsageHistory(categoryId)
        completionFlow.value = summaryUsageDao.getMonthlyCompletionHistory(categoryId)
    }

    // 应用详情: seconds per app from the day's recorded app sessions
    suspend fun queryAppDetails(categoryId: Int, date: String): List<AppDetailItem> =
        appDetails(appSessionUserDao.getSessionsByCatIdAndDate(categoryId, date).map { Triple(it.pkgName, it.catId, it.durationSec) })

    /**
     * Same as queryAppDetails but over every session of the date, whatever the category.
     */
    suspend fun queryAllAppDetails(date: String): List<AppDetailItem> =
        appDetails(appSessionUserDao.getSessionsByDate(date).map { Triple(it.pkgName, it.catId, it.durationSec) })

    suspend fun queryAllAppsForHour(hour: Int, date: String): List<AppDetailItem> =
        appDetails(hourShares(appSessionUserDao.getSessionsByDate(date), hour, date))

    suspend fun queryCategoryHourApps(categoryId: Int, hour: Int, date: String): List<AppDetailItem> =
        appDetails(hourShares(appSessionUserDao.getSessionsByCatIdAndDate(categoryId, date), hour, date))

    /**
     * Clips each session to the hour window starting at the date's local midnight plus the hour
     * and keeps the overlap in seconds. Example: for hour 9, a session 08:50–09:20 gives
     * min(09:20, 10:00) − max(08:50, 09:00) = 20 min = 1200 s, and a session ending before 09:00
     * gives a negative overlap and is dropped.
     */
    private fun hourShares(sessions: List<com.oblatia.app.data.entity.AppSessionUserEntity>, hour: Int, date: String): List<Triple<String, Int, Int>> {
        val start = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)!!.time + hour * 3_600_000L
        val end = start + 3_600_000L
        return sessions.mapNotNull {
            val seconds = ((minOf(it.endTime, end) - maxOf(it.startTime, start)) / 1000).toInt()
            if (seconds > 0) Triple(it.pkgName, it.catId, seconds) else null
        }
    }

    /**
     * Groups rows by package, sums each package's seconds and gives it a percent of all rows.
     * Example: A 300 s, A 100 s and B 600 s give a total of 1000, with A at 400 s and 40f and B at
     * 600 s and 60f, B listed first. A package's category comes from its first row, and the
     * package name stands in when no app name is stored.
     */
    private suspend fun appDetails(rows: List<Triple<String, Int, Int>>): List<AppDetailItem> {
        val names = cachedLookup ?: appCategoryDao.getAllCategories().associateBy { it.id }.also { cachedLookup = it }
        val total = rows.sumOf { it.third }
        return rows.groupBy { it.first }.map { (pkg, list) ->
            val seconds = list.sumOf { it.third }
            val catId = list.first().second
            val appName = appInfoRepository.dao.findByPackageName(pkg)?.appName ?: pkg
            AppDetailItem(pkg, appName, catId, names[catId]?.name ?: "", seconds, seconds, 0,
                if (total > 0) seconds * 100f / total else 0f)
        }.sortedByDescending { it.totalUsageSeconds }
    }

    // 定时计时
    fun getGoalConfig(categoryId: Int): CategoryCountdownState =
        goalConfigs.value[categoryId]
            ?: CategoryCountdownState(false, false, 0L, 0L, 0L, null, null, 0, 0, 0, 0, 0, false)

    /**
     * Replaces the map with a new copy that holds the state, so collectors of goalConfigs see a
     * new value on each call.
     */
    fun applyDetailState(categoryId: Int, state: CategoryCountdownState) {
        goalConfigs.value = goalConfigs.value + (categoryId to state)
    }

    suspend fun tickCountdown(categoryId: Int) = runCountdown(categoryId)

    // Stops the countdown, records its elapsed time in the session and reloads the day's usage.
    suspend fun saveCategoryCountdownRecord(categoryId: Int) {
        val config = getGoalConfig(categoryId)
        val sessionId = config.sessionId ?: return
        // A stop from outside ends the ticker first; the ticker's own call at zero is already past its loop.
        if (config.job !== currentCoroutineContext()[Job]) config.job?.cancel()
        val now = System.currentTimeMillis()
        // Paused time is the stored total plus, while still paused, the time since the pause
        // began.
        val paused = config.pausedDuration + if (config.isPaused && config.lastPauseTime > 0) now - config.lastPauseTime else 0L
        // Example: started 1,800 s ago with 300 s paused gives 1,500, capped at initialSeconds; a
        // negative result from clock changes becomes 0.
        val elapsed = ((now - config.startTime - paused) / 1000).toInt().coerceIn(0, config.initialSeconds)
        // The config is removed before the database write, so the timer leaves the UI even if that
        // write throws.
        goalConfigs.value = goalConfigs.value - categoryId
        countdownRecordRepository.updateSessionElapsed(sessionId, elapsed)
        Log.d("HomeViewModel", "定时计时已保存: 分类=$categoryId, ${elapsed}秒")
        // refreshData runs after migrateToday, so the reload reads whatever that step writes.
        dataMigrationHelper.migrateToday()
        refreshData()
    }

    // 线下计时
    fun getSummaryState(categoryId: Int): CategoryTimerState =
        timerSummaries.value[categoryId] ?: CategoryTimerState(false, null, 0L, null, 0)

    fun cacheSummary(categoryId: Int, state: CategoryTimerState) {
        timerSummaries.value = timerSummaries.value + (categoryId to state)
    }

    // Stops the offline timer and records its counted seconds (pauses left out) as the day's offline time.
    suspend fun stopOfflineTimer() {
        val categoryId = selectedCategory.value?.id ?: return
        val state = getSummaryState(categoryId)
        val sessionId = state.sessionId ?: return
        // A session the service counts is saved by the service on its stop, and home follows that (followOfflineTimer)
        val counted = OfflineTimerService.sessionAction.value
        // When the service is counting this session and has not stopped, this only asks the
        // service to stop and returns; the local state is then cleared in followOfflineTimer, not
        // here.
        if (counted?.first == sessionId && counted.second != OfflineTimerService.ACTION_STOP) return OfflineTimerService.stopTimer(context)
        state.timerJob?.cancel()
        val now = System.currentTimeMillis()
        val paused = state.pausedDuration + if (state.isPaused && state.lastPauseTime > 0) now - state.lastPauseTime else 0L
        // Unlike the countdown there is no upper cap; only negatives are clamped to 0.
        val elapsed = ((now - state.startTime - paused) / 1000).toInt().coerceAtLeast(0)
        timerSummaries.value = timerSummaries.value - categoryId
        offlineCategoryId = null
        OfflineTimerService.stopTimer(context)
        countdownRecordRepository.updateSessionElapsed(sessionId, elapsed)
        Log.d("HomeViewModel", "线下计时已保存: 分类=$categoryId, ${elapsed}秒")
        dataMigrationHelper.migrateToday()
        refreshData()
    }

    // Home's offline timer follows the service's pause, resume and stop of its session (the notification's actions).
    suspend fun followOfflineTimer(sessionId: Int, action: String) {
        // Only a session held in timerSummaries is followed, and an action for any other id is
        // ignored.
        val (categoryId, state) = timerSummaries.value.entries.firstOrNull { it.value.sessionId == sessionId } ?: return
        val now = System.currentTimeMillis()
        when (action) {
            // A repeated pause keeps the first pause time and a resume without a pause does
            // nothing, so duplicate actions do not skew the count; resuming 60,000 ms after a
            // pause adds 60,000 to pausedDuration.
            OfflineTimerService.ACTION_PAUSE -> if (!state.isPaused) cacheSummary(categoryId, state.copy(isPaused = true, lastPauseTime = now))
            OfflineTimerService.ACTION_RESUME -> if (state.isPaused) cacheSummary(categoryId, state.copy(
                isPaused = false, lastPauseTime = 0L, pausedDuration = state.pausedDuration + now - state.lastPauseTime))
            // On stop, only local state is cleared and the data reloaded, with no write to the
            // session. Errors are logged, so the collector started in init keeps running.
            OfflineTimerService.ACTION_STOP -> try {
                state.timerJob?.cancel()
                timerSummaries.value = timerSummaries.value - categoryId
                offlineCategoryId = null
                dataMigrationHelper.migrateToday()
                refreshData()
            } catch (e: Exception) {
                Log.e("HomeViewModel", "线下计时结束后刷新失败", e)
            }
        }
    }

    // 昨日目标: met when the day's online plus offline seconds keep to the goal (type 0 limits use,
    // other types ask for at least the goal)
    @JvmName("hasYesterdayUsageDataSuspend")
    suspend fun hasYesterdayUsageData(categoryId: Int, date: String?): YesterdayGoalResult {
        // Example: a 60-minute goal (3,600 s) with conditionType 0 is met at 3,000 s and missed at
        // 4,000 s, and another type gives the reverse. 0 s is never met, and a category with no
        // goal reports only whether there was usage.
        val day = date ?: getYesterdayDate()
        val seconds = usageSeconds(categoryId, 0, day) + usageSeconds(categoryId, 1, day)
        val goal = goalRewardPunishmentDao.getUserGoalById(categoryId)
            ?: return YesterdayGoalResult(seconds > 0, false)
        val goalSeconds = goal.dailyGoalMin * 60
        val met = if (goal.conditionType == 0) seconds <= goalSeconds else seconds >= goalSeconds
        return YesterdayGoalResult(seconds > 0, seconds > 0 && met)
    }

    /**
     * Continuation form of the suspend function above. Like startCoroutineUninterceptedOrReturn,
     * it returns the result at once or the suspended marker.
     */
    fun hasYesterdayUsageData(categoryId: Int, date: String?, continuation: Continuation<Any?>): Any? =
        suspend { hasYesterdayUsageData(categoryId, date) }.startCoroutineUninterceptedOrReturn(continuation)

    // Yesterday's result, reward/punishment texts and done flags for the home card.
    suspend fun queryYesterdayRewardState(categoryId: Int, date: String?) {
        val day = date ?: getYesterdayDate()
        val result = hasYesterdayUsageData(categoryId, day)
        yesterdayGoalState.value = result
        // The reward and punishment texts change only when a goal exists; otherwise appUsageState
        // and categoryState keep their earlier values.
        val goal = goalRewardPunishmentDao.getUserGoalById(categoryId)
        if (goal != null) {
            val seconds = usageSeconds(categoryId, 0, day) + usageSeconds(categoryId, 1, day)
            appUsageState.value = calculateRewardText(categoryId, seconds, goal.dailyGoalMin * 60, goal.rewardText, goal.conditionType)
            categoryState.value = calculatePunishmentText(categoryId, seconds, goal.dailyGoalMin * 60, goal.punishText, goal.conditionType)
        }
        val record = rewardPunishmentUserDao.getByCategoryAndDate(categoryId, day)
        // A missing record reads as not done and 0 percent, and only the value 1 counts as done.
        dailyFlow.value = record?.rewardDone == 1
        appUsageFlow.value = record?.rewardCompletionPercent ?: 0
        goalProgressMutable.value = record?.punishDone == 1
        categoryUsageFlow.value = record?.punishCompletionPercent ?: 0
    }

    fun conditionFlow(): String = getYesterdayDate()

    suspend fun calculateYesterdayDetails() {
        // Visibility is saved before the loader runs and put back after, so whatever the loader
        // sets, the detail stays shown or hidden as before.
        val visible = yesterdayVisibleState.value
        YesterdayDetailLoader(this).load()
        yesterdayVisibleState.value = visible
    }

    // "<数量><单位><内容>", e.g. 1包薯片, from the category's goal
    suspend fun calculateRewardText(categoryId: Int, totalSeconds: Int, goalSeconds: Int, text: String?, conditionType: Int): String {
        // With no goal, the passed text or an empty string is returned. With a goal, a non-null
        // passed text replaces only the content part, e.g. number 2, unit 个 and a null text give
        // 2个 followed by the goal's own reward text.
        val goal = goalRewardPunishmentDao.getUserGoalById(categoryId) ?: return text ?: ""
        return "${goal.rewardNumber}${goal.rewardUnit}${text ?: goal.rewardText}"
    }

    suspend fun calculatePunishmentText(categoryId: Int, totalSeconds: Int, goalSeconds: Int, text: String?, conditionType: Int): String {
        // Built like the reward text, from the punish fields.
        val goal = goalRewardPunishmentDao.getUserGoalById(categoryId) ?: return text ?: ""
        return "${goal.punishNumber}${goal.punishUnit}${text ?: goal.punishText}"
    }

    // The leading number of the shown reward text, e.g. 1 for 1包薯片.
    fun parseRewardCount(): Int? {
        // The loaded detail's reward content wins when not blank, otherwise the home card's text
        // is used. Text without leading digits gives null, and so do digits too large for an Int.
        val text = yesterdayDetailState.value?.rewardContent?.takeIf { it.isNotBlank() } ?: appUsageState.value
        return Regex("^\\d+").find(text)?.value?.toIntOrNull()
    }

    // 奖罚统计: goal-met days owe a reward, missed days a punishment; null when the dates hold no record
    suspend fun buildPeriodSummary(label: String, categoryId: Int, categoryName: String, dates: List<String>,
                                   goal: GoalRewardPunishmentUserEntity): RewardPunishmentSummaryData? {
        // Dates without a record are skipped, so the counts cover recorded days only. Example: 3
        // met days with 2 rewards done and reward number 1 with unit 包 give 3, 2 and "2包".
        val records = dates.mapNotNull { rewardPunishmentUserDao.getByCategoryAndDate(categoryId, it) }
        if (records.isEmpty()) return null
        val met = records.filter { it.isGoalMet == 1 }
        // Records with isGoalMet other than 0 or 1 fall into neither group.
        val missed = records.filter { it.isGoalMet == 0 }
        val rewardCount = met.count { it.rewardDone == 1 }
        val punishCount = missed.count { it.punishDone == 1 }
        return RewardPunishmentSummaryData(
            label, categoryName,
            met.size, rewardCount, goal.rewardText, "${rewardCount * goal.rewardNumber}${goal.rewardUnit}",
            missed.size, punishCount, goal.punishText, "${punishCount * goal.punishNumber}${goal.punishUnit}"
        )
    }

    /**
     * Uses every distinct date that has a day record for this category, read from the whole table
     * and filtered here.
     */
    suspend fun buildCategorySummary(categoryId: Int, categoryName: String, goal: GoalRewardPunishmentUserEntity) =
        buildPeriodSummary("总共", categoryId, categoryName,
            rewardPunishmentUserDao.getAllDayRewards().filter { it.catId == categoryId }.map { it.date }.distinct(), goal)

    // 本周 (from Monday) and 本月 dates up to today
    fun getDaysOfWeek(): List<String> = daysSince(Calendar.getInstance().apply {
        // Steps back to Monday: DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so (d + 5) % 7
        // is 0 on Monday, 1 on Tuesday and 6 on Sunday.
        add(Calendar.DAY_OF_YEAR, -((get(Calendar.DAY_OF_WEEK) + 5) % 7))
    })

    fun getDaysOfMonth(): List<String> = daysSince(Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) })

    /**
     * Adds one formatted day at a time and stops once the day reaches today. yyyy-MM-dd strings
     * compare in date order, so >= works on the text, and a start after today still yields that
     * one day.
     */
    private fun daysSince(start: Calendar): List<String> {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val today = todayDate()
        val days = mutableListOf<String>()
        while (true) {
            val day = format.format(start.time)
            days.add(day)
            if (day >= today) return days
            start.add(Calendar.DAY_OF_YEAR, 1)
        }
    }

    companion object {
        /**
         * Dates follow the device's default locale and time zone, so "today" turns over at local
         * midnight.
         */
        fun todayDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

        fun getYesterdayDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            .format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.time)

        fun yesterdayDateKey(): String = getYesterdayDate()

        // The selected category's online and offline seconds on the date.
        suspend fun loadUsageForDate(categoryId: Int, viewModel: HomeViewModel, date: String) {
            viewModel.realUsageState.value = viewModel.usageSeconds(categoryId, 0, date)
            viewModel.offlineUsageState.value = viewModel.usageSeconds(categoryId, 1, date)
        }

        suspend fun loadHourlyData(categoryId: Int, viewModel: HomeViewModel, date: String) {
            viewModel.hourlyUsageState.value = viewModel.hourlySeconds(categoryId, 0, date)
            viewModel.hourlyOfflineState.value = viewModel.hourlySeconds(categoryId, 1, date)
        }

        @JvmName("queryYesterdayRewardStateSuspend")
        suspend fun queryYesterdayRewardState(categoryId: Int, viewModel: HomeViewModel, date: String?) =
            viewModel.queryYesterdayRewardState(categoryId, date)

        /**
         * Continuation form of the suspend companion method above; calculateYesterdayDetails below
         * follows the same pattern.
         */
        fun queryYesterdayRewardState(categoryId: Int, viewModel: HomeViewModel, date: String?, continuation: Continuation<Any?>): Any? =
            suspend { viewModel.queryYesterdayRewardState(categoryId, date) }.startCoroutineUninterceptedOrReturn(continuation)

        fun calculateYesterdayDetails(viewModel: HomeViewModel, continuation: Continuation<Any?>): Any? =
            suspend { viewModel.calculateYesterdayDetails() }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
