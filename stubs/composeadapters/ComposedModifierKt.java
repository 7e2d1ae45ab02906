// Stands in for androidx.compose.ui.ComposedModifierKt (a Kotlin file facade Kotlin source cannot name):
// materializeModifier(composer, modifier) hands on to the real one. Lowered code outside kotlin.* calls it here
// instead of through the R8-merged kotlin.jvm.internal.k_2.F, which Robolectric loads outside its sandbox.
package composeadapters;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposedModifierKt {
    private ComposedModifierKt() {}

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
