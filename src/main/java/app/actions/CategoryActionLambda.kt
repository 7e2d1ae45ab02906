package app.actions

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.stats.AppDetailDialogLoader
import app.stats.ShowAllAppDetailsJob
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.ui.viewmodel.HomeViewModel
import kotlinx.coroutines.launch

/**
 * Tap on the selected category's usage (kind 25): "总使用" lists every app, any other category its own
 * apps, in the app-detail dialog. The category shown now (categoryState) wins over the one captured.
 */
class CategoryActionLambda(
    private val category: AppCategoryEntity,
    private val viewModel: HomeViewModel,
    private val categoryState: State<AppCategoryEntity?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val current = categoryState.value ?: category
        viewModel.viewModelScope.launch {
            if (current.name == "总使用") ShowAllAppDetailsJob(viewModel).run()
            else AppDetailDialogLoader(current.id, viewModel, current.name).run()
        }
    }
}
