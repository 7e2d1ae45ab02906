/*
 * Casts an untyped State's value to LoginUiState; a value of another type throws.
 */
package app.ui.screens2

import androidx.compose.runtime.State
import app.stats.LoginUiState

/** 登录页状态：state 中保存的 LoginUiState。 */
object LoginScreenStates {
    fun uiState(state: State<*>): LoginUiState = state.value as LoginUiState
}
