/*
 * Launches a pending Google sign-in intent, taken from the login UI state, through the given
 * activity launcher and then clears it in the view model. If the state holds no intent, nothing
 * happens.
 */
package app.ui.screens2

import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.State
import com.oblatia.app.ui.viewmodel.LoginViewModel
import app.stats.LoginUiState
import app.stats.copy
import kotlinx.coroutines.CoroutineScope

class GoogleSignInLaunchEffect(nicknameState: State<LoginUiState>, activityLauncher: ActivityResultLauncher<Intent>, viewModel: LoginViewModel) : suspend (CoroutineScope) -> Unit {
    private val nicknameState: State<LoginUiState> = nicknameState
    private val activityLauncher: ActivityResultLauncher<Intent> = activityLauncher
    private val viewModel: LoginViewModel = viewModel

    override suspend fun invoke(scope: CoroutineScope) {
        // The intent is read through currentLoginUiState on the state holder, while the clearing
        // step below writes to viewModel.uiState directly.
        val securityPolicyDefaults: Intent? = currentLoginUiState(this.nicknameState).googleSignInIntent
        if (securityPolicyDefaults != null) {
            try {
                Log.d("LoginScreen", "启动Google登录Intent")
                // If launch throws, the catch below logs the error and the intent stays in the
                // state, because the clearing step is skipped.
                this.activityLauncher.launch(securityPolicyDefaults)
                // Clear the pending intent so it is launched only once
                this.viewModel.uiState.value = this.viewModel.uiState.value.copy(googleSignInIntent = null)
            } catch (exception: Exception) {
                Log.e("LoginScreen", "启动Google登录Intent失败", exception)
            }
        }
    }
}
