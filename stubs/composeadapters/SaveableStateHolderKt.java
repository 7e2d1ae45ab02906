// Stands in for androidx.compose.runtime.saveable.SaveableStateHolderKt, a file facade Kotlin source cannot name;
// rememberSaveableStateHolder hands on to the real one (lowered: composer, changed).
package composeadapters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;

public final class SaveableStateHolderKt {
    private SaveableStateHolderKt() {}

    public static SaveableStateHolder rememberSaveableStateHolder(Composer composer, int changed) {
        return androidx.compose.runtime.saveable.SaveableStateHolderKt.rememberSaveableStateHolder(composer, changed);
    }
}
