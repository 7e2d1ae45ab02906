// Stands in for kotlin.jvm.internal.Intrinsics under the R8 name u7.b_2: V checkNotNullParameter,
// F areEqual; t = the app's CategoryTabs
// (categories, selected category, on select) merged into the same class (lowered: composer, changed).
// C0 = CollectionsKt.listOf(element), M = kotlinx.coroutines callUndeliveredElementCatchingException.
package u7;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
    private b_2() {}

    public static void V(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean F(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** R0 = requireOwner of a layout node. */
    public static j1.OwnerRef R0(j1.e0 node) {
        if (node.J == null) throw new IllegalStateException("LayoutNode should be attached to an owner");
        return node.J;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void t(java.util.List categories, com.oblatia.app.data.entity.AppCategoryEntity selected,
            kotlin.jvm.functions.Function1 onSelected, androidx.compose.runtime.Composer composer, int changed) {
        app.ui.rewardpunishment.CategoryTabComponentsKt.CategoryTabs(categories, selected, onSelected, composer, changed);
    }

    public static java.util.List<Object> C0(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static RuntimeException M(kotlin.jvm.functions.Function1 onUndeliveredElement, Object element,
            kotlinx.coroutines.internal.UndeliveredElementException undeliveredElementException) {
        return kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElementCatchingException(
                onUndeliveredElement, element, undeliveredElementException);
    }
}
