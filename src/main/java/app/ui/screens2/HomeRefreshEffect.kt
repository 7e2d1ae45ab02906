/*
 * Logs the trigger, then starts the home pull-refresh in the view model's scope.
 */
package app.ui.screens2

import androidx.lifecycle.viewModelScope
import app.stats.HomePullRefreshLambda
import com.oblatia.app.ui.viewmodel.HomeViewModel
import kotlinx.coroutines.launch

private suspend fun HomeRefreshEffect(viewModel: HomeViewModel) {
        android.util.Log.d("HomeScreen", "🔄 页面加载触发数据更新")
    // Returns without waiting, and the refresh is not cancelled along with the caller's coroutine.
    viewModel.viewModelScope.launch {
        HomePullRefreshLambda(viewModel)(this)
    }
}
