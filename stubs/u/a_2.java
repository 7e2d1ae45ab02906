// Stands in for foundation's AndroidPrefetchScheduler (internal to Kotlin callers) under its obfuscated name u.a_2:
// the real scheduler for a View; scheduling and the remember callbacks are handed on to it.
package u;

import android.view.View;
import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;
import androidx.compose.foundation.lazy.layout.PrefetchRequest;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.runtime.RememberObserver;

public final class a_2 implements PrefetchScheduler, RememberObserver {
    private final AndroidPrefetchScheduler scheduler;

    public a_2(View view) {
        scheduler = new AndroidPrefetchScheduler(view);
    }

    @Override
    public void schedulePrefetch(PrefetchRequest prefetchRequest) {
        scheduler.schedulePrefetch(prefetchRequest);
    }

    @Override
    public void onRemembered() {
        scheduler.onRemembered();
    }

    @Override
    public void onForgotten() {
        scheduler.onForgotten();
    }

    @Override
    public void onAbandoned() {
        scheduler.onAbandoned();
    }
}
