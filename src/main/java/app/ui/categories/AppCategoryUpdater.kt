package app.ui.categories

import androidx.compose.runtime.Composer
import app.ui.screens2.ExcludedAppsScreen
import app.ui.screens2.WidgetSettingsScreen
import com.oblatia.app.ui.viewmodel.ExcludedAppsViewModel
import com.oblatia.app.ui.viewmodel.WidgetSettingsViewModel
import composeadapters.callComposable

/**
 * Screens the route table calls under this merged name, in their lowered form (onBack, view model or null for the
 * default, composer, changed, default mask). Other owners add their screens here.
 */
object AppCategoryUpdater {
    // The confirm label with the number of chosen items (ComposableCallLambda variant 0).
    @JvmStatic
    fun update(items: List<*>?, composer: Composer, changed: Int) = callComposable(composer) {
        androidx.compose.material3.Text(
            androidx.compose.ui.res.stringResource(com.oblatia.app.gplay.R.string.dialog_confirm) +
                if (items.isNullOrEmpty()) "" else " (${items.size})"
        )
    }

    // debug_sessions
    @JvmStatic
    fun DetailsScreen(onBack: () -> Unit, viewModel: com.oblatia.app.ui.debug.viewmodel.DebugSessionsViewModel?, composer: Composer, changed: Int, default: Int) =
        callComposable(composer) { if (viewModel != null) com.oblatia.app.ui.debug.DebugSessionsScreen(onBack, viewModel) else com.oblatia.app.ui.debug.DebugSessionsScreen(onBack) }

    // debug_summary_tables
    @JvmStatic
    fun OptionsScreen(onBack: () -> Unit, viewModel: com.oblatia.app.ui.viewmodel.DebugSummaryTablesViewModel?, composer: Composer, changed: Int, default: Int) =
        callComposable(composer) { if (viewModel != null) com.oblatia.app.ui.debug.DebugSummaryTablesScreen(onBack, viewModel) else com.oblatia.app.ui.debug.DebugSummaryTablesScreen(onBack) }

    // excluded_apps
    @JvmStatic
    fun ListScreen(onBack: () -> Unit, viewModel: ExcludedAppsViewModel?, composer: Composer, changed: Int, default: Int) =
        callComposable(composer) { if (viewModel != null) ExcludedAppsScreen(onBack, viewModel) else ExcludedAppsScreen(onBack) }

    // widget_settings
    @JvmStatic
    fun SettingsScreen(onBack: () -> Unit, viewModel: WidgetSettingsViewModel?, composer: Composer, changed: Int, default: Int) =
        callComposable(composer) { if (viewModel != null) WidgetSettingsScreen(onBack, viewModel) else WidgetSettingsScreen(onBack) }

    // debug_main (s2dbga): the debug center opens each tool by its route through onNavigate
    @JvmStatic
    fun EditorScreen(onBack: () -> Unit, onNavigate: (String) -> Unit, composer: Composer, changed: Int, default: Int) =
        callComposable(composer) { com.oblatia.app.ui.debug.DebugMainScreen(onBack, onNavigate) }

    // debug_data_init (s2dbga)
    @JvmStatic
    fun HistoryScreen(onBack: () -> Unit, viewModel: com.oblatia.app.ui.debug.DebugDataInitViewModel?, composer: Composer, changed: Int, default: Int) =
        callComposable(composer) {
            if (viewModel != null) com.oblatia.app.ui.debug.DebugDataInitScreen(onBack, viewModel) else com.oblatia.app.ui.debug.DebugDataInitScreen(onBack)
        }

    // index 0: its body is in app.ui.screens2.StartScreens (s2set)
    @JvmStatic
    fun OverviewScreen(onBack: () -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) =
        app.ui.screens2.StartScreens.OverviewScreen(onBack, onClose, composer, changed)
}
