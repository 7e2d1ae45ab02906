/*
 * Chooses one of five settings click actions by mode and passes it, with its matching button
 * content, to a_2.h.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.oblatia.app.ui.actions.SettingsClickAction
import l6.SourceButtons as a_2

@Composable
fun SettingsContent(
    context: Context,
    state: MutableState<Boolean>,
    mode: Int,
) {
    // Modes 0 to 3 map to click modes 2 to 5 by adding 2; any other mode, negative ones included,
    // uses click mode 6, so mode 7 behaves like mode 4.
    when (mode) {
        0 -> {
            a_2.h(
                onClick = SettingsClickAction(context, state, 2),
                content = SettingsScreenSingletons.buttonContent790,
            )
        }
        1 -> {
            a_2.h(
                onClick = SettingsClickAction(context, state, 3),
                content = SettingsScreenSingletons.buttonContent832,
            )
        }
        2 -> {
            a_2.h(
                onClick = SettingsClickAction(context, state, 4),
                content = SettingsScreenSingletons.buttonContent917,
            )
        }
        3 -> {
            a_2.h(
                onClick = SettingsClickAction(context, state, 5),
                content = SettingsScreenSingletons.buttonContent960,
            )
        }
        else -> {
            a_2.h(
                onClick = SettingsClickAction(context, state, 6),
                content = SettingsScreenSingletons.buttonContent1002,
            )
        }
    }
}
