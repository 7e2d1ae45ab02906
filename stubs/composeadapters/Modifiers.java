// Stands in for kotlin.jvm.internal.k_2.F (ComposedModifierKt.materializeModifier, which Kotlin source cannot call)
// where a caller is mended to name it here: a class in a kotlin.* package is loaded outside Robolectric's sandbox,
// so k_2's Compose-typed members cannot link in tests.
package composeadapters;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class Modifiers {
    private Modifiers() {}

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
