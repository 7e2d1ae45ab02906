// Stands in for R8 outlines of Compose node plumbing under the invented name helpers.BoolHashHelper; each member hands
// on to the same outline in k.j_2: applyKeyHash / setCompositeKeyHash / updateCompositeKey = set the composite key
// hash; setUpNode / updateNode / updateRow / updateColumn = set measure policy and locals; stringResource = a
// grouped stringResource; spacedModifier = Spacer then fillMaxWidth; endGroupsAndCheckTrace = end the two open
// nodes (a row and its column); finishGroup = end the replaceable group and report tracing.
package helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import k.j_2;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class BoolHashHelper {
    private BoolHashHelper() {}

    public static void applyKeyHash(int hash, Composer composer, int value, Function2 block) { j_2.x(hash, composer, value, block); }

    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 block) { j_2.x(hash, composer, value, block); }

    public static void updateCompositeKey(int hash, Composer composer, int value, Function2 block) { j_2.x(hash, composer, value, block); }

    public static Composer setUpNode(Composer c, Object policy, Function2 setPolicy, Object locals, Function2 setLocals) {
        return j_2.h(c, policy, setPolicy, locals, setLocals);
    }

    public static Composer updateNode(Composer c, Object policy, Function2 setPolicy, Object locals, Function2 setLocals) {
        return j_2.h(c, policy, setPolicy, locals, setLocals);
    }

    public static Composer updateRow(Composer c, Object policy, Function2 setPolicy, Object locals, Function2 setLocals) {
        return j_2.h(c, policy, setPolicy, locals, setLocals);
    }

    public static Composer updateColumn(Composer c, Object policy, Function2 setPolicy, Object locals, Function2 setLocals) {
        return j_2.h(c, policy, setPolicy, locals, setLocals);
    }

    public static String stringResource(Composer composer, int key, int id, Composer same) {
        return j_2.j(composer, key, id, same);
    }

    public static Modifier spacedModifier(Modifier modifier, int size, Composer composer, int changed, Modifier base) {
        return j_2.t(modifier, size, composer, changed, base);
    }

    public static boolean endGroupsAndCheckTrace(Composer composer) {
        composer.endNode();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    public static boolean finishGroup(Composer composer) {
        composer.endReplaceableGroup();
        return ComposerKt.isTraceInProgress();
    }
}
