// Stands in for the library members of the R8-merged class CoroutineHelpers that the UI code calls:
// launch(scope, context, start, block, defaultMask) = kotlinx.coroutines launch (as r2_2.A0), readFlag(state) = the
// read of a State<Boolean>, editIcon = Icons.Filled.Edit. Of the app's own composables merged into it, CategoryUsageContent (home)
// hands on to app.ui.screens2.HomeCategoryUsageKt; statusRow / details (the diagnosis report card's rows) to
// app.ui.screens2.DiagnosisRowsKt.
package app.ui.screens2;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineHelpers {
    private CoroutineHelpers() {}

    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return r2_2.A0(scope, context, start, block, mask);
    }

    public static boolean readFlag(androidx.compose.runtime.State<?> state) {
        return (Boolean) state.getValue();
    }

    public static androidx.compose.ui.graphics.vector.ImageVector editIcon() {
        return androidx.compose.material.icons.filled.EditKt.getEdit(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    public static void statusRow(int changed, androidx.compose.runtime.Composer composer, long color, String label,
            String value) {
        DiagnosisRowsKt.diagnosisStatusRow(changed, composer, color, label, value);
    }

    public static void details(androidx.compose.runtime.Composer composer, int changed) {
        DiagnosisRowsKt.diagnosisNotes(composer, changed);
    }

    // Debug screens the route table (AppRouteContent) calls under this merged name, lowered: (onBack, view model or
    // null, composer, changed, default mask); they hand on to the compiled composables (s2dbga).
    public static void ProfileScreen(kotlin.jvm.functions.Function0 onBack,
            com.oblatia.app.ui.debug.viewmodel.DebugCategoriesViewModel vm, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        com.oblatia.app.ui.debug.DebugCategoriesScreenKt.DebugCategoriesScreen(onBack, vm, composer, changed, defaults);
    }

    public static void InsightsScreen(kotlin.jvm.functions.Function0 onBack,
            com.oblatia.app.ui.debug.viewmodel.DebugDataConsistencyViewModel vm,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        com.oblatia.app.ui.debug.DebugDataConsistencyScreenKt.DebugDataConsistencyScreen(onBack, vm, composer, changed,
                defaults);
    }

    public static void GoalsScreen(kotlin.jvm.functions.Function0 onBack,
            com.oblatia.app.ui.debug.viewmodel.DebugDiagnosisViewModel vm, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        com.oblatia.app.ui.debug.DebugDiagnosisScreenKt.DebugDiagnosisScreen(onBack, vm, composer, changed, defaults);
    }

    public static void JournalScreen(kotlin.jvm.functions.Function0 onBack,
            com.oblatia.app.ui.debug.viewmodel.DebugRewardsViewModel vm, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        com.oblatia.app.ui.debug.DebugRewardsScreenKt.DebugRewardsScreen(onBack, vm, composer, changed, defaults);
    }

    public static void FocusScreen(kotlin.jvm.functions.Function0 onBack,
            com.oblatia.app.ui.debug.viewmodel.DebugTimerSessionsViewModel vm,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        com.oblatia.app.ui.debug.DebugTimerSessionsScreenKt.DebugTimerSessionsScreen(onBack, vm, composer, changed,
                defaults);
    }

    // Categories (index 21) and about (index 22), whose bodies are in app.ui.screens2.StartScreens (s2set).
    public static void EntryScreen(com.oblatia.app.ui.viewmodel.CategoriesViewModel vm,
            kotlin.jvm.functions.Function0 onExcludedApps, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        StartScreens.EntryScreen(vm, onExcludedApps, composer, changed, defaults);
    }

    public static void HelpScreen(kotlin.jvm.functions.Function0 onBack, Object vm,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        StartScreens.HelpScreen(onBack, vm, composer, changed, defaults);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void CategoryUsageContent(java.util.List daily, java.util.List weekly, String categoryName,
            java.util.List monthly, kotlin.jvm.functions.Function0 onAppDetails, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        HomeCategoryUsageKt.CategoryUsageContent(daily, weekly, categoryName, monthly, onAppDetails, modifier, composer, 0);
    }

    // The sessions list's row (s3c6), in app.ui.screens2.SessionUserRow.
    @SuppressWarnings("rawtypes")
    public static void SessionUserRow(com.oblatia.app.data.entity.AppSessionUserEntity session,
            com.oblatia.app.data.entity.AppCategoryEntity category, Object color, int number, java.util.List apps,
            androidx.compose.runtime.Composer composer, int changed) {
        SessionUserRowKt.SessionUserRow(session, category, color, number, apps, composer, changed);
    }
}
