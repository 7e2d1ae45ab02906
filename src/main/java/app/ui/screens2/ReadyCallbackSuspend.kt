package app.ui.screens2

import androidx.compose.runtime.State
import viewmodels.LoadingState

/** Calls [callback] if the current state is loaded. */
public fun ReadyCallbackSuspend(callback: () -> Unit, state: State<LoadingState>) {
    // If the state is not loaded, the callback is skipped and never retried.
    if (state.value.isLoaded) callback()
}
