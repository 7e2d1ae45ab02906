/*
 * Reloads daily usage, period usage and general data for the selected category every 30 seconds
 * while the given scope is active.
 */
package app.stats

import android.util.Log
import com.oblatia.app.ui.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PeriodicRefreshLoop(private val homeViewModel: HomeViewModel) {

    suspend fun run(scope: CoroutineScope) {
        while(scope.isActive) {
            // The wait comes first, so the first refresh happens 30 seconds after run starts.
            delay(30_000) // 每30秒更新一次
            // With no selected category this round is skipped and the loop waits again.
            val categoryId = homeViewModel.selectedCategory.value?.id ?: continue
            // An exception from any of the three loads is swallowed, so one failed round does not
            // end the loop.
            try {
                Log.d("HomeViewModel", "⏱️ 周期性自动刷新: categoryId=$categoryId")
                homeViewModel.loadDailyUsage(categoryId)
                homeViewModel.loadUsageForPeriod(categoryId)
                homeViewModel.refreshData()
            } catch (e: Exception) {
                // 忽略异常，继续下一轮刷新
            }
        }
    }
}
