// Stands in for kotlin.jvm.internal.Intrinsics under the R8 name u7.b_2: V checkNotNullParameter,
// T checkNotNullExpressionValue, Q checkNotNull, F areEqual, a0 compareValues, Z compare; t = the app's CategoryTabs
// (categories, selected category, on select) merged into the same class (lowered: composer, changed).
package u7;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
    private b_2() {}

    public static void V(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void T(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void Q(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean F(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int a0(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    public static int Z(int first, int second) {
        return Intrinsics.compare(first, second);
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
}
