/*
 * Starts an offline stopwatch for the selected category: it opens a timer session, launches a
 * ticker, caches a running summary state, starts the foreground OfflineTimerService and records
 * which category is timing. Failures are logged and not rethrown.
 */
package app.stats

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.oblatia.app.service.OfflineTimerService
import com.oblatia.app.ui.viewmodel.HomeViewModel
import kotlinx.coroutines.launch

suspend fun HomeViewModel.startOfflineTimer() {
    try {
        val category = selectedCategory.value ?: return
        val catId = category.id
        Log.d("HomeViewModel", "开始线下计时: 分类=${category.name}")

        val timer = countdownRecordRepository.startTimer(catId)

        if (timer != null) {
            val startTime = System.currentTimeMillis()
            // Passing the launched coroutine's own scope makes tickTimer's loop end once this job
            // is cancelled.
            val job = viewModelScope.launch { tickTimer(catId, this) }

            // 设置状态
            cacheSummary(catId, CategoryTimerState(true, timer.id, startTime, job, 0))

            // 启动前台服务
            OfflineTimerService.startTimer(context, catId, category.name, timer.id)

            // This is set only after the service starts, so an exception above leaves it
            // unchanged.
            offlineCategoryId = catId

            Log.d("HomeViewModel", "线下计时开始成功: 分类=${category.name}, sessionId=${timer.id}，前台服务已启动")
        } else {
            Log.e("HomeViewModel", "创建计时器会话失败")
        }
    } catch (e: Exception) {
        Log.e("HomeViewModel", "开始线下计时失败", e)
    }
}
