/*
 * Drives a pull-to-refresh. It raises the refreshing flag and requests a data update, either
 * through a DataUpdateEventManager resolved from the Hilt entry point or, if that fails, through
 * UnifiedUpdateService. It then waits three seconds, reloads the selected category's data and
 * launches a home refresh. The finally block clears the flag on every path, including errors.
 */
package app.stats

import app.di.ApplicationComponent
import events.DataUpdateEventManager
import com.oblatia.app.service.UnifiedUpdateService
import com.oblatia.app.ui.viewmodel.HomeViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomePullRefreshLambda(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            android.util.Log.d("HomeViewModel", "🔄 开始下拉刷新")
            viewModel.refreshingState.value = true
            
            val context = viewModel.context
            // Any failure while resolving the manager runs the fallback update inside the catch
            // and yields null, so exactly one update path runs.
            val dataUpdateEventManager = try {
                val appEntryPoint = EntryPointAccessors.fromApplication(
                    context.applicationContext,
                    AppEntryPoint::class.java
                )
                val applicationComponent = (appEntryPoint as ApplicationComponent)
                applicationComponent.timeProviderHelper.get() as DataUpdateEventManager
            } catch (e: Exception) {
                android.util.Log.w("HomeViewModel", "无法获取DataUpdateEventManager，使用传统方式", e)
                // 降级方案：传统方式
                UnifiedUpdateService.triggerManualUpdate(context)
                null
            }
            
            if (dataUpdateEventManager != null) {
                dataUpdateEventManager.triggerUpdate(context)
            }
            
            // Fixed 3000 ms pause before reloading; the reloads read whatever data exists after
            // it.
            kotlinx.coroutines.delay(3000)
            
            val currentCategory = viewModel.selectedCategory.value
            // With no selected category, the per-category reloads are skipped but refreshHome
            // still runs.
            currentCategory?.let { category ->
                viewModel.loadDailyUsage(category.id)
                viewModel.loadUsageForPeriod(category.id)
                viewModel.refreshData()
            }

            // Launched in viewModelScope and not awaited, so the flag may clear before refreshHome
            // finishes.
            viewModel.viewModelScope.launch {
                viewModel.refreshHome()
            }
            
            android.util.Log.d("HomeViewModel", "✅ 下拉刷新完成")
        } catch (e: Exception) {
            android.util.Log.e("HomeViewModel", "❌ 下拉刷新失败", e)
        } finally {
            viewModel.refreshingState.value = false
        }
    }
}
