// Stands in for foundation's CursorAnimationState (internal to Kotlin callers) under its obfuscated name a0.p_2:
// the real blink state; the cursor alpha and snapToVisibleAndAnimate are handed on to it.
package a0;

import androidx.compose.foundation.text.input.internal.CursorAnimationState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class p_2 {
    private final CursorAnimationState state = new CursorAnimationState();

    public float getCursorAlpha() {
        return state.getCursorAlpha();
    }

    public Object snapToVisibleAndAnimate(Continuation<? super Unit> continuation) {
        return state.snapToVisibleAndAnimate(continuation);
    }
}
