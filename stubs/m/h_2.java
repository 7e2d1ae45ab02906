// Stands in for the merged onDispose results of library DisposableEffects under its obfuscated name, kind chosen by the
// constructor: 0 = AnimatedContent's child (removes the state from the visible list and from the scope's target
// sizes), 1 = a lifecycle observer effect (removes the observer from the owner's lifecycle, then runs onDispose),
// the 3-argument form = navigation's DialogHost entry (marks the entry's transition complete, then drops it from the
// entries being disposed).
package m;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class h_2 implements DisposableEffectResult {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public h_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public h_2(Object navigator, Object entry, Object entries) {
        this(navigator, entry, entries, 2);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void dispose() {
        if (kind == 0) {
            ((List) first).remove(second);
            ((androidx.compose.animation.AnimatedContentTransitionScopeImpl) third).getTargetSizeMap$animation_release().remove(second);
        } else if (kind == 1) {
            ((LifecycleOwner) second).getLifecycle().removeObserver((LifecycleEventObserver) third);
            ((Function0) first).invoke();
        } else {
            ((DialogNavigator) first).onTransitionComplete$navigation_compose_release((NavBackStackEntry) second);
            ((List) third).remove(second);
        }
    }
}
