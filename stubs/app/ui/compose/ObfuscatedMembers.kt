// Stands in for the obfuscated library members app.ui.compose.DispatchLambda calls (module-internal ones reached under
// suppression): EnterTransition/ExitTransition a = data, TransitionData c = scale, Scale b = transformOrigin (packed);
// AnnotatedString a = text; TextLayoutResultProxy a = value; TextLayoutResult a/b/c/d() = layoutInput, multiParagraph,
// size (packed), hasVisualOverflow; TextLayoutInput b/f = style, overflow; TextStyle a/b() = spanStyle, colour;
// SpanStyle a/a()/m/n/p = foreground style, brush, decoration, shadow, draw style;
// z1.m_2 wrapper of SpanStyle's foreground style; Paint e = set colour; DrawScope z() = drawContext, DrawContext a() = canvas; Canvas n()/l() = save/restore,
// a(rect) = clipRect, n(range, mapping, layout, paint) = the text field's highlight drawing; EditProcessor a = apply;
// TextInputSession a = updateState; TextPreparedSelectionState a = cachedX; the selection manager (TimerController) d/o/f =
// copy, paste, cut; DragAndDropNode isAttached, x/v = its own target, onDragAndDropStart (and DragAndDropManager's
// two members, reachable here); DragAndDropEvent a = the DragEvent;
// Owner dragAndDropManager; FocusOwnerImpl f = rootFocusNode; Navigator c(destination) = navigate, b() = state;
// NavigatorState b = createBackStackEntry; NavBackStackEntry w/e() = destination, arguments; NavDestination e =
// addInDefaultArgs; LazyListScope a(content) = item, L1(count, contentType, itemContent) = items; PointerInputScope
// E = size (packed); Density I = roundToPx of a dp value, layoutDirection of the MeasureScope it is; PaddingValues
// b/d = left/top padding; LifecycleOwner g() = lifecycle, Lifecycle a = addObserver; OnBackPressedDispatcher a =
// addCallback(owner, callback); BufferedChannel w = onUndeliveredElement.
@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXTENSION_SHADOWED_BY_MEMBER"
)

package app.ui.compose

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.Scale
import androidx.compose.animation.TransitionData
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropManager
import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import app.ui.chart.items

private fun packFloats(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

val EnterTransition.a: TransitionData get() = data

val ExitTransition.a: TransitionData get() = data

val TransitionData.c: Scale? get() = scale

val Scale.b: Long get() = packFloats(transformOrigin.pivotFractionX, transformOrigin.pivotFractionY)

val AnnotatedString.a: String get() = text

val TextLayoutResultProxy.a: TextLayoutResult get() = value

val TextLayoutResult.a: TextLayoutInput get() = layoutInput

val TextLayoutResult.b: MultiParagraph get() = multiParagraph

val TextLayoutResult.c: Long get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

fun TextLayoutResult.d(): Boolean = hasVisualOverflow

val TextLayoutInput.b: TextStyle get() = style

// TextOverflow as its Int value: Clip 1, Ellipsis 2, Visible 3.
val TextLayoutInput.f: Int
    get() = when (overflow) {
        TextOverflow.Clip -> 1
        TextOverflow.Ellipsis -> 2
        TextOverflow.Visible -> 3
        else -> 0
    }

val TextStyle.a: SpanStyle get() = spanStyle

fun TextStyle.b(): Long = color.value.toLong()

val SpanStyle.a: z1.m_2 get() = z1.m_2.of(textForegroundStyle)

fun SpanStyle.a(): Brush? = brush

val SpanStyle.m: TextDecoration? get() = textDecoration

val SpanStyle.n: Shadow? get() = shadow

val SpanStyle.p: DrawStyle? get() = drawStyle

fun Paint.e(color: Long) {
    this.color = Color(color.toULong())
}

fun DrawScope.z(): DrawContext = drawContext

fun DrawContext.a(): Canvas = canvas

fun Canvas.n() = save()

fun Canvas.l() = restore()

fun Canvas.a(rect: Rect) = clipRect(rect)

// The text field's highlight: the path of the range (mapped to the transformed text) filled with paint, nothing when
// the mapped range is empty.
fun Canvas.n(range: Long, offsetMapping: OffsetMapping, layout: TextLayoutResult, paint: Paint) {
    val start = offsetMapping.originalToTransformed(o1.g0.f(range))
    val end = offsetMapping.originalToTransformed(o1.g0.e(range))
    if (start != end) {
        drawPath(layout.getPathForRange(start, end), paint)
    }
}

fun EditProcessor.a(commands: List<*>): TextFieldValue = apply(commands as List<EditCommand>)

fun TextInputSession.a(oldValue: TextFieldValue?, newValue: TextFieldValue): Boolean = updateState(oldValue, newValue)

var TextPreparedSelectionState.a: Float?
    get() = cachedX
    set(value) {
        cachedX = value
    }

fun timer.TimerController.d(cancelSelection: Boolean) = stop(cancelSelection)

fun timer.TimerController.o() = start()

fun timer.TimerController.f() = resume()

val DragAndDropModifierNode.isAttached: Boolean get() = node.isAttached

var DragAndDropModifierNode.x: DragAndDropTarget?
    get() = DragAndDropAccess.field(this, "thisDragAndDropTarget") as DragAndDropTarget?
    set(value) {
        DragAndDropAccess.setField(this, "thisDragAndDropTarget", value)
    }

val DragAndDropModifierNode.v: (Any?) -> Any? get() = DragAndDropAccess.field(this, "onDragAndDropStart") as (Any?) -> Any?

fun DragAndDropManager.registerNodeInterest(node: DragAndDropModifierNode) = DragAndDropAccess.registerNodeInterest(this, node)

fun DragAndDropManager.isInterestedNode(node: DragAndDropModifierNode): Boolean = DragAndDropAccess.isInterestedNode(this, node)

val DragAndDropEvent.a: android.view.DragEvent get() = dragEvent

val Owner.dragAndDropManager: DragAndDropManager get() = DragAndDropAccess.manager(this)

val androidx.compose.ui.focus.FocusManager.f: Any? get() = (this as FocusOwnerImpl).rootFocusNode

fun Navigator<*>.c(destination: NavDestination): NavDestination? =
    (this as Navigator<NavDestination>).navigate(destination, null, null, null)

fun Navigator<*>.b(): NavigatorState = androidx.navigation.NavigatorAccess.state(this)

fun NavigatorState.b(destination: NavDestination, arguments: Bundle?): NavBackStackEntry = createBackStackEntry(destination, arguments)

val NavBackStackEntry.w: NavDestination get() = destination

fun NavBackStackEntry.e(): Bundle? = arguments

fun NavDestination.e(arguments: Bundle?): Bundle? = addInDefaultArgs(arguments)

// The composable lambdas are invoked as ComposableLambda (a cast to the item's function type fails on its arity).
fun LazyListScope.a(content: ComposableLambda) = item { content.invoke(this, currentComposer, 0) }

fun LazyListScope.L1(count: Int, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, contentType, itemContent)

val PointerInputScope.E: Long get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

fun Density.I(dp: Float): Int = dp.dp.roundToPx()

fun Density.I(dp: Dp): Int = dp.roundToPx()

val Density.layoutDirection: LayoutDirection get() = (this as MeasureScope).layoutDirection

fun PaddingValues.b(layoutDirection: LayoutDirection): Dp = calculateLeftPadding(layoutDirection)

fun PaddingValues.d(): Dp = calculateTopPadding()

fun LifecycleOwner.g(): Lifecycle = lifecycle

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

fun OnBackPressedDispatcher.a(owner: LifecycleOwner, callback: OnBackPressedCallback) = addCallback(owner, callback)

val kotlinx.coroutines.channels.Channel<*>.w: Any? get() = (this as kotlinx.coroutines.channels.BufferedChannel<*>).onUndeliveredElement

// For l6.a_2.l: whether the attached node's bounds in the root contain the packed position.
fun dragAndDropContains(node: DelegatableNode, position: Long): Boolean {
    if (!node.node.isAttached) return false
    val coordinates = node.requireLayoutCoordinates()
    if (!coordinates.isAttached) return false
    val (x1, y1) = coordinates.positionInRoot()
    val x = Float.fromBits((position ushr 32).toInt())
    val y = Float.fromBits(position.toInt())
    return x in x1..x1 + coordinates.size.width && y in y1..y1 + coordinates.size.height
}

// For u7.z1_2.a1: the node's owner.
fun requireOwnerOf(node: DelegatableNode): Owner = node.requireOwner()
