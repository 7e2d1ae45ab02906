/*
 * Builds the main activity's composable tree by recursing on the integer: a locale provider
 * outside, then the app theme, then the root screen.
 */
package app.di

import androidx.compose.runtime.Composable
import app.ui.screens2.AppRoot
import app.ui.theme.OffTimeTheme
import com.oblatia.app.MainActivity
import com.oblatia.app.utils.LocaleProvider

@Composable
internal fun MainActivityContent(mainActivity: MainActivity, i: Int) {
    // For example, 2 wraps level 1 in LocaleProvider, level 1 wraps level 0 in OffTimeTheme, and
    // level 0 draws AppRoot; negatives act like 2.
    when (i) {
        0 -> {
            AppRoot(
                firstLaunchManager = mainActivity.firstLaunchManager,
                subscriptionManager = mainActivity.subscriptionManager
            )
        }

        1 -> {
            OffTimeTheme {
                app.di.MainActivityContent(mainActivity, 0)
            }
        }

        else -> {
            LocaleProvider(mainActivity.localeUtils) {
                app.di.MainActivityContent(mainActivity, 1)
            }
        }
    }
}
