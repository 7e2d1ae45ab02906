/*
 * Turns loading category data into a plain callable: each invoke starts a new coroutine in the
 * view model's scope and returns at once without waiting for it.
 */
package app.ui.debug

import androidx.lifecycle.viewModelScope
import app.debug.coroutines.CategoryRefreshTask
import com.oblatia.app.ui.debug.viewmodel.DebugCategoriesViewModel
import kotlinx.coroutines.launch

/**
 * 分类加载动作
 *
 * 将"加载分类数据"封装为可调用对象。
 */
class CategoriesLoadAction(private val viewModel: DebugCategoriesViewModel) {
    /**
     * 在 viewModelScope 中启动 CategoryRefreshTask。
     */
    operator fun invoke() {
        // Because it runs in viewModelScope, the work is cancelled when the view model is cleared,
        // and two calls start two independent coroutines.
        viewModel.viewModelScope.launch {
            app.debug.coroutines.CategoryRefreshTask(viewModel)
        }
    }
}
