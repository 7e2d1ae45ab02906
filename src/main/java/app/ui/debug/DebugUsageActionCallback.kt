/*
 * Runs one view-model action when invoked: variant 0 reloads the usage data, and any other variant
 * clears mutableDetail to null.
 */
package app.ui.debug

import com.oblatia.app.ui.debug.viewmodel.DebugUsageViewModel

class DebugUsageActionCallback(
    private val model: DebugUsageViewModel,
    private val variant: Int
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> model.loadUsageData()
            1 -> model.mutableDetail.value = null
            else -> model.mutableDetail.value = null
        }
    }
}
