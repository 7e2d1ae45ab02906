// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion's node factory and setters under the invented name
// app.ui.lambda.ComposableSingletons (the same values as j1.f_2 and node.ComposableSingletons).
package app.ui.lambda;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {
    private ComposableSingletons() {}

    public static final Function0<ComposeUiNode> nodeConstructor = j1.f_2.b;
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = j1.f_2.c;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = j1.f_2.d;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = j1.f_2.e;
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = j1.f_2.f;
}
