// Stands in for Compose foundation's gesture names under invented names in package gestures:
// ScrollableStateImpl(onDelta) (the ScrollableState factory).
package gestures

fun ScrollableStateImpl(consumeScrollDelta: (Float) -> Float): androidx.compose.foundation.gestures.ScrollableState =
    androidx.compose.foundation.gestures.ScrollableState(consumeScrollDelta)
