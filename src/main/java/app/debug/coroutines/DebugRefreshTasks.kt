/*
 * Three suspend loaders for debug screens. Each passes true to the view model's mutableIsLoading,
 * reads from one or two DAOs into the view model's mutable holders, logs any exception and passes
 * false on every exit.
 */
package app.debug.coroutines

import android.util.Log
import com.oblatia.app.ui.debug.viewmodel.DebugCategoriesViewModel
import com.oblatia.app.ui.debug.viewmodel.DebugRewardsViewModel
import com.oblatia.app.ui.debug.viewmodel.DebugTimerSessionsViewModel

/** 读取全部用户分类到 categories；读取期间 isLoading 为 true。 */
suspend fun CategoryRefreshTask(viewModel: DebugCategoriesViewModel) {
    viewModel.mutableIsLoading.i(true)
    try {
        viewModel.mutableCategories.i(viewModel.appCategoryDao.getAllCategories())
    } catch (e: Exception) {
        // The error is only logged, so mutableCategories gets no new value when the read fails.
        Log.e("DebugCategoriesViewModel", "加载分类失败", e)
    } finally {
        // Runs whether the read returned or threw, matching the true passed before it.
        viewModel.mutableIsLoading.i(false)
    }
}

/** 读取全部每日奖罚记录到 rewards。 */
suspend fun RewardsRefreshTask(viewModel: DebugRewardsViewModel) {
    viewModel.mutableIsLoading.i(true)
    try {
        viewModel.mutableRewards.i(viewModel.rewardPunishmentUserDao.getAllDayRewards())
    } catch (e: Exception) {
        Log.e("DebugRewardsViewModel", "加载奖罚记录失败", e)
    } finally {
        viewModel.mutableIsLoading.i(false)
    }
}

/** 读取全部线下活动（新日期在前）和分类。 */
suspend fun TimerSessionsRefreshTask(viewModel: DebugTimerSessionsViewModel) {
    viewModel.mutableIsLoading.i(true)
    try {
        // getAll returns sessions in ascending startTime order; sorting descending puts the latest
        // session first.
        viewModel.mutableSessions.i(viewModel.timerSessionUserDao.getAll().sortedByDescending { it.startTime })
        // Categories are read only after the sessions are handed over. If this read throws, the
        // new sessions are already in place and the categories get no new value.
        viewModel.mutableCategories.i(viewModel.appCategoryDao.getAllCategories())
    } catch (e: Exception) {
        Log.e("DebugTimerSessionsViewModel", "加载线下活动失败", e)
    } finally {
        viewModel.mutableIsLoading.i(false)
    }
}
