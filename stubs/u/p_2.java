// Stands in for LazyLayout's SubcomposeLayout measure block under the obfuscated name u.p_2 (kind 1): measures
// through the layout's measure policy in a LazyLayoutMeasureScopeImpl over the item factory.
package u;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class p_2 implements j8.e_2<Object, Object, Object> {
    private final int kind;
    private final r_2 itemContentFactory;
    private final Function2 measurePolicy;

    public p_2(int kind, r_2 itemContentFactory, Function2 measurePolicy) {
        this.kind = kind;
        this.itemContentFactory = itemContentFactory;
        this.measurePolicy = measurePolicy;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return measurePolicy.invoke(
                new LazyLayoutMeasureScopeImpl(itemContentFactory.factory, (SubcomposeMeasureScope) scope), constraints);
    }
}
