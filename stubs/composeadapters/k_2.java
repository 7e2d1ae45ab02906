// Stands in for the Compose members of the R8-merged class kotlin.jvm.internal.k_2 that the UI code calls, under a
// package Robolectric's sandbox loads (classes in kotlin.* packages are loaded outside the sandbox there, so their
// Compose types do not link in tests):
// F = ComposedModifierKt.materializeModifier, E = the composed elements' fold (materialize, which the library now
// reaches through materializeModifier), e = material3 Card (lowered), j = Size(width, height) packed,
// g = the cache field of a hand-built ArrowBack vector, M = validateMinMaxLines (heightInLines),
// a = AnimatedEnterExitImpl (lowered).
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

    public static Modifier E(Composer composer, Modifier modifier) {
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

    // M = foundation's validateMinMaxLines: both at least 1 and min not above max.
    public static void M(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    // a = animation's AnimatedEnterExitImpl (lowered) for an AnimatedVisibility child: the library has since added
    // onLookaheadMeasured (6th parameter, left at its default), so the changed and default bits of content move up.
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(app.ui.transition.ScrollState state, kotlin.jvm.functions.Function1 visible, Modifier modifier,
            androidx.compose.animation.EnterTransition enter, androidx.compose.animation.ExitTransition exit,
            kotlin.jvm.functions.Function2 shouldDispose, Function3 content, Composer composer, int changed, int defaults) {
        int newChanged = (changed & ((1 << 19) - 1)) | ((changed >>> 19) << 22);
        int newDefaults = (defaults & 0x3f) | 0x40 | ((defaults & 0x40) << 1);
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedEnterExitImpl((androidx.compose.animation.core.Transition) state.getTransition(),
                visible, modifier, enter, exit, shouldDispose, null, content, composer, newChanged, newDefaults);
    }
}
