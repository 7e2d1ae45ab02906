// Stands in for LazyLayout's prefetch DisposableEffect block under the obfuscated name n.a_2 (kind 2): gives the
// prefetch state a PrefetchHandleProvider over the item factory, subcompose state and scheduler, and takes it away
// again on dispose.
package n;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1<DisposableEffectScope, DisposableEffectResult> {
    private final LazyLayoutPrefetchState prefetchState;
    private final u.r_2 itemContentFactory;
    private final SubcomposeLayoutState subcomposeLayoutState;
    private final Object scheduler;
    private final int kind;

    public a_2(LazyLayoutPrefetchState prefetchState, u.r_2 itemContentFactory, SubcomposeLayoutState subcomposeLayoutState,
            Object scheduler, int kind) {
        this.prefetchState = prefetchState;
        this.itemContentFactory = itemContentFactory;
        this.subcomposeLayoutState = subcomposeLayoutState;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope effectScope) {
        prefetchState.setPrefetchHandleProvider$foundation_release(new PrefetchHandleProvider(
                itemContentFactory.factory, subcomposeLayoutState, (PrefetchScheduler) scheduler));
        return () -> prefetchState.setPrefetchHandleProvider$foundation_release(null);
    }
}
