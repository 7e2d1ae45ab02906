// Stands in for androidx.compose.runtime.ComposablesKt, the runtime's file facade that Kotlin source cannot name;
// each member hands on to the real one.
package composeadapters;

import androidx.compose.runtime.Composer;

public final class ComposablesKt {
    private ComposablesKt() {}

    public static int getCurrentCompositeKeyHash(Composer composer, int changed) {
        return androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, changed);
    }

    public static void invalidApplier() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
}
