/*
 * Bundles many unrelated callbacks into one function-object class. An integer branch, fixed when
 * the object is built, selects the behaviour. The three untyped slots hold captured values, and
 * each branch casts them to the types it expects. The single-argument invoke casts its input and
 * either handles it inline or forwards to a typed helper: drawContent for placement, the
 * DisposableEffectScope overload for effect setup, buildLazyList for list content, handleCanvasTap
 * for chart taps, the Int overload for index selection and the Throwable overload for completion
 * handlers. Instances keep no state of their own, and all mutation goes through the captured
 * references. Branch and slot types must agree, because a mismatch only fails with a
 * ClassCastException when the object is invoked.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.compose

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner
import app.ui.compose3.ItemContentLambda
import app.ui.debug.DebugDataInitLambda
import app.ui.debug.DebugSingletons
import app.ui.debug.DebugStateContent
import debugdata.DataInitUiState as DebugUiState
import app.stats.showHourlyAppDetail
import app.ui.lists.ContentTypeLambdas
import app.stats.CategoryHourlyItem as CategoryHourlyUsage
import app.ui.model.UpdateBackupSettingsBlock
import app.ui.screens.OfflineTimerUiState
import app.ui.rewardpunishment.CategoryPieData
import app.ui.rewardpunishment.LazyItemContent
import app.ui.rewardpunishment.ListItemLambda
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.BackupSettingsEntity
import com.oblatia.app.ui.debug.DebugDataInitViewModel
import com.oblatia.app.ui.offlinetimer.OfflineTimerViewModel
import com.oblatia.app.ui.viewmodel.HomeViewModel
import com.oblatia.app.ui.viewmodel.SettingsViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Function object whose behaviour is selected by [branch]; [p1], [p2] and [p3] hold the captured values.
 */
class DispatchLambda(val p1: Any?, val p2: Any?, val p3: Any?, val branch: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Reorders its arguments into the slot layout that branch 13 of the DisposableEffectScope
     * overload reads: p1 is the event callback, p2 the lifecycle owner and p3 the dispose
     * callback.
     */
    constructor(owner: LifecycleOwner, onEvent: (Any?) -> Any?, onDispose: () -> Any?) : this(onEvent, owner, onDispose, 13)

    /**
     * Each branch casts the raw input to the type it needs. Branches that delegate return whatever
     * the typed overload returns, which is Unit for the drawing, list, tap, index and Throwable
     * helpers and a DisposableEffectResult for effect setup.
     */
    override fun invoke(input: Any?): Any? {
        return when (branch) {
            0 -> { invoke(input as DisposableEffectScope) }
            1 -> { invoke(input as DisposableEffectScope) }
            2 -> { invoke(input as DisposableEffectScope) }
            3 -> {
                // Transform origin for the enter/exit state: the matching transition's scale first, the other one as fallback
                val origin: t0.z0_2? = when ((input as androidx.compose.animation.EnterExitState).ordinal) {
                    // EnterExitState declares PreEnter, Visible and PostExit in that order. While
                    // entering, the enter transition's value wins, and while exiting the exit
                    // transition's value wins. Visible uses the value captured in p1 unchanged.
                    0 -> {
                        val scale = (p2 as androidx.compose.animation.EnterTransition).a.c
                        if (scale != null) t0.z0_2(scale.b) else (p3 as androidx.compose.animation.ExitTransition).a.c?.let { t0.z0_2(it.b) }
                    }
                    1 -> p1 as t0.z0_2?
                    2 -> {
                        val scale = (p3 as androidx.compose.animation.ExitTransition).a.c
                        if (scale != null) t0.z0_2(scale.b) else (p2 as androidx.compose.animation.EnterTransition).a.c?.let { t0.z0_2(it.b) }
                    }
                    else -> throw v2.t_2(null)
                }
                // When neither transition supplies a value and p1 is null, the result is built
                // from the companion default t0.z0_2.b.
                t0.z0_2(origin?.a ?: t0.z0_2.b)
            }
            // All four branches go to drawContent, which switches on branch again to choose the
            // node type and the placement call.
            4, 5, 6, 7 -> { drawContent(input as h1.x0_2) }
            8 -> {
                // Stores every incoming value in p2, but calls the p1 callback only when the text
                // differs from the last text seen in p3. Updates that keep the same text therefore
                // reach the state without notifying the callback.
                val newValue = input as u1.f0
                val valueState = p2 as MutableState<Any?>
                valueState.value = newValue
                val lastTextState = p3 as MutableState<Any?>
                // The comparison must run before p3 is overwritten on the next line. Otherwise it
                // would compare the new text with itself and never fire.
                val textChanged = lastTextState.value as String? != newValue.a.a
                val text = newValue.a
                // The last-text state is updated before the callback runs, so a callback that
                // triggers another update sees the new text as already reported.
                lastTextState.value = text.a
                if (textChanged) {
                    (p1 as (Any?) -> Any?).invoke(text.a)
                }
                Unit
            }
            // Paints a text field in a fixed order: at most one highlight range, then the text
            // itself inside an optional clip. Nothing is drawn while fieldState.d() returns null.
            9 -> {
                val drawScope = input as androidx.compose.ui.graphics.drawscope.DrawScope
                val fieldState = p1 as y.a1_2
                val proxy = fieldState.d()
                if (proxy != null) {
                    val value = p2 as u1.f0
                    val offsetMapping = p3 as androidx.compose.ui.text.input.OffsetMapping
                    val canvas = drawScope.z().a()
                    val selectionRange = (fieldState.x.value as o1.g0).a
                    val deletionRange = (fieldState.y_3.value as o1.g0).a
                    val textLayout = proxy.a
                    val highlightColor = fieldState.w
                    val paint = fieldState.v
                    // Only one range is highlighted. The range in fieldState.x takes priority,
                    // then the range in fieldState.y_3, then the value's own range value.b. A
                    // range for which o1.g0.b returns true is skipped and the next one is tried.
                    if (!o1.g0.b(selectionRange)) {
                        // The shared paint object is recoloured before each highlight, so the
                        // highlight colour in fieldState.w is reapplied every time.
                        paint.e(highlightColor)
                        canvas.n(selectionRange, offsetMapping, textLayout, paint)
                    } else if (!o1.g0.b(deletionRange)) {
                        // Text colour (black when unspecified) at 20% alpha
                        val textColor = textLayout.a.b.b()
                        // A colour equal to 16L is treated as undefined, so the fixed fallback on
                        // the next line is used.
                        val definedColor: t0.v_2? = if (textColor != 16L) t0.v_2(textColor) else null
                        val baseColor = definedColor?.a ?: -72057594037927936L
                        paint.e(t0.v_2.b(baseColor, t0.v_2.d(baseColor) * 0.2f))
                        // Draws the same rectangle path as the other highlights, using the
                        // translucent text colour instead of the highlight colour.
                        canvas.n(deletionRange, offsetMapping, textLayout, paint)
                    } else if (!o1.g0.b(value.b)) {
                        paint.e(highlightColor)
                        canvas.n(value.b, offsetMapping, textLayout, paint)
                    }
                    val layoutInput = textLayout.a
                    // Clip to the layout size when the text overflows visually
                    val clip = textLayout.d() && layoutInput.f != 3
                    if (clip) {
                        val layoutSize = textLayout.c
                        // The packed layout size keeps the width in the upper 32 bits, and
                        // a2.j_2.b extracts the height. The bounds start at offset 0.
                        val bounds = c4.k0_2.m(0L, composeadapters.k_2.j((layoutSize shr 32).toInt(), a2.j_2.b(layoutSize)))
                        // canvas.n() is called before the clip and canvas.l() in the finally
                        // block, so the clip is bracketed only when clip is true.
                        canvas.n()
                        canvas.a(bounds)
                    }
                    // Decoration, shadow and draw style each fall back to a library default when
                    // the span style leaves them null.
                    val spanStyle = layoutInput.b.a
                    val decoration = spanStyle.m ?: z1.k_2.b
                    val shadow = spanStyle.n ?: t0.u0_2.d
                    val drawStyle = spanStyle.p ?: v0.i_2.a
                    // The finally block runs canvas.l() even when painting throws, which keeps the
                    // canvas calls paired.
                    try {
                        val brush = spanStyle.a()
                        val foreground = spanStyle.a
                        // A brush, when present, is painted with the foreground's alpha, or 1.0
                        // when the foreground is the z1.m_2.a sentinel. Without a brush, the
                        // foreground colour is used, with a fixed colour for the sentinel.
                        if (brush != null) {
                            val alpha = if (foreground !== z1.m_2.a) foreground.alpha else 1.0f
                            o1.l_2.h(textLayout.b, canvas, brush, alpha, shadow, decoration, drawStyle)
                        } else {
                            val color = if (foreground !== z1.m_2.a) foreground.a() else -72057594037927936L
                            o1.l_2.g(textLayout.b, canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.l()
                        }
                    }
                }
                Unit
            }
            // Applies a batch of edit commands to the EditProcessor and then publishes the result.
            // The open input session, if any, is updated before the value-change callback runs.
            10 -> {
                val commands = input as List<Nothing>
                val editProcessor = p1 as androidx.compose.ui.text.input.EditProcessor
                val onValueChange = p2 as (Any?) -> Any?
                val session = (p3 as Ref.ObjectRef<Any?>).element as androidx.compose.ui.text.input.TextInputSession?
                val newValue = editProcessor.a(commands)
                // The session is read from a Ref, so it reflects whatever session is current when
                // the commands arrive. A null element means no session is open and only the
                // callback runs.
                session?.a(null, newValue)
                onValueChange.invoke(newValue)
                Unit
            }
            // Translates a key command, identified by the ordinal of p1, into a selection or edit
            // operation on the selection object. Unknown ordinals do nothing, and the branch
            // always returns Unit.
            11 -> {
                val selection = input as c0.k0_2
                when ((p1 as y.r0_2).ordinal) {
                    // Clears selection.e.a first, then acts only on non-empty text. If o1.g0.b
                    // accepts the current range, the fallback n.r2_2.R runs. Otherwise the caret
                    // collapses to the range end given by o1.g0.f when selection.e() is true, and
                    // to the end given by o1.g0.e when it is false.
                    0 -> {
                        val fallback = n.r2_2.R
                        selection.e.a = null
                        if (selection.g.a.length > 0) {
                            if (o1.g0.b(selection.f)) {
                                fallback.invoke(selection)
                            } else if (selection.e()) {
                                val minOffset = o1.g0.f(selection.f)
                                selection.w(minOffset, minOffset)
                            } else {
                                val maxOffset = o1.g0.e(selection.f)
                                selection.w(maxOffset, maxOffset)
                            }
                        }
                    }
                    // Mirror of case 0. It uses fallback n.r2_2.S and swaps which end of the range
                    // the caret collapses to for the same selection.e() result.
                    1 -> {
                        val fallback = n.r2_2.S
                        selection.e.a = null
                        if (selection.g.a.length > 0) {
                            if (o1.g0.b(selection.f)) {
                                fallback.invoke(selection)
                            } else if (selection.e()) {
                                val maxOffset = o1.g0.e(selection.f)
                                selection.w(maxOffset, maxOffset)
                            } else {
                                val minOffset = o1.g0.f(selection.f)
                                selection.w(minOffset, minOffset)
                            }
                        }
                    }
                    // Cases 2 to 9 are single calls on the selection object. Cases 34 to 41 repeat
                    // them in a different order, each followed by selection.v().
                    2 -> selection.p()
                    3 -> selection.h()
                    4 -> selection.j()
                    5 -> selection.m()
                    6 -> selection.u()
                    7 -> selection.r()
                    8 -> selection.s()
                    9 -> selection.t()
                    // Cases 10 to 13 move the caret by one step in either direction and collapse
                    // the selection there. They do nothing when the text is empty or when the
                    // layout object they need is missing. Cases 10 and 11 use the layout in
                    // selection.c, and cases 12 and 13 use the proxy in selection.i.
                    10 -> if (selection.g.a.length > 0) {
                        val layout = selection.c
                        if (layout != null) {
                            val offset = selection.f(layout, -1)
                            selection.w(offset, offset)
                        }
                    }
                    11 -> if (selection.g.a.length > 0) {
                        val layout = selection.c
                        if (layout != null) {
                            val offset = selection.f(layout, 1)
                            selection.w(offset, offset)
                        }
                    }
                    12 -> if (selection.g.a.length > 0) {
                        val layoutProxy = selection.i
                        if (layoutProxy != null) {
                            val offset = selection.z(layoutProxy, -1)
                            selection.w(offset, offset)
                        }
                    }
                    13 -> if (selection.g.a.length > 0) {
                        val layoutProxy = selection.i
                        if (layoutProxy != null) {
                            val offset = selection.z(layoutProxy, 1)
                            selection.w(offset, offset)
                        }
                    }
                    // Collapses the caret to offset 0. The empty-text check skips the move but
                    // still clears selection.e.a.
                    14 -> {
                        selection.e.a = null
                        if (selection.g.a.length > 0) {
                            selection.w(0, 0)
                        }
                    }
                    15 -> selection.q()
                    // Cases 16 to 18 act on the p2 state's b member rather than on the selection.
                    16 -> (p2 as y.p1_2).b.d(false)
                    17 -> (p2 as y.p1_2).b.o()
                    18 -> (p2 as y.p1_2).b.f()
                    19 -> {
                        // Cases 19 to 24 ask the selection for a command list built from the given
                        // factory. They apply it to the p2 state only when one is returned, so a
                        // null result leaves the text untouched.
                        val commands = selection.y(n.r2_2.T)
                        if (commands != null) {
                            (p2 as y.p1_2).a(commands)
                        }
                    }
                    20 -> {
                        val commands = selection.y(n.r2_2.U)
                        if (commands != null) {
                            (p2 as y.p1_2).a(commands)
                        }
                    }
                    21 -> {
                        val commands = selection.y(y.o1_2.w)
                        if (commands != null) {
                            (p2 as y.p1_2).a(commands)
                        }
                    }
                    22 -> {
                        val commands = selection.y(y.o1_2.x)
                        if (commands != null) {
                            (p2 as y.p1_2).a(commands)
                        }
                    }
                    23 -> {
                        val commands = selection.y(y.o1_2.y_3)
                        if (commands != null) {
                            (p2 as y.p1_2).a(commands)
                        }
                    }
                    24 -> {
                        val commands = selection.y(y.o1_2.z)
                        if (commands != null) {
                            (p2 as y.p1_2).a(commands)
                        }
                    }
                    // Selects from 0 to the text length. For example, a 12-character text becomes
                    // the range 0..12, and empty text leaves the range unchanged.
                    25 -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.a.length > 0) {
                            selection.w(0, text.a.length)
                        }
                    }
                    // Cases 26 to 41 perform a movement and then call selection.v(). Cases 28 to
                    // 33 match cases 10 to 15 step for step, with v() added.
                    26 -> {
                        selection.g()
                        selection.v()
                    }
                    27 -> {
                        selection.o()
                        selection.v()
                    }
                    28 -> {
                        if (selection.g.a.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.f(layout, -1)
                                selection.w(offset, offset)
                            }
                        }
                        selection.v()
                    }
                    29 -> {
                        if (selection.g.a.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.f(layout, 1)
                                selection.w(offset, offset)
                            }
                        }
                        selection.v()
                    }
                    30 -> {
                        if (selection.g.a.length > 0) {
                            val layoutProxy = selection.i
                            if (layoutProxy != null) {
                                val offset = selection.z(layoutProxy, -1)
                                selection.w(offset, offset)
                            }
                        }
                        selection.v()
                    }
                    31 -> {
                        if (selection.g.a.length > 0) {
                            val layoutProxy = selection.i
                            if (layoutProxy != null) {
                                val offset = selection.z(layoutProxy, 1)
                                selection.w(offset, offset)
                            }
                        }
                        selection.v()
                    }
                    32 -> {
                        selection.e.a = null
                        if (selection.g.a.length > 0) {
                            selection.w(0, 0)
                        }
                        selection.v()
                    }
                    33 -> {
                        selection.q()
                        selection.v()
                    }
                    34 -> {
                        selection.h()
                        selection.v()
                    }
                    35 -> {
                        selection.p()
                        selection.v()
                    }
                    36 -> {
                        selection.j()
                        selection.v()
                    }
                    37 -> {
                        selection.m()
                        selection.v()
                    }
                    38 -> {
                        selection.u()
                        selection.v()
                    }
                    39 -> {
                        selection.r()
                        selection.v()
                    }
                    40 -> {
                        selection.s()
                        selection.v()
                    }
                    41 -> {
                        selection.t()
                        selection.v()
                    }
                    // Collapses the caret to the offset o1.g0.c derives from the current range.
                    // Empty text leaves the range as it is, but selection.e.a is still cleared.
                    42 -> {
                        selection.e.a = null
                        if (selection.g.a.length > 0) {
                            val offset = o1.g0.c(selection.f)
                            selection.w(offset, offset)
                        }
                    }
                    // When state.e is false, Enter is committed as a newline through the state's
                    // command path. When it is true, the newline is not inserted, and the callback
                    // state.a.u is invoked with a value built from state.l.
                    43 -> {
                        val state = p2 as y.p1_2
                        if (!state.e) {
                            state.a(u7.b_2.C0(androidx.compose.ui.text.input.CommitTextCommand("\n", 1)))
                        } else {
                            state.a.u.invoke(u1.l_2(state.l))
                        }
                    }
                    // Tab is inserted as text only when state.e is false. Otherwise the p3 flag is
                    // set to false, which lets the caller see that the key was not consumed here.
                    44 -> {
                        val state = p2 as y.p1_2
                        if (!state.e) {
                            state.a(u7.b_2.C0(androidx.compose.ui.text.input.CommitTextCommand("\t", 1)))
                        } else {
                            (p3 as Ref.BooleanRef).element = false
                        }
                    }
                    45 -> {
                        // Records the current value, then moves one entry back in the edit history
                        val state = p2 as y.p1_2
                        // The value is recorded first so that the entry being left is itself on
                        // the history before stepping back.
                        val history = state.h
                        if (history != null) {
                            history.a(u1.f0.a(selection.h, selection.g, selection.f, 4))
                        }
                        val undoManager = state.h
                        if (undoManager != null) {
                            var restored: u1.f0? = null
                            val current = undoManager.b
                            // Undo needs at least two entries: the top node must link through w to
                            // an older one. A history holding only the current value leaves
                            // everything unchanged and calls nothing.
                            if (current != null) {
                                val previous = current.w as j.h_2?
                                if (previous != null) {
                                    undoManager.b = previous
                                    // d tracks the total text length of entries on the undo chain.
                                    // For example, with d at 12 and a current entry of 5
                                    // characters, d drops to 7.
                                    undoManager.d -= (current.x as u1.f0).a.a.length
                                    val undone = current.x as u1.f0
                                    val redoStack = undoManager.c
                                    // The undone entry is pushed onto the redo chain in c, so case
                                    // 46 can restore it.
                                    undoManager.c = j.h_2(1, redoStack, undone)
                                    restored = previous.x as u1.f0
                                }
                            }
                            // state.k receives the restored value only when a step actually
                            // happened.
                            if (restored != null) {
                                state.k.invoke(restored)
                            }
                        }
                    }
                    46 -> {
                        // Moves one entry forward in the edit history
                        val state = p2 as y.p1_2
                        // Nothing happens while no history exists or the redo chain in c is empty.
                        val undoManager = state.h
                        if (undoManager != null) {
                            var restored: u1.f0? = null
                            val next = undoManager.c
                            if (next != null) {
                                // Pops the redo chain and pushes the same entry back onto the undo
                                // chain in b, reversing what case 45 did.
                                undoManager.c = next.w as j.h_2?
                                val entry = next.x as u1.f0
                                val undoStack = undoManager.b
                                undoManager.b = j.h_2(1, undoStack, entry)
                                val length = undoManager.d
                                // Adds the restored entry's length back. For example, with d at 7
                                // and an entry of 5 characters, d becomes 12 again.
                                undoManager.d = entry.a.a.length + length
                                restored = next.x as u1.f0
                            }
                            if (restored != null) {
                                state.k.invoke(restored)
                            }
                        }
                    }
                    else -> {}
                }
                Unit
            }
            // Branch 13 is the lifecycle-observer effect set up by the secondary constructor.
            13 -> { invoke(input as DisposableEffectScope) }
            // Visits nodes at the start of a drag session. It asks each attached node whether it
            // accepts the event and records whether any node did. Detached nodes have their whole
            // subtree skipped, and attached nodes always let traversal continue.
            14 -> {
                val node = input as androidx.compose.ui.draganddrop.DragAndDropModifierNode
                var action = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                if (!node.isAttached) {
                    action = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                } else {
                    // x must be empty when a session starts. A leftover value reports the message
                    // and aborts with NullPointerException.
                    if (node.x != null) {
                        c4.k0_2.k0("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                        throw NullPointerException()
                    }
                    val event = p1 as androidx.compose.ui.draganddrop.DragAndDropEvent
                    // The node's own v callback decides interest. A non-null target both marks
                    // interest and is kept in x for the rest of the session.
                    node.x = node.v.invoke(event) as androidx.compose.ui.draganddrop.DragAndDropTarget?
                    val interested = node.x != null
                    if (interested) {
                        u7.z1_2.a1(p2 as androidx.compose.ui.draganddrop.DragAndDropModifierNode).dragAndDropManager.registerNodeInterest(node)
                    }
                    val anyInterested = p3 as Ref.BooleanRef
                    // The flag is only ever raised. Once one node is interested, later
                    // uninterested nodes cannot clear it.
                    anyInterested.element = anyInterested.element || interested
                }
                action
            }
            // Finds the first node that the manager marks as interested and that l6.a_2.l accepts
            // for the event's x/y position. The match is stored in p1 and traversal stops, so
            // later nodes are not tested.
            15 -> {
                val traversable = input as androidx.compose.ui.node.TraversableNode
                val node = traversable as androidx.compose.ui.draganddrop.DragAndDropModifierNode
                var hit = false
                if (u7.z1_2.a1(p2 as androidx.compose.ui.draganddrop.DragAndDropModifierNode).dragAndDropManager.isInterestedNode(node)) {
                    val event = p3 as androidx.compose.ui.draganddrop.DragAndDropEvent
                    if (l6.a_2.l(node, s8.g0.k(event.a.x, event.a.y))) {
                        hit = true
                    }
                }
                if (hit) {
                    (p1 as Ref.ObjectRef<Any?>).element = traversable
                    androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal
                } else {
                    androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                }
            }
            // Focus-search visitor. The starting node in p1 is skipped with false. Reaching the
            // root in p2.f throws, and any other node is judged by the p3 callback.
            16 -> {
                val target = input as r0.u_2
                var result = false
                if (target != p1 as r0.u_2?) {
                    if (target == (p2 as androidx.compose.ui.focus.FocusManager).f) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    result = (p3 as (Any?) -> Any?).invoke(target) as Boolean
                }
                result
            }
            17 -> {
                val entry = input as androidx.navigation.NavBackStackEntry
                val destination = entry.w as? androidx.navigation.NavDestination
                var result: Any? = null
                // The result is null when the entry's destination is not an androidx.navigation.NavDestination or when
                // navigator.c returns null.
                if (destination != null) {
                    // If the navigator returns the same destination, the entry is reused as is. A
                    // different destination yields a new entry built through navigator.b().b with
                    // arguments from newDestination.e(entry.e()). A null destination yields null.
                    val navigator = p1 as androidx.navigation.Navigator<*>
                    entry.e()
                    a6.d_2.r(p3)
                    val newDestination = navigator.c(destination)
                    if (newDestination != null) {
                        result = if (newDestination == destination) {
                            entry
                        } else {
                            navigator.b().b(newDestination, newDestination.e(entry.e()))
                        }
                    }
                }
                result
            }
            // Branch 18 falls to the else case of the DisposableEffectScope overload, which adds a
            // back-stack entry to a list.
            18 -> { invoke(input as DisposableEffectScope) }
            19, 22, 23 -> { buildLazyList(input as androidx.compose.foundation.lazy.LazyListScope) }
            // The tap input is unwrapped to its packed Long offset, which is what handleCanvasTap
            // reads with s0.c_2.d and s0.c_2.e.
            20, 21 -> { handleCanvasTap((input as s0.c_2).a) }
            // The input arrives as any Number and is narrowed to Int before the index overload
            // runs.
            24, 25 -> { invoke((input as Number).toInt()) }
            26 -> {
                // The toggle is written to p1 at once, so the switch reflects the change even
                // before settings load. While the settings in p2 are still null, nothing else
                // happens.
                val isBackupEnabled = input as Boolean
                (p1 as MutableState<Any?>).value = isBackupEnabled
                val currentSettings = (p2 as State<*>).value as BackupSettingsEntity?
                if (currentSettings != null) {
                    val settingsViewModel = p3 as SettingsViewModel
                    // Only isEnabled changes. All other fields of the current settings entity
                    // carry over into the copy that is handed to the view model's update block.
                    val settings = currentSettings.copy(isEnabled = isBackupEnabled)
                    u7.r2_2.A0(d3.a_2.w(settingsViewModel), null, 0, UpdateBackupSettingsBlock(settingsViewModel, settings, null), 3)
                }
                Unit
            }
            27 -> { invoke(input as Throwable?) }
            else -> { invoke(input as Throwable?) }
        }
    }

    // ===== drawContent =====
    fun drawContent(scope: h1.x0_2) {
        // Places the captured Placeable for one of four node types. The node's stored values are
        // converted through the Density in the scope, then passed as x and y. Branches 4 to 6 take
        // the node from p1, while the else case takes the Placeable from p1 and the node from p3.
        when (branch) {
            4 -> {
                val node = p1 as s.j0_2
                // node.x picks h1.x0_2.f over h1.x0_2.d. Both receive the same converted v and w
                // values.
                if (node.x) {
                    val placeable = p2 as androidx.compose.ui.layout.Placeable
                    val measureScope = p3 as androidx.compose.ui.unit.Density
                    h1.x0_2.f(scope, placeable, measureScope.I(node.v), measureScope.I(node.w))
                } else {
                    val placeable = p2 as androidx.compose.ui.layout.Placeable
                    val measureScope = p3 as androidx.compose.ui.unit.Density
                    h1.x0_2.d(scope, placeable, measureScope.I(node.v), measureScope.I(node.w))
                }
            }
            5 -> {
                val node = p1 as s.k0_2
                // Branch 5 calls node.v with the density to compute the position each time. The
                // packed result holds x in the upper 32 bits and y via a2.h_2.b.
                val offset = (node.v.invoke(p2 as androidx.compose.ui.unit.Density) as a2.h_2).a
                // node.w chooses h1.x0_2.g. Otherwise h1.x0_2.h runs with a null last argument and
                // the extra value 12.
                if (node.w) {
                    h1.x0_2.g(scope, p3 as androidx.compose.ui.layout.Placeable, (offset shr 32).toInt(), a2.h_2.b(offset))
                } else {
                    h1.x0_2.h(scope, p3 as androidx.compose.ui.layout.Placeable, (offset shr 32).toInt(), a2.h_2.b(offset), null, 12)
                }
            }
            6 -> {
                val node = p1 as s.n0_2
                // Same decision as branch 4, but the flag is read from node.z on this node type.
                if (node.z) {
                    val placeable = p2 as androidx.compose.ui.layout.Placeable
                    val measureScope = p3 as androidx.compose.ui.unit.Density
                    h1.x0_2.f(scope, placeable, measureScope.I(node.v), measureScope.I(node.w))
                } else {
                    val placeable = p2 as androidx.compose.ui.layout.Placeable
                    val measureScope = p3 as androidx.compose.ui.unit.Density
                    h1.x0_2.d(scope, placeable, measureScope.I(node.v), measureScope.I(node.w))
                }
            }
            else -> {
                // The horizontal value from node.v depends on the layout direction, so the same
                // node can place at different x positions in left-to-right and right-to-left
                // layouts.
                val placeable = p1 as androidx.compose.ui.layout.Placeable
                val measureScope = p2 as androidx.compose.ui.unit.Density
                val node = p3 as s.q0_2
                h1.x0_2.d(
                    scope,
                    placeable,
                    measureScope.I(node.v.b(measureScope.layoutDirection)),
                    measureScope.I(node.v.d())
                )
            }
        }
    }

    // ===== invoke =====
    fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Sets up effects when they enter composition and returns the result object that carries
        // the values they need later. Branches 0 and 1 differ only in the tag passed to
        // DisposeCallbackResult.
        return when (branch) {
            0 -> {
                val callback = p3 as androidx.activity.OnBackPressedCallback
                (p1 as androidx.activity.OnBackPressedDispatcher).a(p2 as LifecycleOwner, callback)
                DisposeCallbackResult(callback, 1)
            }
            1 -> {
                val callback = p3 as androidx.activity.OnBackPressedCallback
                (p1 as androidx.activity.OnBackPressedDispatcher).a(p2 as LifecycleOwner, callback)
                DisposeCallbackResult(callback, 2)
            }
            2 -> {
                m.h_2(p1 as SnapshotStateList<Any?>, p2, p3 as androidx.compose.animation.AnimatedContentTransitionScope<*>, 0)
            }
            13 -> {
                // Wraps the p1 callback in an observer and attaches it to the owner right away.
                // The returned result keeps the dispose callback, the owner and that observer
                // together.
                val observer = j0.c_2(p1 as (Any?) -> Any?, 0)
                val owner = p2 as LifecycleOwner
                owner.g().a(observer)
                m.h_2(p3 as () -> Any?, owner, observer, 1)
            }
            else -> {
                val entries = p1 as SnapshotStateList<Any?>
                val entry = p2 as androidx.navigation.NavBackStackEntry
                // The entry is added to the shared list as soon as the effect starts, and the
                // result keeps the navigator, entry and list.
                entries.add(entry)
                m.h_2(p3 as androidx.navigation.Navigator<*>, entry, entries)
            }
        }
    }

    // ===== buildLazyList =====
    fun buildLazyList(scope: androidx.compose.foundation.lazy.LazyListScope) {
        // Fills a lazy list. Each item collection is emitted with L1 using its size, a
        // ListItemLambda tagged with a ContentTypeLambdas constant, and a composable item lambda
        // built over the same list.
        when (branch) {
            19 -> {
                val categories = p1 as List<*>
                val selectedCategory = p2 as AppCategoryEntity
                val onCategorySelected = p3 as (Any?) -> Any?
                (scope as androidx.compose.foundation.lazy.LazyListScope).L1(
                    categories.size,
                    ListItemLambda(ContentTypeLambdas.CATEGORY, categories, 1),
                    composableLambdaInstance(-632812321, true, ItemContentLambda(categories, selectedCategory, onCategorySelected, 1))
                )
            }
            // Emits items in fixed order: header, state content, data-init controls, a loading
            // item while isLoading is true, then a results header and one row per log entry when
            // logs are non-empty. uiState.value is read while building, so the list matches the
            // state at that moment.
            22 -> {
                scope.a(DebugSingletons.header)
                val uiState = p1 as State<DebugUiState>
                scope.a(composableLambdaInstance(-1633341204, true, DebugStateContent(uiState, 6)))
                scope.a(
                    composableLambdaInstance(
                        -1464089619,
                        true,
                        DebugDataInitLambda(p2 as kotlinx.coroutines.CoroutineScope, p3 as DebugDataInitViewModel, uiState)
                    )
                )
                if ((uiState.value as DebugUiState).isLoading) {
                    scope.a(DebugSingletons.loadingItem)
                }
                if (!(uiState.value as DebugUiState).logs.isEmpty()) {
                    scope.a(DebugSingletons.resultsHeader)
                    val results = (uiState.value as DebugUiState).logs as List<Any>
                    (scope as androidx.compose.foundation.lazy.LazyListScope).L1(
                        results.size,
                        ListItemLambda(ContentTypeLambdas.DEBUG_RESULT, results, 4),
                        composableLambdaInstance(-632812321, true, LazyItemContent(results, 3))
                    )
                }
            }
            else -> {
                // The entries are read once from the state's current value, and each row gets the
                // view model and context from p2 and p3.
                val entries = ((p1 as State<*>).value as OfflineTimerUiState).entries
                val timerViewModel = p2 as OfflineTimerViewModel
                val context = p3 as Context
                (scope as androidx.compose.foundation.lazy.LazyListScope).L1(
                    entries.size,
                    ListItemLambda(ContentTypeLambdas.TIMER_ENTRY, entries, 6),
                    composableLambdaInstance(-632812321, true, ItemContentLambda(entries, timerViewModel, context, 3))
                )
            }
        }
    }

    // ===== handleCanvasTap =====
    fun handleCanvasTap(offset: Long) {
        // Maps a tap on a chart canvas to a callback. Branch 20 handles the hourly bar chart and
        // the else case handles the single-category pie chart. With a null callback nothing runs,
        // not even the logging.
        when (branch) {
            20 -> {
                val onHourClick = p1 as ((Any?) -> Any?)?
                if (onHourClick != null) {
                    Log.d("BarChart", "=== 多分类柱状图点击检测 ===")
                    val drawScope = p2 as androidx.compose.ui.input.pointer.PointerInputScope
                    Log.d("BarChart", "Canvas尺寸: ${(drawScope.E shr 32).toInt()} x ${a2.j_2.b(drawScope.E)}")
                    Log.d("BarChart", "点击位置: ${s0.c_2.d(offset)}, ${s0.c_2.e(offset)}")
                    Log.d("BarChart", "设备类型: ${Build.MODEL}")

                    // The chart spans 24 hourly columns after the left padding
                    val chartWidth = (drawScope.E shr 32).toInt() - drawScope.density * 60
                    val leftPadding = drawScope.density * 50
                    val hourWidth = chartWidth / 24.0f
                    Log.d("BarChart", "图表区域: 左边距=$leftPadding, 宽度=$chartWidth, 柱子间距=$hourWidth")

                    val tapX = s0.c_2.d(offset)
                    if (tapX >= leftPadding) {
                        // Continuing the example, a tap at x = 300 gives (300 - 150) / 37.5 = 4,
                        // which is hour 4. A tap at x = 1050 gives 24 and is rejected by the range
                        // check, because the chart width subtracts 60 density units but the
                        // padding is only 50.
                        val hour = ((tapX - leftPadding) / hourWidth).toInt()
                        Log.d("BarChart", "计算得到小时: $hour")
                        if (hour >= 0 && hour < 24) {
                            var totalMinutes = 0
                            // Sums real and virtual minutes for that hour across all categories,
                            // counting a null lookup as 0. The callback fires only when some usage
                            // exists.
                            for (item in p3 as List<*>) {
                                val usage = item as CategoryHourlyUsage
                                val primary = c8.u_2.f2(hour, usage.hourlyRealUsage) as Int?
                                val primaryMinutes = primary ?: 0
                                val secondary = c8.u_2.f2(hour, usage.hourlyVirtualUsage) as Int?
                                totalMinutes += primaryMinutes + (secondary ?: 0)
                            }
                            if (totalMinutes > 0) {
                                Log.d("BarChart", "✅ 多分类点击检测成功: ${hour}点，使用时长: ${totalMinutes}分钟")
                                onHourClick.invoke(hour)
                            } else {
                                Log.d("BarChart", "❌ 多分类点击检测失败: ${hour}点无使用数据")
                            }
                        } else {
                            Log.d("BarChart", "❌ 多分类点击检测失败: 小时超出范围 $hour")
                        }
                    } else {
                        Log.d("BarChart", "❌ 多分类点击检测失败: 点击位置在图表外 ${s0.c_2.d(offset)} < $leftPadding")
                    }
                }
            }
            else -> {
                val onCategoryClick = p1 as ((Any?, Any?) -> Any?)?
                if (onCategoryClick != null) {
                    val drawScope = p2 as androidx.compose.ui.input.pointer.PointerInputScope
                    val data = p3 as CategoryPieData
                    Log.d("PieChart", "=== 单分类饼图点击检测 ===")
                    Log.d("PieChart", "Canvas尺寸: ${(drawScope.E shr 32).toInt()} x ${a2.j_2.b(drawScope.E)}")
                    Log.d("PieChart", "点击位置: ${s0.c_2.d(offset)}, ${s0.c_2.e(offset)}")
                    Log.d("PieChart", "设备类型: ${Build.MODEL}")

                    // The centre is half the width and height, and the radius is 80% of half the
                    // shorter side. An 800 by 600 canvas gives a centre of (400, 300) and a radius
                    // of 240.
                    val canvasSize = drawScope.E
                    val size = composeadapters.k_2.j((canvasSize shr 32).toInt(), a2.j_2.b(canvasSize))
                    val width = s0.f_2.d(size)
                    val half = 2f
                    val center = s8.g0.k(width / half, s0.f_2.b(size) / half)
                    val radius = Math.min(s0.f_2.d(size), s0.f_2.b(size)) / half * 0.8f
                    val dx = s0.c_2.d(offset) - s0.c_2.d(center)
                    val dy = s0.c_2.e(offset) - s0.c_2.e(center)

                    // Only taps inside the circle count; the used share starts at the top and runs clockwise
                    var hit: Pair<Int, String>? = null
                    // With no usage at all, no slice exists, so a tap inside the circle still
                    // produces no hit.
                    if (!(Math.sqrt((dy * dy + dx * dx).toDouble()).toFloat() > radius)) {
                        val secondary = data.secondaryUsage
                        if (data.primaryUsage + secondary != 0) {
                            val tapDx = s0.c_2.d(offset) - s0.c_2.d(center)
                            // Adding 90 moves zero degrees to the top, and screen y growing
                            // downward makes angles increase clockwise. A tap straight above the
                            // centre gives 0, and a tap straight to the right gives 90.
                            val angle = (Math.toDegrees(
                                Math.atan2((s0.c_2.e(offset) - s0.c_2.e(center)).toDouble(), tapDx.toDouble())
                            ).toFloat() + 90.0f + 360.0f) % 360.0f
                            val used = data.primaryUsage + secondary
                            var remaining = 0
                            // Negative differences are clamped, so remaining stays 0 when usage
                            // meets or exceeds the target.
                            val difference = data.targetUsage - used
                            if (difference >= 0) {
                                remaining = difference
                            }
                            val categoryName = data.categoryName
                            val categoryId = data.categoryId
                            // When nothing remains, the whole circle belongs to the category.
                            // Otherwise the used slice spans used * 360 / (remaining + used)
                            // degrees. For used 30 and target 90 the slice is 120 degrees, so a
                            // tap at 90 degrees hits and one at 200 degrees misses.
                            hit = if (remaining <= 0) {
                                Pair(categoryId, categoryName)
                            } else if (angle < used * 360.0f / (remaining + used)) {
                                Pair(categoryId, categoryName)
                            } else {
                                null
                            }
                        }
                    }
                    if (hit != null) {
                        val id = hit.first
                        val name = hit.second
                        Log.d("PieChart", "✅ 点击检测成功: $name (ID: $id)")
                        onCategoryClick.invoke(id, name)
                    } else {
                        Log.d("PieChart", "❌ 点击检测失败: 无有效分类")
                    }
                }
            }
        }
    }

    // ===== invoke =====
    fun invoke(index: Int) {
        // Branch 24 stores the index in p1 and resets the p2 and p3 states to 0. The else case
        // opens the hourly detail for that index.
        when (branch) {
            24 -> {
                (p1 as MutableState<Any?>).value = index
                (p2 as MutableState<Any?>).value = 0
                (p3 as MutableState<Any?>).value = 0
            }
            else -> {
                // The category held in p3 takes priority. Only when it is null does the captured
                // category in p1 supply the id and name.
                val targetCategory = (p3 as State<*>).value as AppCategoryEntity?
                if (targetCategory != null) {
                    if (targetCategory.id == (p1 as AppCategoryEntity).id) {
                        (p2 as HomeViewModel).showHourlyAppDetail(targetCategory.id, targetCategory.name, index)
                    } else {
                        (p2 as HomeViewModel).showHourlyAppDetail(targetCategory.id, targetCategory.name, index)
                    }
                } else {
                    val homeViewModel = p2 as HomeViewModel
                    val category = p1 as AppCategoryEntity
                    homeViewModel.showHourlyAppDetail(category.id, category.name, index)
                }
            }
        }
    }

    // ===== invoke =====
    fun invoke(e: Throwable?) {
        // Completion handler for a throwable or null cause. The else case runs the
        // undelivered-element callback from p1 on the element in p2.
        when (branch) {
            27 -> {
                if (p1 !== u8.g_2.l) {
                    (p2 as kotlinx.coroutines.channels.Channel<*>).w
                    a6.d_2.r(p3)
                    throw NullPointerException()
                }
            }
            else -> {
                val onUndeliveredElement = p1 as (Any?) -> Any?
                val context = p3 as CoroutineContext
                // Any exception the callback produces is returned rather than thrown here. It is
                // then passed to s8.b0_2.a with the coroutine context from p3, and a null result
                // skips that call.
                val exception = u7.b_2.M(onUndeliveredElement, p2, null)
                if (exception != null) {
                    s8.b0_2.a(context, exception)
                }
            }
        }
    }
}
