// Stands in for the LazyLayout internal the lowered LazyLayout body reaches (this class sits in the library's
// package, so it may name the file-private LazyLayoutItemReusePolicy): a new reuse policy over an item factory.
package androidx.compose.foundation.lazy.layout;

import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;

public final class LazyLayoutAccess {
    private LazyLayoutAccess() {}

    public static SubcomposeSlotReusePolicy reusePolicy(LazyLayoutItemContentFactory factory) {
        return new LazyLayoutItemReusePolicy(factory);
    }
}
