/*
 * Checks that the debug view model holds categories and only then refreshes it; failures are
 * logged and not rethrown.
 */
package app.stats

import android.util.Log
import com.oblatia.app.ui.viewmodel.DebugSummaryTablesViewModel

class DebugTestDataGenerator(private val model: DebugSummaryTablesViewModel) {
    suspend operator fun invoke() {
        try {
            Log.d("DebugSummaryTablesViewModel", "开始生成测试数据")
            
            // 获取当前分类数据
            val categories = model.categories.value
            if (categories.isEmpty()) {
                Log.w("DebugSummaryTablesViewModel", "没有分类数据，无法生成测试数据")
                return
            }
            
            // Unlike the base-record generator, this does not set a loading flag around the
            // refresh.
            model.refresh()
        } catch (e: Exception) {
            Log.e("DebugSummaryTablesViewModel", "生成测试数据失败", e)
        }
    }
}
