// Stands in for the AnimatedContent pieces its lowered content body (AnimatedContentBody) names under obfuscated
// names: ContentTransform a = targetContentEnter, b =
// initialContentExit, q_2 = the child's ChildData parent data (b = its isTarget state), e_2 = the child's layout
// (measure, then place at the transform's targetContentZIndex), i_2 = the child's content (drop its state from
// currentlyVisible and the target size map when it leaves, record its target size, run content in an
// AnimatedContentScope); Transition g() = segment, h() = targetState, Segment c() = initialState;
// rememberComposableLambda in the lowered (composer, changed) form.
package app.ui.chart

import androidx.compose.animation.AnimatedContentAccess
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import composeadapters.callComposable

val ContentTransform.a get() = targetContentEnter

val ContentTransform.b get() = initialContentExit

fun Transition<*>.g(): Transition.Segment<*> = segment

fun Transition<*>.h(): Any? = targetState

fun Transition.Segment<*>.c(): Any? = initialState

fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int): ComposableLambda =
    composeadapters.ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed)

class q_2(isTarget: Boolean) : ParentDataModifier {
    val b = mutableStateOf(isTarget)

    override fun Density.modifyParentData(parentData: Any?): Any = this@q_2
}

class e_2(private val transform: Any?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, measurable: Any?, constraints: Any?): Any? {
        val placeable = (measurable as Measurable).measure(constraints as Constraints)
        return (scope as MeasureScope).layout(placeable.width, placeable.height) {
            placeable.place(0, 0, (transform as ContentTransform).targetContentZIndex)
        }
    }
}

class i_2(
    private val currentlyVisible: SnapshotStateList<Any?>,
    private val targetState: Any?,
    private val scope: androidx.compose.animation.AnimatedContentTransitionScope<*>,
    private val content: Function4<Any?, Any?, Any?, Any?, Any?>,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(child: Any?, composer: Any?, changed: Any?): Any? {
        val visibilityScope = child as AnimatedVisibilityScope
        callComposable(composer as Composer) {
            DisposableEffect(visibilityScope) {
                onDispose {
                    currentlyVisible.remove(targetState)
                    AnimatedContentAccess.removeTargetSize(scope, targetState)
                }
            }
            AnimatedContentAccess.putTargetSize(scope, targetState, visibilityScope)
            val contentScope = remember { AnimatedContentAccess.contentScope(visibilityScope) }
            content(contentScope, targetState, currentComposer, 0)
        }
        return Unit
    }
}

// The content body's remaining pieces (ScreenContentLambda case 0): d = the root scope's targetSizeMap, j = its
// set, o_2(child) = a new AnimatedContentScopeImpl for the child's visibility scope.
@Suppress("UNCHECKED_CAST")
val androidx.compose.animation.AnimatedContentTransitionScope<*>.d: androidx.collection.MutableScatterMap<Any?, Any?>
    get() = AnimatedContentAccess.targetSizeMap(this) as androidx.collection.MutableScatterMap<Any?, Any?>

fun androidx.collection.MutableScatterMap<Any?, Any?>.j(key: Any?, value: Any?) = set(key, value)

fun o_2(child: Any?): o_2 = AnimatedContentAccess.contentScope(child as AnimatedVisibilityScope)
