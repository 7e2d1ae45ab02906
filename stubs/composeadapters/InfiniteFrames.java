// Hands on to Compose ui's internal withInfiniteAnimationFrameNanos (withFrameNanos, run through the context's
// InfiniteAnimationPolicy when there is one), which Kotlin outside Compose cannot call; see InfiniteAnimation.kt.
package composeadapters;

import androidx.compose.ui.platform.InfiniteAnimationPolicyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class InfiniteFrames {
    private InfiniteFrames() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object withFrame(Function1 onFrame, Continuation continuation) {
        return InfiniteAnimationPolicyKt.withInfiniteAnimationFrameNanos(onFrame, continuation);
    }
}
