// Stands in for the R8 outlines of Compose calls merged into k.j_2 that the lowered UI code calls:
// x = set the composite key hash (remember it, then apply it to the node), h / g = set the measure policy and
// the composition locals on the node and hand back the composer, j = stringResource in its own replace group,
// t = a Spacer of the given height and then fillMaxWidth() of the modifier, B = end the node and report tracing,
// D = end the replaceable group and the node and report tracing, A = restore after a clipRect.
// t = a Spacer of the given height and then fillMaxWidth() of the modifier, B = end the inner and the outer node
// and report tracing (both callers close a row inside a column there),
// D = end the replaceable group and the node and report tracing, v = build and remember the click that opens the
// custom entry (sets the captured MutableState<Boolean> to true).
package k;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class j_2 {
    private j_2() {}

    public static void x(int hash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }

    public static Composer h(Composer composer, Object policy, Function2 setPolicy, Object locals, Function2 setLocals) {
        set(composer, policy, setPolicy);
        set(composer, locals, setLocals);
        return composer;
    }

    public static Composer g(Composer composer, Object policy, Function2 setPolicy, Object locals, Function2 setLocals) {
        return h(composer, policy, setPolicy, locals, setLocals);
    }

    public static String j(Composer composer, int key, int id, Composer same) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, composer, 0);
        composer.endReplaceGroup();
        return text;
    }

    public static Modifier t(Modifier modifier, float height, Composer composer, int changed, Modifier base) {
        SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.g(modifier, height), composer, changed);
        return androidx.compose.foundation.layout.c_2.f(base);
    }

    public static Modifier t(Modifier modifier, int height, Composer composer, int changed, Modifier base) {
        return t(modifier, (float) height, composer, changed, base);
    }

    public static kotlin.jvm.functions.Function0<kotlin.Unit> v(int kind, androidx.compose.runtime.MutableState state, Composer composer) {
        kotlin.jvm.functions.Function0<kotlin.Unit> onClick = () -> {
            state.setValue(true);
            return kotlin.Unit.INSTANCE;
        };
        composer.updateRememberedValue(onClick);
        return onClick;
    }

    public static boolean B(Composer composer) {
        composer.endNode();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    public static boolean D(Composer composer) {
        composer.endReplaceableGroup();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    private static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    // A = the end of DrawScope.clipRect / withTransform: restore the canvas and the draw size saved before it.
    public static void A(androidx.compose.ui.graphics.drawscope.DrawContext context, long savedSize) {
        composeadapters.DrawsKt.restoreClip(context, savedSize);
    }
}
