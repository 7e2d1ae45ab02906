// Stands in for foundation's LazyLayoutItemContentFactory (internal to Kotlin callers) under its obfuscated name
// u.r_2: holds the real factory over the saveable state holder and the current item provider.
package u;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import kotlin.jvm.functions.Function0;

public final class r_2 {
    public final LazyLayoutItemContentFactory factory;

    public r_2(SaveableStateHolder saveableStateHolder, Function0<? extends LazyLayoutItemProvider> itemProvider) {
        factory = new LazyLayoutItemContentFactory(saveableStateHolder, itemProvider);
    }
}
