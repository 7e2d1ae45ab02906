// Stands in for androidx.compose.runtime.RecomposeScopeImplKt, the runtime's file facade that Kotlin source cannot
// name; updateChangedFlags (internal in Kotlin) hands on to the real one.
package composeadapters;

public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {}

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
