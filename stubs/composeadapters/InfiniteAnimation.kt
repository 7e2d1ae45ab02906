// Stands in for Compose ui's internal withInfiniteAnimationFrameNanos: hands on to it through InfiniteFrames.
package composeadapters

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun <R> withInfiniteAnimationFrameNanos(onFrame: (Long) -> R): R =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        @Suppress("UNCHECKED_CAST")
        InfiniteFrames.withFrame(onFrame, continuation) as R
    }
