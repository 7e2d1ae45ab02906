/*
 * Saves a countdown record for the currently selected category; it does nothing when no category
 * is selected.
 */
package app.stats

import android.util.Log
import com.oblatia.app.ui.viewmodel.HomeViewModel

// HomeViewModel中的停止定时计时Lambda
class StopTimingLambda(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        try {
            val category = viewModel.selectedCategory.value
            if (category != null) {
                val categoryId = category.id
                Log.d("HomeViewModel", "停止定时计时: 分类=$categoryId")

                viewModel.saveCategoryCountdownRecord(categoryId)
            }
        } catch (e: Exception) {
            // Failures are only logged here. No error state reaches the UI.
            Log.e("HomeViewModel", "停止定时计时失败", e)
        }
    }
}
