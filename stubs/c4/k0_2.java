// Stands in for the library members of the R8-merged class c4.k0_2 that the UI code calls: f0 / g0 =
// stringResource(id[, args]), j = material3 IconButton (lowered), m0 = androidx.core Drawable.toBitmap(w, h),
// m = Rect(offset, size) and n0 = IntSize.toSize() on packed values, P = an Info icon getter, l = LazyList (lowered).
// p = TextRange(start, end) packed, k0(message) = Compose's throwIllegalStateException.
package c4;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.core.graphics.drawable.DrawableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class k0_2 {
    private k0_2() {}

    /**
     * The changed mask passed to stringResource here is always 0, whatever the caller's mask was.
     */
    public static String f0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String g0(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void j(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static Bitmap m0(Drawable drawable, int width, int height) {
        return DrawableKt.toBitmap(drawable, width, height, null);
    }

    public static Rect m(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return new Rect(left, top, left + width, top + height);
    }

    public static long n0(long intSize) {
        return SizeKt.Size((float) (int) (intSize >> 32), (float) (int) intSize);
    }

    public static ImageVector P() {
        return InfoKt.getInfo(Icons.Filled.INSTANCE);
    }

    // l = foundation's LazyList (lowered), handed on to LazyColumn / LazyRow.
    @SuppressWarnings("rawtypes")
    public static void l(Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout, boolean isVertical,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            int beyondBoundsItemCount, androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Vertical verticalAlignment,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            kotlin.jvm.functions.Function1 content, Composer composer, int changed, int changed1, int defaults) {
        // Only the composer goes on from the lowered tail, and changed, changed1 and defaults are
        // dropped, so a defaulted slot reaches lazyList with no default bit.
        composeadapters.LazyListsKt.lazyList(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior,
                userScrollEnabled, beyondBoundsItemCount, horizontalAlignment, verticalArrangement, verticalAlignment,
                horizontalArrangement, content, composer);
    }

    public static long p(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }

    public static void k0(String message) {
        androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException(message);
    }
}
