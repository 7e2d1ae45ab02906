package app.ui.screens2

import androidx.lifecycle.viewModelScope
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.ui.viewmodel.HomeViewModel
import kotlinx.coroutines.launch

/** Home screen category tab click (kind 1): selects that category in the view model. */
class HomeSettingLambda(private val viewModel: HomeViewModel, private val kind: Int) : (AppCategoryEntity) -> Unit {
    override fun invoke(category: AppCategoryEntity) {
        viewModel.viewModelScope.launch { viewModel.selectCategory(category.id) }
    }
}
