// Stands in for R8 outlines of Compose node plumbing under the invented name outline.ComposeOutlines; each member
// hands on to the same outline in k.j_2: updateCompositeKeyHash = set the composite key hash; setRowNode /
// setColumnNode = set measure policy and locals. (rememberStateAction builds the app's own TimePickerStateAction and
// is not here.)
package outline;

import androidx.compose.runtime.Composer;
import k.j_2;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class ComposeOutlines {
    private ComposeOutlines() {}

    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 block) {
        j_2.x(hash, composer, value, block);
    }

    public static Composer setRowNode(Composer c, Object policy, Function2 setPolicy, Object locals, Function2 setLocals) {
        return j_2.h(c, policy, setPolicy, locals, setLocals);
    }

    public static Composer setColumnNode(Composer c, Object policy, Function2 setPolicy, Object locals, Function2 setLocals) {
        return j_2.h(c, policy, setPolicy, locals, setLocals);
    }
}
