// Stands in for foundation-layout's RowKt.rowMeasurePolicy under the R8 name s.t0_2.a.
package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class t0_2 {
    private t0_2() {}

    public static MeasurePolicy a(Arrangement.Horizontal horizontal, Alignment.Vertical vertical, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontal, vertical, composer, changed);
    }
}
