package app.ui.screens2

import androidx.compose.runtime.Composer
import composeadapters.callComposable

/**
 * Screens the route table (app.di.AppRouteContent) calls under this merged name, in their lowered form. Other owners
 * add their screens here.
 */
object StartScreens {
    // about (the route table's last branch)
    @JvmStatic
    fun ClosingScreen(onBack: () -> Unit, composer: Composer, changed: Int) = callComposable(composer) { AboutScreen(onBack) }
}
