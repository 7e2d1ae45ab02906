// Reaches ui-text's HorizontalPositionCache (a private class of TextLayout.android.kt, package-private on the JVM) for
// the adapter p1.l_2: create(layout) = a cache over the TextLayout, get = its primary/secondary upstream/downstream
// horizontal position of an offset.
package androidx.compose.ui.text.android;

public final class HorizontalPositionCacheAccess {
    private HorizontalPositionCacheAccess() {}

    public static Object create(TextLayout layout) {
        return new HorizontalPositionCache(layout);
    }

    public static float get(Object cache, int offset, boolean upstream, boolean primary) {
        HorizontalPositionCache positions = (HorizontalPositionCache) cache;
        if (primary) {
            return upstream ? positions.getPrimaryUpstream(offset) : positions.getPrimaryDownstream(offset);
        }
        return upstream ? positions.getSecondaryUpstream(offset) : positions.getSecondaryDownstream(offset);
    }
}
