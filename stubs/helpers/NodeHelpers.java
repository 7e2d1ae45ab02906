// Stands in for R8 outlines of Compose node plumbing under the invented name helpers.NodeHelpers; each member hands on
// to the same outline in k.j_2: updateKeyHash / applyKeyHash = set the composite key hash; startBoxNode /
// startColumnNode / setPolicyAndLocals = set measure policy and locals; finishNodes = end two nested nodes (j_2.B).
package helpers;

import androidx.compose.runtime.Composer;
import k.j_2;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class NodeHelpers {
    private NodeHelpers() {}

    public static void updateKeyHash(int hash, Composer composer, int value, Function2 block) { j_2.x(hash, composer, value, block); }

    public static void applyKeyHash(int hash, Composer composer, int value, Function2 block) { j_2.x(hash, composer, value, block); }

    public static Composer startBoxNode(Composer c, Object policy, Function2 setPolicy, Object locals, Function2 setLocals) {
        return j_2.h(c, policy, setPolicy, locals, setLocals);
    }

    public static Composer startColumnNode(Composer c, Object policy, Function2 setPolicy, Object locals, Function2 setLocals) {
        return j_2.h(c, policy, setPolicy, locals, setLocals);
    }

    public static Composer setPolicyAndLocals(Composer c, Object policy, Function2 setPolicy, Object locals, Function2 setLocals) {
        return j_2.h(c, policy, setPolicy, locals, setLocals);
    }

    public static boolean finishNodes(Composer composer) {
        return j_2.B(composer);
    }
}
