/*
 * Marks the data-init UI state as loading, runs three count queries in order, then writes all
 * three counts and clears loading in one state update and logs them. Its type matches a coroutine
 * builder block, so an instance can be passed straight to launch.
 */
package app.ui.debug

import com.oblatia.app.ui.debug.DebugDataInitViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 数据初始化状态刷新器
 *
 * 逻辑：
 * 1. 设置 isLoading = true
 * 2. 依次发起三次查询（默认分类、用户分类、应用）
 * 3. 汇总结果，更新 isLoading = false 和计数
 * 4. 记录状态日志
 * 5. 若查询异常，捕获异常并记录错误日志
 */
class DataInitStatusRefresher(private val viewModel: DebugDataInitViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /**
     * 刷新加载状态与三项计数
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // 1. 设置加载中状态
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isLoading = true)

        // If any query throws, no count is written and the screen keeps its earlier counts. With 3
        // defaults, 5 user categories and 12 apps, the state ends with those three counts, loading
        // false, and a log line listing 3, 5 and 12.
        try {
            // 2. 查询默认分类数
            val defaultCount = viewModel.appRepository.defaults.getAll().size
            // 3. 查询用户分类数
            val userCount = viewModel.appRepository.countUserCategories().toInt()
            // 4. 查询应用数
            val appCount = viewModel.appRepository.dao.getCount().toInt()

            // 5. 更新UI状态
            viewModel.mutableUiState.value =
                viewModel.mutableUiState.value.copy(
                    isLoading = false,
                    defaultCategoryCount = defaultCount,
                    userCategoryCount = userCount,
                    appCount = appCount
                )
            // 6. 记录完成日志
            DebugDataInitViewModel.addLog(viewModel, "📊 状态刷新完成 - 默认分类:$defaultCount, 用户分类:$userCount, 应用:$appCount")
        } catch (e: Exception) {
            // 7. 异常处理：重置加载状态
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isLoading = false)
            // A null exception message appears as "null" in the log.
            DebugDataInitViewModel.addLog(viewModel, "❌ 状态刷新失败: ${e.message}")
        }
    }
}
