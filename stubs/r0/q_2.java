// Stands in for NodeCoordinator's onCommitAffectingLayer under the R8 name r0.q_2.J: the stand-in coordinator
// (j1.c1_2) has no layer to invalidate.
package r0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class q_2 {
    private q_2() {}

    public static final Function1<Object, Unit> J = coordinator -> Unit.INSTANCE;
}
