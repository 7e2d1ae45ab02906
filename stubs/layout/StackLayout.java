// Stands in for foundation-layout's BoxKt.maybeCachedBoxMeasurePolicy under the invented name layout.StackLayout.
package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class StackLayout {
    private StackLayout() {}

    public static MeasurePolicy policyFor(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
