// Stands in for the library members of the R8-merged class CoroutineHelpers that the UI code calls:
// launch(scope, context, start, block, defaultMask) = kotlinx.coroutines launch (as r2_2.A0), readFlag(state) = the
// read of a MutableState<Boolean>. Of the app's own composables merged into it, CategoryUsageContent (home)
// hands on to app.ui.screens2.HomeCategoryUsageKt.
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

    public static boolean readFlag(MutableState<?> state) {
        return (Boolean) state.getValue();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void CategoryUsageContent(java.util.List daily, java.util.List weekly, String categoryName,
            java.util.List monthly, kotlin.jvm.functions.Function0 onAppDetails, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        HomeCategoryUsageKt.CategoryUsageContent(daily, weekly, categoryName, monthly, onAppDetails, modifier, composer, 0);
    }
}
