/*
 * Drives the phone-usage total in the stats UI state from a timer flow that is rebuilt whenever
 * loginStateHolder or dispatcherFlow emits. Each pair of latest values starts a new
 * createTimerFlow, and every value it emits overwrites totalPhoneUsage.
 */
package app.stats

import androidx.lifecycle.viewModelScope
import com.oblatia.app.ui.viewmodel.StatsViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
fun StatsViewModel.refresh() {
        viewModelScope.launch {
            combine(loginStateHolder, dispatcherFlow) { loginState, dispatcher ->
                loginState to dispatcher
            }
                // Only the latest combination keeps running; earlier ones are cancelled
                .transformLatest { (loginState, dispatcher) ->
                    emitAll(createTimerFlow(loginState, dispatcher))
                }
                .collect { totalSeconds ->
                    _uiState.update {
                        it.copy(totalPhoneUsage = totalSeconds)
                    }
                }
        }
    }
