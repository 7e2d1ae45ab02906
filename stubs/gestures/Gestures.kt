// Stands in for Compose foundation's gesture names under invented names in package gestures: Orientation,
// Scrollable (ScrollableState) and ScrollableStateImpl(onDelta) (the ScrollableState factory).
package gestures

typealias Orientation = androidx.compose.foundation.gestures.Orientation

typealias Scrollable = androidx.compose.foundation.gestures.ScrollableState

fun ScrollableStateImpl(consumeScrollDelta: (Float) -> Float): Scrollable =
    androidx.compose.foundation.gestures.ScrollableState(consumeScrollDelta)
