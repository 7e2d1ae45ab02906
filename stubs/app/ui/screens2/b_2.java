// Stands in for kotlin.jvm.internal.Intrinsics under the R8 name app.ui.screens2.b_2: V checkNotNullParameter,
// T checkNotNullExpressionValue, Q checkNotNull, F areEqual.
package app.ui.screens2;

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
}
