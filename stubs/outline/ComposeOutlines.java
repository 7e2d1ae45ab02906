// Stands in for R8 outlines of Compose node plumbing under the invented name outline.ComposeOutlines; each member
// hands on to the same outline in k.j_2: updateCompositeKeyHash = set the composite key hash; setRowNode /
// setColumnNode = set measure policy and locals; rememberStateAction = build the app's own TimePickerStateAction for
// the state and store it in the composer's current slot (as remember's update does).
package outline;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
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

    @SuppressWarnings("unchecked")
    public static Object rememberStateAction(int mode, MutableState state, Composer composer) {
        Object action = new app.ui.screens2.TimePickerStateAction(mode, state);
        composer.updateRememberedValue(action);
        return action;
    }

    public static Composer setColumnNode(Composer c, Object policy, Function2 setPolicy, Object locals, Function2 setLocals) {
        return j_2.h(c, policy, setPolicy, locals, setLocals);
    }
}
