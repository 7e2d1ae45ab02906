/*
 * On invocation, launches GoogleSignInContinuation in the view model's scope with a flag that is
 * true for any nonzero mode, but only when the context is an Activity; any other context makes the
 * click do nothing.
 */
package app.ui.screens2

import android.app.Activity
import android.content.Context
import com.oblatia.app.ui.viewmodel.LoginViewModel
import app.stats.GoogleSignInContinuation
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class LoginClickAction(
    val context: Context,
    val viewModel: LoginViewModel,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        if (context is Activity) {
            viewModel.viewModelScope.launch {
                GoogleSignInContinuation(viewModel, mode != 0).run()
            }
        }
    }
}
