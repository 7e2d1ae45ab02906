// Stands in for ui-text's HorizontalPositionCache (private in TextLayout.android.kt) under its obfuscated name p1.l_2:
// a(offset, upstream, cache, primary) = its get, the horizontal position of an offset (upstream caching as the
// library's own getters do).
package p1;

import androidx.compose.ui.text.android.HorizontalPositionCacheAccess;
import androidx.compose.ui.text.android.TextLayout;

public final class l_2 {
    private final Object cache;

    public l_2(TextLayout layout) {
        this.cache = HorizontalPositionCacheAccess.create(layout);
    }

    public float a(int offset, boolean upstream, boolean cache, boolean primary) {
        return HorizontalPositionCacheAccess.get(this.cache, offset, upstream, primary);
    }
}
