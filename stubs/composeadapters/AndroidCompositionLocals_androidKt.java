// Stands in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt, the file facade that Kotlin source
// cannot name; getLocalContext hands on to the real one.
package composeadapters;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {}

    public static ProvidableCompositionLocal<Context> getLocalContext() {
        return androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    }
}
