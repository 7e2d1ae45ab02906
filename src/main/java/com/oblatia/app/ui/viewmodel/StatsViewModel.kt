/*
 * Backs the stats screen with its period choices, the state flows the screen reads, and helpers
 * that turn stored sessions, daily summaries and reward records into dates, minutes and
 * percentages. A full load goes through loadStats, which calls the app.stats loaders one after
 * another with this ViewModel. Each selection handler reloads only the loaders tied to its
 * selection. Dates are yyyy-MM-dd strings in the device time zone and are the keys every DAO query
 * here uses. Many members are aliases of one backing field or method, so reads and writes through
 * any of them reach the same state.
 */
package com.oblatia.app.ui.viewmodel

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.AppInfoRepository
import app.stats.AppUsageChangeData
import app.stats.AppDailyUsageRankingData
import app.stats.AppUsageChangeLoader
import app.stats.AppUsageRankingLoader
import app.stats.CategoryRewardPunishmentData
import app.stats.CategoryUsageData
import app.stats.RewardDetailsLoader
import app.stats.RewardPunishmentSummaryData
import app.stats.StatsCategoryLoader
import app.stats.StatsRewardDetailLoader
import app.stats.StatsRewardsLambda
import app.stats.UsageStatsLoader
import app.stats.loadStatsPenaltyDetails
import app.stats.refresh
import com.oblatia.app.data.dao.AppCategoryDao
import com.oblatia.app.data.dao.AppInfoDao
import com.oblatia.app.data.dao.AppSessionUserDao
import com.oblatia.app.data.dao.DailyUsageDao
import com.oblatia.app.data.dao.GoalRewardPunishmentUserDao
import com.oblatia.app.data.dao.RewardPunishmentUserDao
import com.oblatia.app.data.dao.SummaryUsageDao
import com.oblatia.app.data.dao.TimerSessionUserDao
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.AppSessionUserEntity
import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity
import com.oblatia.app.data.entity.SummaryUsageUserEntity
import com.oblatia.app.utils.AppCategoryUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/** 统计页的状态：今日手机总使用时长（秒）。 */
data class StatsUiState(val totalPhoneUsage: Long = 0L)

/**
 * 统计页 ViewModel：分类使用时长、APP 排行与变化、奖罚完成率与详情。
 * 各项加载逻辑在 app.stats 的 *Loader / *Lambda 里，这里只提供数据与状态。
 */
@HiltViewModel
class StatsViewModel @Inject constructor(
    val appCategoryDao: AppCategoryDao,
    val appInfoDao: AppInfoDao,
    val appSessionUserDao: AppSessionUserDao,
    val timerSessionUserDao: TimerSessionUserDao,
    val dailyUsageDao: DailyUsageDao,
    val summaryUsageDao: SummaryUsageDao,
    val rewardPunishmentUserDao: RewardPunishmentUserDao,
    val goalRewardPunishmentDao: GoalRewardPunishmentUserDao,
    val appInfoRepository: AppInfoRepository,
    @ApplicationContext val context: Context
) : ViewModel() {

    // The loaders name the same DAOs and the same loading flag in several ways.
    val categoryDao: AppCategoryDao get() = appCategoryDao
    val goalDao: GoalRewardPunishmentUserDao get() = goalRewardPunishmentDao

    /**
     * This is the single loading flag behind all three names. loadingState and _isLoading return
     * this same instance, so a value written through any one of them is seen through all of them.
     */
    val loading = MutableStateFlow(false)
    val loadingState: MutableStateFlow<Boolean> get() = loading
    val _isLoading: MutableStateFlow<Boolean> get() = loading

    // 六个周期选择与两个开关
    val firstSelection: MutableState<String> = mutableStateOf("今日")
    val secondSelection: MutableState<String> = mutableStateOf("今日")
    val thirdSelection: MutableState<String> = mutableStateOf("今日")
    val fourthSelection: MutableState<String> = mutableStateOf("今日")
    val fifthSelection: MutableState<String> = mutableStateOf("昨天")
    /**
     * Starts empty and holds a category name rather than a period. onSixthSelectionChanged looks
     * it up in categoriesState by exact name.
     */
    val sixthSelection: MutableState<String> = mutableStateOf("")
    val firstToggleState: MutableState<Boolean> = mutableStateOf(false)
    val secondToggleState: MutableState<Boolean> = mutableStateOf(false)

    // The period each loader reads
    val periodFlow: MutableState<String> get() = firstSelection
    val _selectedPeriod: MutableState<String> get() = secondSelection
    val period: MutableState<String> get() = thirdSelection
    val rewardsPeriod: MutableState<String> get() = fourthSelection
    val selectedPeriod: MutableState<String> get() = fifthSelection

    val items = MutableStateFlow<List<CategoryUsageData>>(emptyList())
    val _appUsageRanking = MutableStateFlow<List<AppDailyUsageRankingData>>(emptyList())
    val changes = MutableStateFlow<List<AppUsageChangeData>>(emptyList())
    val categoriesState = MutableStateFlow<List<AppCategoryEntity>>(emptyList())
    /**
     * Within this class only onSixthSelectionChanged writes this, and it becomes null whenever no
     * category in categoriesState has the selected name.
     */
    val categoryState = MutableStateFlow<AppCategoryEntity?>(null)
    val results = MutableStateFlow<List<RewardPunishmentSummaryData>>(emptyList())
    val detailsState = MutableStateFlow<List<RewardPunishmentSummaryData>>(emptyList())
    val penaltiesState = MutableStateFlow<List<RewardPunishmentSummaryData>>(emptyList())
    val rewardsState = MutableStateFlow<List<CategoryRewardPunishmentData>>(emptyList())

    val _uiState = MutableStateFlow(StatsUiState())
    // Restarts the live total when a new value is set
    val loginStateHolder = MutableStateFlow(0)
    val dispatcherFlow = MutableStateFlow<CoroutineDispatcher>(Dispatchers.IO)

    /**
     * refresh() runs synchronously during construction. The full load is then launched in
     * viewModelScope, so it is cancelled if the ViewModel is cleared before it finishes.
     */
    init {
        refresh()
        viewModelScope.launch { loadStats() }
    }

    /**
     * Runs every stats loader in a fixed order, each built around this ViewModel. A loader that
     * throws stops the ones after it from running. The reward loaders also receive viewModelScope.
     */
    suspend fun loadStats() {
        StatsCategoryLoader(this)()
        UsageStatsLoader(this).load()
        AppUsageRankingLoader(this).load()
        AppUsageChangeLoader(this).load()
        StatsRewardsLambda(this).invoke(viewModelScope)
        RewardDetailsLoader(this)(viewModelScope)
        loadStatsPenaltyDetails(this)
        StatsRewardDetailLoader(this).load()
    }

    suspend fun loadStats(key: String?) = loadStats()

    /** type 0..5 选第几个周期选择 */
    suspend fun loadStats(type: Int, value: String) {
        // Index 0 to 5 picks the first to sixth selection, so type 3 writes fourthSelection. Any
        // other index, negatives included, falls back to sixthSelection through getOrElse.
        listOf(firstSelection, secondSelection, thirdSelection, fourthSelection, fifthSelection, sixthSelection)
            .getOrElse(type) { sixthSelection }.value = value
        // After the value is set, every section is reloaded, not only the one tied to the changed
        // selection.
        loadStats()
    }

    suspend fun loadStatsByKey() = loadStats()
    suspend fun loadStatsPage(page: Int) = loadStats()
    suspend fun loadPeriodStats() = loadStats()
    suspend fun loadCalendarData() = loadStats()

    /**
     * The suspend loadStatsPage(page) already compiles to loadStatsPage(int, Continuation), so
     * this explicit-continuation overload needs another JVM name to avoid a clashing signature. It
     * runs the suspend version against the caller's continuation through resume.
     */
    @JvmName("loadStatsPageWith")
    fun loadStatsPage(page: Int, continuation: Continuation<*>): Any? =
        resume(continuation) { loadStatsPage(page) }

    @JvmName("loadPeriodStatsWith")
    fun loadPeriodStats(continuation: Continuation<*>): Any? = resume(continuation) { loadPeriodStats() }

    /**
     * Each selection handler launches in viewModelScope and reloads only the loaders tied to its
     * selection, leaving the other lists as they are.
     */
    fun onSecondSelectionChanged() { viewModelScope.launch { AppUsageRankingLoader(this@StatsViewModel).load() } }
    fun onThirdSelectionChanged() {
        viewModelScope.launch {
            AppUsageChangeLoader(this@StatsViewModel).load()
            RewardDetailsLoader(this@StatsViewModel)(viewModelScope)
        }
    }
    fun onFourthSelectionChanged() { viewModelScope.launch { StatsRewardsLambda(this@StatsViewModel).invoke(viewModelScope) } }
    fun onFifthSelectionChanged() { viewModelScope.launch { loadStatsPenaltyDetails(this@StatsViewModel) } }

    /** 第六个选择是分类名：换分类后重新加载它的奖罚详情 */
    fun onSixthSelectionChanged() {
        // The category is resolved synchronously before the launch, so categoryState already holds
        // the new match, or null, when the detail loader starts.
        categoryState.value = categoriesState.value.firstOrNull { it.name == sixthSelection.value }
        viewModelScope.launch { StatsRewardDetailLoader(this@StatsViewModel).load() }
    }

    // ---- 日期 ----

    private fun format(cal: Calendar) = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.time)

    /**
     * Shifts today by days in the device time zone. For example, -1 gives yesterday, and
     * Calendar.add carries across month and year ends.
     */
    fun dateWithOffset(days: Int): String {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_YEAR, days)
        return format(cal)
    }

    fun periodKey(offset: Int) = dateWithOffset(offset)
    fun getDateString(offset: Int) = dateWithOffset(offset)

    /** 本周一到今天 */
    fun weekDates(weekOffset: Int = 0): List<String> {
        val cal = Calendar.getInstance()
        val dayOfWeek = cal.get(Calendar.DAY_OF_WEEK)
        // Calendar numbers Sunday 1 and Monday 2, so a Wednesday (4) is 2 days after Monday.
        // Sunday is treated as the last day of the week, 6 days after Monday.
        val daysFromMonday = if (dayOfWeek == Calendar.SUNDAY) 6 else dayOfWeek - Calendar.MONDAY
        cal.add(Calendar.DAY_OF_YEAR, -daysFromMonday - 7 * weekOffset)
        // The current week stops at today, so Wednesday yields Monday to Wednesday (3 dates). With
        // weekOffset 1 the start moves back 2 + 7 = 9 days to the previous Monday, and all 7 days
        // are returned.
        val count = if (weekOffset == 0) daysFromMonday + 1 else 7
        return List(count) { format(cal).also { cal.add(Calendar.DAY_OF_YEAR, 1) } }
    }

    /** 本月 1 号到今天 */
    fun monthDates(monthOffset: Int = 0): List<String> {
        val cal = Calendar.getInstance()
        // For this month the count is today's day of month, for example 15 on the 15th. For an
        // earlier month the calendar first moves back, and the count is that month's full length,
        // such as 30.
        val count = if (monthOffset == 0) cal.get(Calendar.DAY_OF_MONTH) else {
            cal.add(Calendar.MONTH, -monthOffset)
            cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        // Day 1 is set only after the count is read, because for monthOffset 0 the count depends
        // on today's day of month.
        cal.set(Calendar.DAY_OF_MONTH, 1)
        return List(count) { format(cal).also { cal.add(Calendar.DAY_OF_YEAR, 1) } }
    }

    fun getWeekDays() = weekDates()
    fun getMonthDays() = monthDates()

    // ---- APP 使用时长（分钟，按包名） ----

    private fun minutesByPackage(sessions: List<AppSessionUserEntity>): Map<String, Int> =
        sessions.groupBy { it.pkgName }.mapValues { (_, list) -> (list.sumOf { it.durationSec.toLong() } / 60).toInt() }

    /**
     * Sessions of all dates are pooled before grouping, so a package's seconds are summed over the
     * whole range and truncated to minutes once. For example, 50 s on one day and 70 s on the next
     * give 2 minutes, not 1.
     */
    private suspend fun usageForDates(dates: List<String>): Map<String, Int> =
        minutesByPackage(dates.flatMap { appSessionUserDao.getSessionsByDate(it) })

    suspend fun usageFor(date: String) = usageForDates(listOf(date))
    suspend fun weekUsage() = usageForDates(weekDates())
    suspend fun previousWeekUsage() = usageForDates(weekDates(1))
    suspend fun monthUsage() = usageForDates(monthDates())
    suspend fun previousMonthUsage() = usageForDates(monthDates(1))
    suspend fun getAppUsageForDate(date: String) = usageFor(date)
    suspend fun getTotalAppUsage() = minutesByPackage(appSessionUserDao.getAll())
    suspend fun getWeeklyAppUsage() = weekUsage()
    suspend fun getMonthlyAppUsage() = monthUsage()

    /** 从第一次有使用记录那天到今天的天数 */
    suspend fun getInstalledAppDays(packageName: String): Long {
        // minOfOrNull compares the yyyy-MM-dd strings as text, which matches date order. A package
        // with no sessions returns 0 before any parsing.
        val first = appSessionUserDao.getAll().filter { it.pkgName == packageName }.minOfOrNull { it.date }
            ?: return 0L
        val start = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(first) ?: return 0L
        // The start is local midnight of the first date, so whole elapsed days plus one counts
        // that day itself. First used today gives 1; first used yesterday gives 2 at any time
        // today.
        return (System.currentTimeMillis() - start.time) / (24 * 60 * 60 * 1000L) + 1
    }

    suspend fun getUninstalledAppDays(packageName: String) = getInstalledAppDays(packageName)

    /** 由最近一次会话的分类得出（分类名, 分类 id） */
    suspend fun resolveCategory(packageName: String, categories: List<AppCategoryEntity>): Pair<String, Int> {
        // The newest session by startTime decides the category. With no session for the package,
        // the id is 0.
        val catId = appSessionUserDao.getAll().filter { it.pkgName == packageName }
            .maxByOrNull { it.startTime }?.catId ?: 0
        return (categories.firstOrNull { it.id == catId }?.name ?: "未分类") to catId
    }

    fun appName(packageName: String): String = try {
        val pm = context.packageManager
        pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        packageName
    }

    fun getAppName(packageName: String) = appName(packageName)

    // ---- 分类使用时长（分钟，来自 summary_usage_user） ----

    /** “总使用”为其他参与统计的分类之和（名字含“排除统计”的不算） */
    fun sumUsageOnDate(
        catId: Int,
        catName: String,
        date: String,
        rows: List<SummaryUsageUserEntity>,
        categories: List<AppCategoryEntity>
    ): Int {
        // The choice is made by name, not id. For the total, the sum covers the counted categories
        // from the passed list and never the total's own row; any other name uses just catId.
        val ids = if (catName == AppCategoryUtils.TOTAL) {
            AppCategoryUtils.countedInTotal(categories).map { it.id }
        } else {
            listOf(catId)
        }
        // Only the first row for each date and category is used, and a missing row adds 0. For
        // example, entertainment 1800 s plus study 1260 s gives 3060 s.
        val totalSec = ids.sumOf { id -> rows.firstOrNull { it.date == date && it.catId == id }?.totalSec ?: 0L }
        // Truncation to minutes happens per date, so two days of 90 s each make sumUsage return 1
        // + 1 = 2 minutes rather than 3.
        return (totalSec / 60).toInt()
    }

    private suspend fun sumUsage(catId: Int, catName: String, dates: List<String>): Int {
        val rows = summaryUsageDao.getAllSortedByUpdate()
        val categories = appCategoryDao.getAllCategories()
        return dates.sumOf { sumUsageOnDate(catId, catName, it, rows, categories) }
    }

    suspend fun loadToday(catId: Int, catName: String) = sumUsage(catId, catName, listOf(dateWithOffset(0)))
    suspend fun loadYesterday(catId: Int, catName: String) = sumUsage(catId, catName, listOf(dateWithOffset(-1)))
    suspend fun loadWeek(catId: Int, catName: String) = sumUsage(catId, catName, weekDates())
    suspend fun loadMonth(catId: Int, catName: String) = sumUsage(catId, catName, monthDates())
    suspend fun loadTotal(catId: Int, catName: String) = loadCategoryTotalFromFactory(catId, catName)

    /**
     * The total period is every distinct date in the summary table, so days without any summary
     * row add nothing.
     */
    suspend fun loadCategoryTotalFromFactory(catId: Int, catName: String): Int =
        sumUsage(catId, catName, summaryUsageDao.getAllSortedByUpdate().map { it.date }.distinct())

    // ---- 奖罚（reward_punishment_user） ----

    /** 该分类有奖罚记录的所有日期 */
    suspend fun countFor(catId: Int): List<String> =
        rewardPunishmentUserDao.getAllDayRewards().filter { it.catId == catId }.map { it.date }.distinct()

    /**
     * 目标达成的日子应得奖励，未达成的日子应受惩罚；done 为已执行的次数。
     * 这些日期里没有任何记录时为 null。
     */
    suspend fun buildRewardSummary(
        label: String,
        catId: Int,
        catName: String,
        dates: List<String>,
        goal: GoalRewardPunishmentUserEntity
    ): RewardPunishmentSummaryData? {
        val records = dates.mapNotNull { rewardPunishmentUserDao.getByCategoryAndDate(catId, it) }
        if (records.isEmpty()) return null
        // Records whose isGoalMet is neither 0 nor 1 fall into neither group and are left out of
        // both counts.
        val met = records.filter { it.isGoalMet == 1 }
        val missed = records.filter { it.isGoalMet == 0 }
        val rewardCount = met.count { it.rewardDone == 1 }
        val punishCount = missed.count { it.punishDone == 1 }
        // Amounts multiply the goal's per-time number by the done count. For example, 3 met days
        // with 2 rewards done and a rewardNumber of 10 give 3, 2, and the text 20 followed by
        // rewardUnit.
        return RewardPunishmentSummaryData(
            label, catName,
            met.size, rewardCount, goal.rewardText, "${rewardCount * goal.rewardNumber}${goal.rewardUnit}",
            missed.size, punishCount, goal.punishText, "${punishCount * goal.punishNumber}${goal.punishUnit}"
        )
    }

    suspend fun buildSummary(period: String, catId: Int, catName: String, dates: List<String>, goal: GoalRewardPunishmentUserEntity) =
        buildRewardSummary(period, catId, catName, dates, goal)

    suspend fun buildRewardDetail(catId: Int, catName: String, goal: GoalRewardPunishmentUserEntity) =
        buildRewardSummary("总共", catId, catName, countFor(catId), goal)

    /** (奖励完成率, 惩罚完成率)，百分比 */
    private suspend fun completion(catId: Int, dates: List<String>): Pair<Float, Float> {
        val records = dates.mapNotNull { rewardPunishmentUserDao.getByCategoryAndDate(catId, it) }
        val met = records.filter { it.isGoalMet == 1 }
        val missed = records.filter { it.isGoalMet == 0 }
        // Each rate is done over due as a percentage, and 0 when nothing was due. For example, 4
        // met days with 3 rewards done give 75.0.
        val reward = if (met.isEmpty()) 0f else met.count { it.rewardDone == 1 } * 100f / met.size
        val punish = if (missed.isEmpty()) 0f else missed.count { it.punishDone == 1 } * 100f / missed.size
        return reward to punish
    }

    suspend fun getTodayCompletion(catId: Int) = completion(catId, listOf(dateWithOffset(0)))
    suspend fun getYesterdayCompletion(catId: Int) = completion(catId, listOf(dateWithOffset(-1)))
    suspend fun getThisWeekCompletion(catId: Int) = completion(catId, weekDates())
    suspend fun getThisMonthCompletion(catId: Int) = completion(catId, monthDates())

    // ---- 今日手机总使用（秒），每秒更新 ----

    fun createTimerFlow(login: Int, dispatcher: CoroutineDispatcher): Flow<Long> = flow {
        // Loops until the collector cancels, re-reading today's sessions and emitting their total
        // seconds about once a second on the given dispatcher.
        while (true) {
            // Today is recomputed on each pass, so after midnight the total restarts from the new
            // day's sessions.
            val today = dateWithOffset(0)
            emit(appSessionUserDao.getSessionsByDate(today).sumOf { it.durationSec.toLong() })
            delay(1000)
        }
    }.flowOn(dispatcher)

    /**
     * Starts block directly on the caller's continuation. It returns block's result if block
     * finishes without suspending; otherwise it returns COROUTINE_SUSPENDED and the continuation
     * is resumed when block completes.
     */
    private fun resume(continuation: Continuation<*>, block: suspend () -> Unit): Any? {
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    companion object {
        /**
         * These are static JVM entry points that take the ViewModel explicitly and run the suspend
         * loads through resume.
         */
        @JvmStatic
        fun loadCalendarData(viewModel: StatsViewModel, continuation: Continuation<*>): Any? =
            viewModel.resume(continuation) { viewModel.loadCalendarData() }

        @JvmStatic
        fun loadStats(viewModel: StatsViewModel, continuation: Continuation<*>): Any? =
            viewModel.resume(continuation) { viewModel.loadStats() }

        suspend fun getAllTimeData(viewModel: StatsViewModel, catId: Int) = viewModel.countFor(catId)
        fun getMonthData(viewModel: StatsViewModel) = viewModel.monthDates()
        fun getWeekData(viewModel: StatsViewModel) = viewModel.weekDates()
        fun getDayData(viewModel: StatsViewModel, offset: Int) = viewModel.dateWithOffset(offset)

        suspend fun buildPenaltyDetail(
            viewModel: StatsViewModel,
            period: String,
            catId: Int,
            catName: String,
            dates: List<String>,
            goal: GoalRewardPunishmentUserEntity
        ) = viewModel.buildRewardSummary(period, catId, catName, dates, goal)
    }
}
