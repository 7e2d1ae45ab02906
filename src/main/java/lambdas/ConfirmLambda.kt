package lambdas

import androidx.compose.runtime.MutableState
import com.oblatia.app.ui.viewmodel.WidgetSettingsViewModel

/**
 * The confirm buttons of ComposeContentLambda. Kind 10 (time picker) hands the picked hour and minute to
 * onTimeSelected; kind 11 (widget settings) saves the typed day count and closes the dialog (third is its
 * visibility, as for its cancel button).
 */
class ConfirmLambda(val first: Any?, val second: MutableState<*>?, val third: MutableState<*>?, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            10 -> (first as (Int, Int) -> Unit)(second!!.value as Int, third!!.value as Int)
            else -> {
                val days = (second!!.value as String).toIntOrNull()
                if (days != null) (first as WidgetSettingsViewModel).updateWidgetDisplayDays(days)
                (third as MutableState<Boolean>).value = false
            }
        }
    }
}
