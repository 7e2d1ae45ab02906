// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion's node factory and setters under the name
// ComposableNode the lowered code of app.editor uses (the same values as j1.f_2).
package app.editor;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableNode {
    private ComposableNode() {}

    public static final Function0<ComposeUiNode> factory = j1.f_2.b;
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = j1.f_2.c;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = j1.f_2.d;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = j1.f_2.e;
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = j1.f_2.f;
}
