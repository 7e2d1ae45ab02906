package app.ui.screens2

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.oblatia.app.ui.debug.DebugRewardPunishmentWeekScreen
import com.oblatia.app.ui.debug.DebugSummaryUsageUserScreen
import com.oblatia.app.ui.viewmodel.CategoriesViewModel
import composeadapters.callComposable

/**
 * Screens the route table (app.di.AppRouteContent) calls under this merged name, in their lowered form, and the
 * bodies of those it calls under CoroutineHelpers / AppCategoryUpdater that are not debug screens (s2set).
 */
object StartScreens {
    // index 10: the home page with its payment entry; the route table gives it no other callback, so it draws the
    // home screen (MainScreens) with only the payment entry live and the others going back
    @JvmStatic
    fun StartScreen(viewModel: Any?, onPayment: () -> Unit, modifier: Any?, composer: Composer, changed: Int, default: Int) =
        callComposable(composer) {
            val back = systemBack()
            MainScreens.mainNavigation(back, back, back, back, back, back, back, onPayment, back, back, back, back, back)
        }

    // the last branch (index 29): the weekly reward-punishment table (debug)
    @JvmStatic
    fun ClosingScreen(onBack: () -> Unit, composer: Composer, changed: Int) =
        callComposable(composer) { DebugRewardPunishmentWeekScreen(onBack) }

    // index 0 (both callbacks go back): the per-user usage summary table (debug)
    @JvmStatic
    fun OverviewScreen(onBack: () -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) =
        callComposable(composer) { DebugSummaryUsageUserScreen(onBack) }

    // index 21: categories, whose one callback opens the excluded apps; back is the system back
    @JvmStatic
    fun EntryScreen(viewModel: CategoriesViewModel?, onExcludedApps: () -> Unit, composer: Composer, changed: Int, default: Int) =
        callComposable(composer) {
            val back = systemBack()
            if (viewModel != null) CategoriesScreen(back, viewModel, onExcludedApps) else CategoriesScreen(back, onExcludedApps = onExcludedApps)
        }

    // index 22: about
    @JvmStatic
    fun HelpScreen(onBack: () -> Unit, viewModel: Any?, composer: Composer, changed: Int, default: Int) =
        callComposable(composer) { AboutScreen(onBack) }

    @Composable
    private fun systemBack(): () -> Unit {
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        return { dispatcher?.onBackPressed() }
    }
}
