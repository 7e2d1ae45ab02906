/*
 * Fetches subscription info through the view model and stores the result in the given state.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import app.backup.SubscriptionState
import com.oblatia.app.ui.viewmodel.HomeViewModel

suspend fun LoadSubscriptionInfo(viewModel: HomeViewModel, resultState: MutableState<SubscriptionState?>) {
    try {
                                resultState.value = viewModel.fetchSubscriptionInfo()
                            } catch (e: Exception) {
                                // On failure the error is only logged, and the state keeps its
                                // earlier value.
                                android.util.Log.e("HomeScreen", "加载订阅信息失败", e)
                            }
}
