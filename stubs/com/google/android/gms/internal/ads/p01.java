// Stands in for the library members of the R8-merged class p01 that the UI code calls: TextUnit helpers of
// androidx.compose.ui.unit.TextUnitKt (i0/g0 = n.sp, n0 = a TextUnit of the same unit, R = checkArithmetic),
// TextStyleKt.resolveDefaults (p0), the read of a MutableState<Boolean> (G, H), Settings.canDrawOverlays (O)
// and two material icon getters (d0, j0). The app's own composables merged into p01 are not here.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.provider.Settings;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

public final class p01 {
    private p01() {}

    public static long i0(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long g0(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long n0(float value, long unitType) {
        return TextUnitKt.pack(unitType, value);
    }

    public static void R(long textUnit) {
        if ((textUnit & 0xFF00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    public static TextStyle p0(TextStyle style, LayoutDirection direction) {
        return TextStyleKt.resolveDefaults(style, direction);
    }

    public static boolean G(MutableState<?> state) {
        return (Boolean) state.getValue();
    }

    public static boolean H(MutableState<?> state) {
        return (Boolean) state.getValue();
    }

    public static boolean O(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static ImageVector j0() {
        return CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
    }

    public static ImageVector d0() {
        return CheckKt.getCheck(Icons.Filled.INSTANCE);
    }
}
