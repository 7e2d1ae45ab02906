// Same as kotlin.jvm.internal.k_2 (which Robolectric loads outside its sandbox, so its Compose types do not link in tests), under a package the sandbox loads. Stands in for the Compose members of the R8-merged class kotlin.jvm.internal.k_2 that the UI code calls:
// F = ComposedModifierKt.materializeModifier, e = material3 Card (lowered), j = Size(width, height) packed,
// g = the cache field of a hand-built ArrowBack vector.
package composeadapters;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class k_2 {
    private k_2() {}

    public static ImageVector g;

    public static Modifier F(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void e(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border,
            Function3 content, Composer composer, int changed, int defaults) {
        CardKt.Card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    public static long j(float width, float height) {
        return SizeKt.Size(width, height);
    }

    public static long j(int width, int height) {
        return SizeKt.Size(width, height);
    }
}
