/*
 * Runs the diagnosis as a suspend block over a view model and gets its diagnosis and loading
 * holders. Through four DAOs it counts categories, categories with a user goal, today's
 * hourly-slot rows and yesterday's reward/punishment rows. It then stores a completed
 * DiagnosisState with a status and a text summary. loading receives true before the work and false
 * in finally, after success or failure.
 */
package coroutines

import android.util.Log
import com.oblatia.app.ui.debug.viewmodel.DebugDiagnosisViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 诊断：分类、目标、今日使用记录、昨日奖罚记录。
 * 没有分类为错误；有分类没有目标或今日没有使用记录为警告；否则正常。
 */
class DiagnosisRunner(private val viewModel: DebugDiagnosisViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = DebugDiagnosisViewModel.getMutableDiagnosisState(viewModel)
        val loading = DebugDiagnosisViewModel.getMutableIsLoading(viewModel)
        loading.i(true)
        try {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Today and yesterday come from one Calendar stepped back a day, so month and year
            // boundaries roll over and both use the default time zone.
            val cal = Calendar.getInstance()
            val today = format.format(cal.time)
            cal.add(Calendar.DAY_OF_YEAR, -1)
            val yesterday = format.format(cal.time)
            val categories = DebugDiagnosisViewModel.getAppCategoryDao(viewModel).getAllCategories()
            val goalDao = DebugDiagnosisViewModel.getGoalRewardPunishmentUserDao(viewModel)
            // One goal lookup per category; a category counts when a user goal exists for its id.
            val goals = categories.count { goalDao.getUserGoalById(it.id) != null }
            val todayRecords = DebugDiagnosisViewModel.getDailyUsageDao(viewModel).getByDate(today).size
            // Only the number of yesterday's rows is used, and it does not affect the status.
            val yesterdayRewards = DebugDiagnosisViewModel.getRewardPunishmentUserDao(viewModel).getByDate(yesterday).size
            // Order matters: no categories is an error even though the other counts are then 0
            // too. 3 categories with only 2 goals, or 0 rows today, is a warning.
            val status = when {
                categories.isEmpty() -> "错误"
                goals < categories.size || todayRecords == 0 -> "警告"
                else -> "正常"
            }
            val details = "分类: ${categories.size}\n" +
                "有目标的分类: $goals\n" +
                "今日使用记录 ($today): $todayRecords\n" +
                "昨日奖罚记录 ($yesterday): $yesterdayRewards"
            state.i(DiagnosisState(status, details, true))
        } catch (e: Exception) {
            Log.e("DebugDiagnosisViewModel", "诊断失败", e)
            // A failure still produces a completed state, with the exception message or empty text
            // as its details.
            state.i(DiagnosisState("错误", e.message ?: "", true))
        } finally {
            loading.i(false)
        }
    }
}
