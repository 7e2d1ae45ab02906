/*
 * Click handler that starts work in coroutineScope: type 0 initializes the data, and any other
 * type starts a records refresh.
 */
package app.ui.debug

import androidx.lifecycle.viewModelScope
import com.oblatia.app.ui.debug.DebugDataInitViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DataInitLauncher(
    private val coroutineScope: CoroutineScope,
    private val selectedDateInfo: DebugDataInitViewModel,
    private val type: Int
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                coroutineScope.launch {
                    selectedDateInfo.initializeData()
                }
            }
            else -> {
                coroutineScope.launch {
                    // The refresh is launched in viewModelScope, so it is not a child of the outer
                    // job and is not cancelled when coroutineScope is.
                    selectedDateInfo.viewModelScope.launch(block = DebugRecordsRefresh(selectedDateInfo, null))
                }
            }
        }
    }
}
