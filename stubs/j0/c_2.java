// Stands in for a lifecycle observer lambda class under its obfuscated name: kind 0 hands each lifecycle event to the
// wrapped function.
package j0;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

public final class c_2 implements LifecycleEventObserver {
    private final Function1<Object, Object> onEvent;
    private final int kind;

    public c_2(Function1<Object, Object> onEvent, int kind) {
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        onEvent.invoke(event);
    }
}
