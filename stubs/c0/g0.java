// Stands in for foundation's selection-magnifier constants (SelectionMagnifier.kt) under the R8 name c0.g0:
// a UnspecifiedAnimationVector2D (both values NaN), b UnspecifiedSafeOffsetVectorConverter, c OffsetDisplacementThreshold (the magnifier spring's visibility threshold).
package c0;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.ui.geometry.Offset;

public final class g0 {
    private g0() {}

    public static final AnimationVector2D a = new AnimationVector2D(Float.NaN, Float.NaN);
    public static final TwoWayConverter<Offset, AnimationVector2D> b = SelectionMagnifierKt.getUnspecifiedSafeOffsetVectorConverter();
    public static final Offset c = SelectionMagnifierKt.getMagnifierSpringSpec().getVisibilityThreshold();
}
