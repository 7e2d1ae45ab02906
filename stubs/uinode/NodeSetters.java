// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion's node setters under the invented name
// uinode.NodeSetters (the same values as j1.f_2): nodeConstructor / factory = Constructor, setModifier,
// setMeasurePolicy, setLocals / setLocalMap = SetResolvedCompositionLocals, setKeyHash = SetCompositeKeyHash.
package uinode;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NodeSetters {
    private NodeSetters() {}

    public static final Function0<ComposeUiNode> nodeConstructor = j1.f_2.b;
    public static final Function0<ComposeUiNode> factory = j1.f_2.b;
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = j1.f_2.c;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = j1.f_2.d;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = j1.f_2.d;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = j1.f_2.e;
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = j1.f_2.f;
}
