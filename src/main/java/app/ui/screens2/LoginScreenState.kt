/*
 * Reads the current LoginUiState out of a Compose State holder.
 */
package app.ui.screens2

import androidx.compose.runtime.State
import app.stats.LoginUiState

internal fun currentLoginUiState(state: State<LoginUiState>): LoginUiState = state.value
