/*
 * Groups many unrelated two-argument callbacks into one class. Each instance holds one captured
 * value and a kind, and the generic invoke casts both arguments and the captured value to the
 * types that kind needs; a value of the wrong type fails at its cast. Kinds 0 to 9, 13 and 15 are
 * plain callbacks: an exit predicate, an animation launch, alignment offsets, modifier folding,
 * layer drawing, a rectangle test and two view-model updates that start jobs. Kinds 10, 11, 12 and
 * 14, and any kind outside 0 to 15, are composable bodies. For these the generic invoke forwards
 * the composer and the changed flags to the typed overload, which switches on kind again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.chart

import android.graphics.RectF
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.google.android.gms.internal.ads.bi1
import com.google.android.gms.internal.ads.nk1
import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.gplay.R
import com.oblatia.app.ui.debug.viewmodel.DebugUsageViewModel
import com.oblatia.app.ui.viewmodel.CategoriesViewModel
import com.oblatia.app.ui.viewmodel.GoalRewardPunishmentViewModel
import debug.DebugComposableSingletons
import debug.DebugStatusIcon
import app.ui.debug.DebugUsageActionCallback
import app.ui.usage.j2_2
import app.ui.usage.m5_2
import app.ui.usage.t5_2
import app.ui.usage.u5_2
import j1.o1_2
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.EnterExitState
import q.s1_2
import androidx.compose.ui.Modifier
import app.ui.screens2.r2_2
import app.ui.screens2.z1_2
import app.stats.LoginType
import app.stats.SetCategoryRewardToggleJob
import app.stats.UpdateAppCategoryJob
import usage.DailyUsageEntry

/** Two-argument lambdas selected by [kind]; the composable bodies go through the (Composer, Int) overload. */
class ComposeLambdaDispatcher(
    val captured: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Kinds 2 and 3 differ only here. Kind 2 passes 0 and the height read from [l] to the captured
     * alignment and bi1.f. Every other kind passes 0L, [l] and the direction to the captured
     * androidx.compose.ui.Alignment.
     */
    fun alignmentOffset(
        l: Long,
        layoutDirection: androidx.compose.ui.unit.LayoutDirection,
    ): Long {
        val kind = this.kind
        val captured = this.captured
        return when (kind) {
            2 -> {
                val alignment = captured as androidx.compose.ui.Alignment.Vertical
                val height = a2.j_2.b(l)
                // The captured Vertical is cast to BiasAlignment.Vertical, so any other Vertical
                // implementation fails at this cast.
                bi1.f(0, (alignment as androidx.compose.ui.BiasAlignment.Vertical).a(0, height))
            }
            else -> (captured as androidx.compose.ui.Alignment).a(0L, l, layoutDirection)
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val unit = Unit
        val kind = this.kind
        val captured = this.captured
        when (kind) {
            0 -> {
                // Example: with (PostExit, PostExit) and a.d false the result is true. With
                // (Visible, PostExit) it is false whatever the flag.
                val initial = p1 as EnterExitState
                val target = p2 as EnterExitState
                val postExit = EnterExitState.PostExit
                // True only when both states are PostExit and the captured flag ExitTransition.a.d is false.
                return !(initial != postExit || target != postExit || (captured as ExitTransition).a.d)
            }
            // Builds s1_2 from the node and the two floats and passes it to r2_2.A0 with the
            // node's coroutineScope. It then returns true no matter what that call does.
            1 -> {
                val floatValue = (p1 as Number).toFloat()
                val floatValue1 = (p2 as Number).toFloat()
                val state = captured as Modifier.Node
                r2_2.A0(state.coroutineScope, null, 0, s1_2(state, floatValue, floatValue1, null), 3)
                return true
            }
            // Kinds 2 and 3 take identical steps here; they differ only inside alignmentOffset. In
            // both, the Long offset is wrapped in a2.h_2.
            2 -> {
                val offset = alignmentOffset((p1 as a2.j_2).a, p2 as androidx.compose.ui.unit.LayoutDirection)
                return a2.h_2(offset)
            }
            3 -> {
                val offset = alignmentOffset((p1 as a2.j_2).a, p2 as androidx.compose.ui.unit.LayoutDirection)
                return a2.h_2(offset)
            }
            4 -> {
                a6.d_2.r(captured)
                c0.h0_2.a
                return null
            }
            // Composable string lookup: resolves item.v through c4.k0_2.f0 inside a replace group.
            // The two nested trace start and end pairs must stay balanced around that call.
            5 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                composer.startReplaceGroup(-1451087197)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1451087197, changed, -1,
                        "androidx.compose.foundation.text.TextItem.<anonymous> (ContextMenu.android.kt:98)",
                    )
                }
                val item = captured as y.i1_2
                if (isTraceInProgress()) {
                    traceEventStart(
                        -309609081, 0, -1,
                        "androidx.compose.foundation.text.TextContextMenuItems.resolvedString (ContextMenu.android.kt:89)",
                    )
                }
                val label = c4.k0_2.f0(item.v, composer)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                return label
            }
            // The first argument is ignored. Only field a of the s0.c_2 second argument reaches
            // the captured y.k1_2.
            6 -> {
                val offset = (p2 as s0.c_2).a
                (captured as y.k1_2).e(offset)
                return unit
            }
            // One step of a fold over a Modifier chain, where accumulated is the result so far and
            // element is the next link. An m0.j_2 element carries a composable factory; that
            // factory runs on m0.k_2.b with the captured composer, and its result goes through
            // composeadapters.k_2.E before being appended. Every other element is appended
            // unchanged.
            7 -> {
                val accumulated = p1 as androidx.compose.ui.Modifier
                var element: androidx.compose.ui.Modifier = p2 as androidx.compose.ui.Modifier.Element
                if (element is m0.j_2) {
                    val factory = element.b as (androidx.compose.ui.Modifier, Composer, Int) -> androidx.compose.ui.Modifier
                    val empty = m0.k_2.b
                    val composer = captured as Composer
                    element = composeadapters.k_2.E(composer, factory(empty, composer, 0))
                }
                return accumulated.then(element)
            }
            // Draw callback for the captured coordinator. When coordinator.G.B() holds, the
            // drawing lambda o.s_2, built from the coordinator, canvas and layer, is handed to the
            // snapshot observer with r0.q_2.J, and Y is cleared. Otherwise nothing is drawn and Y
            // is set to true.
            8 -> {
                val canvas = p1 as androidx.compose.ui.graphics.Canvas
                val layer = p2 as androidx.compose.ui.graphics.layer.GraphicsLayer
                val coordinator = captured as j1.c1_2
                if (coordinator.G.B()) {
                    val snapshotObserver: o1_2 = u7.b_2.R0(coordinator.G).snapshotObserver
                    j1.c1_2.b0
                    snapshotObserver.a(coordinator, r0.q_2.J, o.s_2(coordinator, canvas, layer, 5))
                    coordinator.Y = false
                } else {
                    coordinator.Y = true
                }
                return unit
            }
            // Both RectF arguments are converted through a_2.A first. The captured o1.c0_2, read
            // as c0.p_2, selects the comparison through its v field: 8 calls d on the first
            // rectangle, and any other value calls a on the second with first.b().
            9 -> {
                val firstRect = p1 as RectF
                val secondRect = p2 as RectF
                val test = captured as o1.c0_2
                val first = androidx.compose.ui.graphics.a_2.A(firstRect)
                val second = androidx.compose.ui.graphics.a_2.A(secondRect)
                val matches: Boolean
                when ((test as c0.p_2).v) {
                    8 -> matches = first.d(second)
                    else -> matches = second.a(first.b())
                }
                return matches
            }
            // Composable kind: p2 may be any Number and is truncated to Int before the typed
            // overload runs.
            10 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            11 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            12 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            // Takes packageName from the entity and builds an UpdateAppCategoryJob with the model
            // and category id. It passes the job to r2_2.A0 with d3.a_2.w(model) as the first
            // argument, as kind 1 does with a coroutine scope, and returns Unit straight after.
            13 -> {
                val entity = p1 as AppInfoEntity
                val categoryId = (p2 as Number).toInt()
                val model = captured as CategoriesViewModel
                val packageName = entity.packageName
                r2_2.A0(d3.a_2.w(model), null, 0, UpdateAppCategoryJob(model, packageName, categoryId, null), 3)
                return unit
            }
            14 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            // Builds a SetCategoryRewardToggleJob from the index and enabled flag and hands it to
            // r2_2.A0 in the same way as kind 13.
            15 -> {
                val index = (p1 as Number).toInt()
                val enabled = p2 as Boolean
                val model = captured as GoalRewardPunishmentViewModel
                r2_2.A0(d3.a_2.w(model), null, 0, SetCategoryRewardToggleJob(model, index, enabled, null), 3)
                return unit
            }
            else -> {
                // Every other kind, negative values included, reaches the final branch of the
                // typed overload.
                invoke(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
        }
    }

    fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // m0.k_2.b is the base modifier that the composable branches build on.
        val modifier = m0.k_2.b
        val kind = this.kind
        val captured = this.captured
        when (kind) {
            // Each branch skips when the changed flags under mask 0xb report no change and the
            // composer is skipping. This branch composes the navigation host for the captured
            // NavHostController.
            10 ->
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -149346128, changed, -1,
                            "com.oblatia.app.OffTimeApp.<anonymous>.<anonymous> (MainActivity.kt:223)",
                        )
                    }
                    z1_2.AppNavHost(captured as androidx.navigation.NavHostController, composer, 8)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            11 ->
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -337258772, changed, -1,
                            "com.oblatia.app.ui.debug.DebugTableCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DebugMainScreen.kt:465)",
                        )
                    }
                    val alignment = nk1.J
                    val item = captured as DebugStatusIcon
                    // Emits a layout node by hand. It sets the measure policy from s.l_2.e with
                    // nk1.J, then the composition locals, then the compound key hash, then the
                    // materialized modifier. The icon is composed as the node's child between
                    // startReusableNode and endNode.
                    val measurePolicy = s.l_2.e(alignment, false)
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = composeadapters.k_2.F(composer, modifier)
                    val factory = j1.f_2.b
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // Box layout node: create or reuse it, then apply policy, locals and modifier
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<j1.g_2>(composer)
                    updater.set(measurePolicy, j1.f_2.e)
                    updater.set(currentCompositionLocalMap, j1.f_2.d)
                    val setHash = j1.f_2.f
                    // The hash is written only on insertion or when the remembered hash differs,
                    // so a reused node keeps its stored hash when nothing changed.
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        k.j_2.x(currentCompositeKeyHash, composer, currentCompositeKeyHash, setHash)
                    }
                    updater.set(materialized, j1.f_2.c)
                    j2_2.b(
                        item.icon, item.description, androidx.compose.foundation.layout.c_2.m(modifier, 28f), item.tint,
                        composer, 384, 0,
                    )
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            12 ->
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1777060453, changed, -1,
                            "com.oblatia.app.ui.debug.DebugUsageScreen.<anonymous>.<anonymous> (DebugUsageScreen.kt:259)",
                        )
                    }
                    // Passes DebugUsageActionCallback with kind 2 over the captured view model as
                    // the first argument, and DebugComposableSingletons.buttonContent as the
                    // content.
                    l6.a_2.h(
                        DebugUsageActionCallback(captured as DebugUsageViewModel, 2), null, false, null, null, null, null,
                        null, null, DebugComposableSingletons.buttonContent, composer, 805306368, 510,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            14 ->
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            991212666, changed, -1,
                            "com.oblatia.app.ui.screens.DailyUsageItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DailyUsageScreen.kt:370)",
                        )
                    }
                    // Shows the entry's label with typography.l and colors.i, read from the two
                    // composition locals, using the modifier b_2.o(modifier, 6f, 1).
                    val label = (captured as DailyUsageEntry).label
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -942794935, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)",
                        )
                    }
                    val typography = composer.consume(u5_2.a) as t5_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val style = typography.l
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)",
                        )
                    }
                    val colors = composer.consume(i0.a1_2.a) as i0.z0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val color = colors.i
                    m5_2.b(
                        label, androidx.compose.foundation.layout.b_2.o(modifier, 6f, 1), color, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            else ->
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -445803058, changed, -1,
                            "com.oblatia.app.ui.screens.LoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:145)",
                        )
                    }
                    // Maps the LoginType ordinal to a string resource: 0 gives the password tab, 1
                    // the SMS tab, and 2 and 3 the two quick-login labels; for example, ordinal 1
                    // yields login_sms_tab. Any other ordinal opens and closes an empty group so
                    // the group structure stays balanced, then throws v2.t_2.
                    val ordinal = (captured as LoginType).ordinal
                    val label: String
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    composer.startReplaceableGroup(1399307364)
                                    composer.endReplaceableGroup()
                                    throw v2.t_2(null)
                                }
                                label = k.j_2.j(composer, 1399313352, R.string.login_google_quick, composer)
                            } else {
                                label = k.j_2.j(composer, 1399313248, R.string.login_alipay_quick, composer)
                            }
                        } else {
                            label = k.j_2.j(composer, 1399313149, R.string.login_sms_tab, composer)
                        }
                    } else {
                        label = k.j_2.j(composer, 1399313043, R.string.login_password_tab, composer)
                    }
                    m5_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
        }
    }
}
