// Stands in for kotlinx.coroutines' launch (BuildersKt.launch$default) under the R8 name u7.r2_2.A0:
// A0(scope, context, start, block, defaultMask) with start as CoroutineStart's ordinal; also the icon getters
// s0 (Lock) and r0 (Edit) that the R8-merged class holds.
package u7;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class r2_2 {
    private r2_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job A0(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart st = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, ctx, st, block);
    }

    public static ImageVector s0() {
        return LockKt.getLock(Icons.Filled.INSTANCE);
    }

    public static ImageVector r0() {
        return EditKt.getEdit(Icons.Filled.INSTANCE);
    }
}
