package app.ui.screens2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import composeadapters.callComposable

/** The time picker's four arrow buttons' icons (IconButton content, two-argument form): up above, down below each value. */
object SettingsScreenLambdas {
    val hourUpButtonContent: (Composer, Int) -> Unit = { composer, _ -> callComposable(composer) { Icon(Icons.Filled.KeyboardArrowUp, null) } }
    val hourDownButtonContent: (Composer, Int) -> Unit = { composer, _ -> callComposable(composer) { Icon(Icons.Filled.KeyboardArrowDown, null) } }
    val minuteUpButtonContent: (Composer, Int) -> Unit = { composer, _ -> callComposable(composer) { Icon(Icons.Filled.KeyboardArrowUp, null) } }
    val minuteDownButtonContent: (Composer, Int) -> Unit = { composer, _ -> callComposable(composer) { Icon(Icons.Filled.KeyboardArrowDown, null) } }
}

/** The widget dialog's cancel button label ("取消", ComposableSingletons 22). */
object WidgetSettingsLambdas {
    @JvmField val buttonContent = ComposableSingletons.widgetCancelButton
}
