/*
 * Starts loading category statistics when this composable enters composition, and again whenever a
 * different view model instance is passed.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewModelScope
import com.oblatia.app.ui.viewmodel.CategoriesViewModel
import kotlinx.coroutines.launch

@Composable
internal fun CategoriesLoadEffect(
    viewModel: CategoriesViewModel,
) {
    LaunchedEffect(viewModel) {
        // The load runs in the view model's scope, so it keeps running if this effect is cancelled
        // by leaving composition.
        viewModel.viewModelScope.launch {
            viewModel.loadCategoryStats()
        }
    }
}
