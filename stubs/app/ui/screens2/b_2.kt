// Stands in for kotlin.jvm.internal.Intrinsics, which the lowered code calls under this obfuscated name
// (F = areEqual, V = checkNotNullParameter). Other branches add their members (e.g. K0 = DBUtil.query) here.
package app.ui.screens2

object b_2 {
    @JvmStatic
    fun F(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun V(value: Any?, paramName: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $paramName")
    }
}
