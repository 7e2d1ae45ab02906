/*
 * Composes one entry of an animated content switch. It remembers the ContentTransform that
 * transitionSpec returns, derives an exit transition and a q_2 visibility holder for targetState,
 * and hands them to composeadapters.k_2.a together with the size transform, a layout modifier and
 * the wrapped content lambda. Each derived value sits in the composer's remembered slots in a
 * fixed order, so the reads and updates must keep this sequence across recompositions. The
 * transform and the visibility holder are built once; the exit, the measure lambda, the visible
 * predicate and the disposal lambda are rebuilt when their keys change.
 */
package app.ui.chart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.animation.ExitTransition
import app.ui.chart.e_2
import app.ui.chart.i_2
import androidx.compose.animation.ContentTransform
import app.ui.chart.q_2
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.Transition

/** Composable body that lays out one animated content entry for its target state. */
class AnimatedContentBody(
    val transition: Transition<*>,
    val targetState: Any?,
    val transitionSpec: (Any?) -> Any?,
    val scope: AnimatedContentTransitionScope<*>,
    val currentlyVisible: SnapshotStateList<Any?>,
    val content: Function4<Any?, Any?, Any?, Any?, Any?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the changed flags report no change and the composer is skipping, the whole body is
        // skipped and the previous output is kept.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    885640742, changed, -1,
                    "androidx.compose.animation.AnimatedContent.<anonymous>.<anonymous> (AnimatedContent.kt:757)",
                )
            }
            var rememberedTransform = composer.rememberedValue()
            val companion = Composer.Companion
            val empty = companion.Empty
            val scope = this.scope
            val transitionSpec = this.transitionSpec
            // transitionSpec runs only on first composition, so later recompositions reuse this
            // transform even if the spec would now return a different one.
            if (rememberedTransform === empty) {
                rememberedTransform = transitionSpec(scope) as ContentTransform
                composer.updateRememberedValue(rememberedTransform)
            }
            val contentTransform = rememberedTransform as ContentTransform
            val transition = this.transition
            val currentState = transition.g().c()
            val targetState = this.targetState
            // The key is the boolean result of the comparison, not the state itself, so the exit
            // is rebuilt only when this entry starts or stops matching transition.g().c().
            val stateChanged = composer.changed(currentState == targetState)
            var rememberedExit = composer.rememberedValue()
            // Recomputed when equality with the current state flips. While this entry is current,
            // the exit is ExitTransition.b. Otherwise the spec's exit is used.
            if (stateChanged || rememberedExit === companion.Empty) {
                rememberedExit = if (transition.g().c() == targetState) ExitTransition.b else (transitionSpec(scope) as ContentTransform).b
                composer.updateRememberedValue(rememberedExit)
            }
            val exitTransition = rememberedExit as ExitTransition
            var rememberedVisibility = composer.rememberedValue()
            if (rememberedVisibility === companion.Empty) {
                // Seeded once from whether this entry's targetState equals transition.h() at first
                // composition.
                rememberedVisibility = q_2(targetState == transition.h())
                composer.updateRememberedValue(rememberedVisibility)
            }
            val visibility = rememberedVisibility as q_2
            val sizeTransform = contentTransform.a
            val modifier = m0.k_2.b
            val transformChanged = composer.changedInstance(contentTransform)
            var rememberedMeasure = composer.rememberedValue()
            // The transform comes from a slot that is written only once, so after first
            // composition changedInstance sees the same instance and the e_2 measure lambda is
            // reused.
            if (transformChanged || rememberedMeasure === companion.Empty) {
                rememberedMeasure = e_2(contentTransform, 0)
                composer.updateRememberedValue(rememberedMeasure)
            }
            val layoutModifier =
                androidx.compose.ui.layout.a_2.g(modifier, rememberedMeasure as Function3<Any?, Any?, Any?, Any?>)
            val isTarget = targetState == transition.h()
            // Rewritten on every recomposition, because the holder itself is remembered once; for
            // example, if h() moves from A to B, the holder for entry A gets false and the one for
            // B gets true.
            visibility.b.value = isTarget
            val contentModifier = layoutModifier.then(visibility)
            val transition1 = this.transition
            val targetChanged = composer.changedInstance(targetState)
            var rememberedVisible = composer.rememberedValue()
            // DestinationTransform kind 0 answers whether its argument equals targetState, which
            // gives a predicate tied to this entry. It is rebuilt only when targetState's instance
            // changes.
            if (targetChanged || rememberedVisible === companion.Empty) {
                rememberedVisible = DestinationTransform(targetState, 0)
                composer.updateRememberedValue(rememberedVisible)
            }
            val visible = rememberedVisible as (Any?) -> Any?
            val exitChanged = composer.changed(exitTransition)
            var rememberedDisposal = composer.rememberedValue()
            // ComposeLambdaDispatcher kind 0 turns the exit into a predicate over two
            // EnterExitStates, rebuilt whenever the exit transition changes.
            if (exitChanged || rememberedDisposal === companion.Empty) {
                rememberedDisposal = ComposeLambdaDispatcher(exitTransition, 0)
                composer.updateRememberedValue(rememberedDisposal)
            }
            // rememberComposableLambda keeps one lambda instance across recompositions and updates
            // the i_2 it wraps, which captures currentlyVisible, targetState, scope and content.
            composeadapters.k_2.a(
                transition1, visible, contentModifier, sizeTransform, exitTransition,
                rememberedDisposal as Function2<Any?, Any?, Any?>,
                rememberComposableLambda(
                    -616195562, true, i_2(currentlyVisible, this.targetState, this.scope, content, 0),
                    composer, 54,
                ),
                composer, 12582912, 64,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
