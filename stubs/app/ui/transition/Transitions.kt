// Stands in for animation-core names under invented ones: AnimationSpec = FiniteAnimationSpec, TransitionSegment =
// Transition.Segment.
package app.ui.transition

typealias AnimationSpec = androidx.compose.animation.core.FiniteAnimationSpec<*>

typealias TransitionSegment = androidx.compose.animation.core.Transition.Segment<*>
