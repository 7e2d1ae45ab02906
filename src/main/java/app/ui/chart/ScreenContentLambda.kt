/*
 * Renders six unrelated pieces of Compose UI through one three-argument lambda object. They are an
 * animated-content item, a lazy layout with optional prefetching, a modifier factory that adds a
 * drawing step only after focus and selection checks, a permission screen column, a list item, and
 * a column of selectable day presets followed by a custom row. Every body receives its first
 * argument, the Composer and a changed bitmask, and reads its other inputs by casting the four
 * captures. Values kept across recompositions live in the Composer's slot table through
 * rememberedValue and updateRememberedValue. Every group or node that is started must be closed by
 * its matching end in the same pass, or the slot positions of later calls no longer line up.
 */
package app.ui.chart

import android.content.Context
import android.view.View

import androidx.compose.runtime.Applier
import composeadapters.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import composeadapters.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import composeadapters.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import t0.a

import com.google.android.gms.internal.ads.bi1
import com.google.android.gms.internal.ads.nk1
import com.google.android.gms.internal.ads.p01
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.gplay.R
import com.oblatia.app.ui.viewmodel.HomeViewModel
import com.oblatia.app.ui.viewmodel.WidgetSettingsViewModel
import com.oblatia.app.utils.HomeLayoutSpacing

import app.ui.usage.UpdateBlock as i3_2
import app.ui.usage.j2_2
import app.ui.usage.m5_2
import app.ui.usage.v3_2

import app.ui.chart.f0
import androidx.compose.animation.AnimatedVisibilityScope
import app.ui.chart.o_2
import androidx.compose.animation.AnimatedContentTransitionScope

import n.r2_2

import u7.z1_2

import app.stats.WidgetSettingsUiState
import app.ui.launch.ContextLambda
import app.ui.permissions.UsagePermissionSingletons
import app.ui.screens2.HomeSettingLambda
import app.ui.widget.PresetSelectLambda

/**
 * Several composable lambda bodies merged into one class: [caseIndex] selects the body,
 * [capture0] to [capture3] hold the values it captured.
 */
class ScreenContentLambda(
    @JvmField val capture0: Any?,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val capture3: Any?,
    @JvmField val caseIndex: Int
) : kotlin.jvm.internal.l_2<Any?>(3), j8.f_2<Any?, Any?, Any?, Any?> {
    /**
     * p2 is always cast to Composer and p3 to a Number that carries the changed bitmask. Case 2
     * returns a Modifier and every other branch returns unit. Any caseIndex other than 0 to 4,
     * including negative ones, runs the else branch. A capture or argument of the wrong type fails
     * with ClassCastException at its cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Shared result returned by every branch except case 2.
        val unit = b8.x_2.a
        // Base modifier that the layout bodies extend, and also the value case 2 returns when its
        // checks fail.
        val modifierCompanion: androidx.compose.ui.Modifier = m0.k_2.b
        when (this.caseIndex) {
            0 -> {
                val animatedItem = p1 as f0
                val composer2 = p2 as Composer
                var that = (p3 as Number).toInt()
                if ((that and 6) == 0) {
                    // Runs only when the caller left the argument's two low bits clear. The
                    // composer is then asked whether animatedItem changed: by instance when bit 8
                    // is set, by equality otherwise. The answer is recorded as 4 for changed or 2
                    // for unchanged. Example: that = 0 with an unchanged item gives that = 2.
                    that = that or if (if ((that and 8) == 0) composer2.changed(animatedItem) else composer2.changedInstance(animatedItem)) 4 else 2
                }
                // The body is skipped only when masking with 19 leaves exactly 18 and the composer
                // allows skipping. With that = 2 from the example the mask gives 2, so the body
                // still runs; a caller passing 18 lets it skip.
                if ((that and 19) == 18 && composer2.skipping) {
                    composer2.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // Trace calls run only while a trace is recording and pair with the
                        // traceEventEnd at the end of the branch.
                        traceEventStart(-616195562, that, -1, "androidx.compose.animation.AnimatedContent.<anonymous>.<anonymous>.<anonymous> (AnimatedContent.kt:793)")
                    }
                    val state = this.capture0 as SnapshotStateList<*>
                    // The key combines all three inputs, so a change in any of them rebuilds the
                    // effect callback below.
                    val z2 = composer2.changed(state) or composer2.changedInstance(this.capture1)
                    val transitionScope = this.capture2 as AnimatedContentTransitionScope<*>
                    val z = z2 or composer2.changedInstance(transitionScope)
                    var objB = composer2.rememberedValue()
                    // Composer.Empty marks a slot that was never filled, so the first composition
                    // always builds the value.
                    if (z || objB == Composer.Empty) {
                        objB = d.f_2(state, this.capture1, transitionScope, 2)
                        composer2.updateRememberedValue(objB)
                    }
                    // The effect is keyed on animatedItem, so it is disposed and started again
                    // when the item changes. Masking with 14 forwards only this argument's changed
                    // bits.
                    EffectsKt.DisposableEffect(animatedItem, objB as j8.c_2<*, *>, composer2, that and 14)
                    val targetSizeMap: androidx.collection.MutableScatterMap<Any?, Any?> = transitionScope.d
                    // Runs on every recomposition, not only the first, passing capture1 and the a
                    // value of animatedItem. That call depends on animatedItem also being an
                    // AnimatedVisibilityScope; otherwise the cast fails.
                    targetSizeMap.j(this.capture1, (animatedItem as AnimatedVisibilityScope).a)
                    var objB2 = composer2.rememberedValue()
                    // Remembered with no keys, so the wrapper keeps the first animatedItem it saw
                    // even if a later recomposition passes a different one.
                    if (objB2 == Composer.Empty) {
                        objB2 = o_2(animatedItem)
                        composer2.updateRememberedValue(objB2)
                    }
                    // capture3 is then invoked with changed = 0, which gives it no information
                    // about its arguments, so it must compare them itself.
                    val contentScope = objB2 as o_2
                    (this.capture3 as Function4<Any?, Any?, Any?, Any?, *>).invoke(contentScope, this.capture1, composer2, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return unit
            }
            // Lazy-layout body. p1 is the SaveableStateHolder, capture0 an optional prefetch
            // state, capture1 the base modifier, capture2 the measure function and capture3 a
            // State. There is no skip check, so the body runs on every invocation.
            1 -> {
                val itemProvider = p1 as SaveableStateHolder
                val composer3 = p2 as Composer
                val it = (p3 as Number).toInt()
                if (isTraceInProgress()) {
                    traceEventStart(-1488997347, it, -1, "androidx.compose.foundation.lazy.layout.LazyLayout.<anonymous> (LazyLayout.kt:82)")
                }
                val pinList = this.capture3 as State<*>
                var objB3 = composer3.rememberedValue()
                if (objB3 == Composer.Empty) {
                    // Remembered with no keys: built once from the first itemProvider and
                    // capture3, and kept for the life of this slot even if later invocations pass
                    // others.
                    objB3 = u.r_2(itemProvider, t.o_2(pinList, 1))
                    composer3.updateRememberedValue(objB3)
                }
                val f1IntRat = objB3 as u.r_2
                var objB4 = composer3.rememberedValue()
                if (objB4 == Composer.Empty) {
                    // Also remembered once, so the subcomposition state stays bound to the first
                    // f1IntRat.
                    objB4 = androidx.compose.ui.layout.SubcomposeLayoutState(u.s_2(f1IntRat))
                    composer3.updateRememberedValue(objB4)
                }
                val f1Handler = objB4 as androidx.compose.ui.layout.SubcomposeLayoutState
                val smStarched = this.capture0 as androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState?
                if (smStarched != null) {
                    // The outer group wraps the whole prefetch branch and closes after its
                    // DisposableEffect. The null branch opens an empty group with another key, so
                    // both paths leave one group at this position.
                    composer3.startReplaceGroup(205264983)
                    composer3.startReplaceGroup(6622915)
                    val localPrefetchScheduler: androidx.compose.foundation.lazy.layout.PrefetchScheduler? = u.t0_2.a
                    if (isTraceInProgress()) {
                        traceEventStart(1141871251, 0, -1, "androidx.compose.foundation.lazy.layout.rememberDefaultPrefetchScheduler (PrefetchScheduler.android.kt:32)")
                    }
                    // When u.t0_2.a is non-null it is used as is and nothing is remembered. Only
                    // when it is null is a value built from the current LocalView and remembered;
                    // it is rebuilt if the view changes.
                    var obj: Any? = u.t0_2.a
                    if (obj != null) {
                        // Empty group recorded so that the two scheduler paths differ only by key.
                        composer3.startReplaceGroup(1213893039)
                        composer3.endReplaceGroup()
                    } else {
                        composer3.startReplaceGroup(1213931944)
                        val objConsume: View = composer3.consume(LocalView)
                        val z2 = composer3.changed(objConsume)
                        var objB5 = composer3.rememberedValue()
                        if (z2 || objB5 == Composer.Empty) {
                            objB5 = u.a_2(objConsume)
                            composer3.updateRememberedValue(objB5)
                        }
                        val scheduler = objB5 as u.a_2
                        composer3.endReplaceGroup()
                        obj = scheduler
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    composer3.endReplaceGroup()
                    // These four values key the effect; a change in any of them disposes the old
                    // effect and starts a new one.
                    val objArr3 = arrayOf(smStarched, f1IntRat, f1Handler, obj)
                    // `or` is used rather than `||` so every changed call runs. Each call compares
                    // and stores its own slot, and short-circuiting would skip slots and shift
                    // later positions.
                    val z4 = composer3.changed(smStarched) or composer3.changedInstance(f1IntRat) or
                        composer3.changedInstance(f1Handler) or composer3.changedInstance(obj)
                    var objB6 = composer3.rememberedValue()
                    if (z4 || objB6 == Composer.Empty) {
                        objB6 = n.a_2(smStarched, f1IntRat, f1Handler, obj, 2)
                        composer3.updateRememberedValue(objB6)
                    }
                    EffectsKt.DisposableEffect(objArr3, objB6 as j8.c_2<*, *>, composer3, 0)
                    composer3.endReplaceGroup()
                } else {
                    composer3.startReplaceGroup(205858881)
                    composer3.endReplaceGroup()
                }
                // Built on every invocation from capture1 and the possibly null prefetch state.
                val layoutModifier = androidx.compose.foundation.lazy.layout.b_2.a(this.capture1 as androidx.compose.ui.Modifier, smStarched)
                val changed = composer3.changed(f1IntRat)
                val measurePolicy = this.capture2 as Function2<*, *, *>
                val z5 = changed or composer3.changed(measurePolicy)
                var objB7 = composer3.rememberedValue()
                // Rebuilt when f1IntRat or the measure function changes, so the layout sees a new
                // measure lambda in either case.
                if (z5 || objB7 == Composer.Empty) {
                    objB7 = u.p_2(1, f1IntRat, measurePolicy)
                    composer3.updateRememberedValue(objB7)
                }
                p01.y(f1Handler, layoutModifier, objB7 as j8.e_2<*, *, *>, composer3, 8, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return unit
            }
            // Modifier factory. p1 is the incoming modifier, and the returned value is result.
            // There is no skip check, so the four conditions are evaluated on every invocation.
            2 -> {
                val modifier = p1 as androidx.compose.ui.Modifier
                val composer4 = p2 as Composer
                val it = (p3 as Number).toInt()
                var result = modifierCompanion
                // Opens a replace group that is closed just before returning, so both paths leave
                // one balanced group.
                composer4.startReplaceGroup(-84507373)
                if (isTraceInProgress()) {
                    traceEventStart(-84507373, it, -1, "androidx.compose.foundation.text.cursor.<anonymous> (TextFieldCursor.kt:45)")
                }
                var objB7 = composer4.rememberedValue()
                // Keyless remember: one a0.p_2 per call site, kept across recompositions and
                // shared by the effect and the draw lambda below.
                if (objB7 == Composer.Empty) {
                    objB7 = a0.p_2()
                    composer4.updateRememberedValue(objB7)
                }
                val state2 = objB7 as a0.p_2
                val t0Var = this.capture0 as androidx.compose.ui.graphics.Brush
                // z6 is false only when the brush is a t0.x0_2 whose a field equals 16L; a brush
                // of any other type passes.
                val z6 = !(t0Var is t0.x0_2 && t0Var.a == 16L)
                // All four must hold: LocalWindowInfo reports focus, capture1.b() returns true,
                // o1.g0.b accepts capture2's b field, and z6 is true. The && chain stops at the
                // first false, so the casts of capture1 and capture2 run only when reached.
                if (composer4.consume(LocalWindowInfo).isWindowFocused &&
                    (this.capture1 as y.a1_2).b() &&
                    o1.g0.b((this.capture2 as u1.f0).b) &&
                    z6
                ) {
                    val globalAlpha = this.capture1 as y.a1_2
                    val textFieldValue = this.capture2 as u1.f0
                    composer4.startReplaceGroup(808320157)
                    val selection = o1.g0(textFieldValue.b)
                    val changedInstance = composer4.changedInstance(state2)
                    var objB8 = composer4.rememberedValue()
                    // Rebuilt when state2 changes instance. Since state2 is remembered without
                    // keys, in practice this happens on first composition.
                    if (changedInstance || objB8 == Composer.Empty) {
                        objB8 = y.l1_2(state2, null)
                        composer4.updateRememberedValue(objB8)
                    }
                    // The launched coroutine is cancelled and restarted whenever textFieldValue.a
                    // or the selection built from its b field changes.
                    EffectsKt.LaunchedEffect(textFieldValue.a, selection, objB8 as j8.e_2<Any?, Any?, *>, composer4, 0)
                    val changedInstance1 = composer4.changedInstance(state2)
                    val offsetMapping = this.capture3 as androidx.compose.ui.text.input.OffsetMapping
                    // A change in state2, offsetMapping, textFieldValue, capture1 or the brush
                    // rebuilds the draw lambda. `or` keeps every changed call running so each slot
                    // stays in place.
                    val z8 = changedInstance1 or composer4.changedInstance(offsetMapping) or composer4.changed(textFieldValue) or
                        composer4.changedInstance(globalAlpha) or composer4.changed(t0Var)
                    var objB9 = composer4.rememberedValue()
                    if (z8 || objB9 == Composer.Empty) {
                        objB9 = d.d_2(state2, offsetMapping, textFieldValue, globalAlpha, t0Var, 1)
                        composer4.updateRememberedValue(objB9)
                    }
                    // The draw step is appended to p1's modifier. Only this path includes the
                    // incoming modifier in the result.
                    result = androidx.compose.ui.draw.a_2.e(modifier, objB9 as j8.c_2<Any?, Unit>)
                    composer4.endReplaceGroup()
                } else {
                    // Empty group with its own key keeps this path's slot layout distinct from the
                    // drawing path.
                    composer4.startReplaceGroup(809534830)
                    composer4.endReplaceGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer4.endReplaceGroup()
                return result
            }
            // Permission screen body. p1 is padding applied to the column; capture0 and capture1
            // are click callbacks, capture2 a MutableState holding a Boolean, and capture3 a
            // Context.
            3 -> {
                val padding = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer7 = p2 as Composer
                var that = (p3 as Number).toInt()
                if ((that and 14) == 0) {
                    // Same scheme as case 0 but by equality only: 4 when padding changed, 2 when
                    // not. Example: that = 0 with unchanged padding gives 2, which masks with 91
                    // to 2, not 18, so the body runs. Skipping needs caller bits that mask to 18.
                    that = that or if (composer7.changed(padding)) 4 else 2
                }
                if ((that and 91) == 18 && composer7.skipping) {
                    composer7.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(6413583, that, -1, "com.oblatia.app.ui.permissions.UsagePermissionScreen.<anonymous> (UsagePermissionScreen.kt:59)")
                    }
                    // Modifier chain built from padding, a 16f value and a value read from
                    // composer7; it is rebuilt each time the body runs.
                    val size3 = androidx.compose.foundation.a_2.m(
                        androidx.compose.foundation.layout.b_2.n(
                            androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c, padding),
                            16f
                        ),
                        androidx.compose.foundation.a_2.j(composer7)
                    )
                    val horizontalAlignment: androidx.compose.ui.BiasAlignment.Horizontal = nk1.S
                    val spacing: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = s.i_2.h(24f)
                    val lambda2 = this.capture0 as j8.a_2<*>
                    val lambda = this.capture1 as j8.a_2<*>
                    val state3 = this.capture2 as MutableState<*>
                    val context = this.capture3 as Context
                    // Column measure policy built from the 24f arrangement and the alignment
                    // nk1.S.
                    val col = s.p_2.a(spacing, horizontalAlignment, composer7, 54)
                    val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer7, 0)
                    val currentCompositionLocalMap: CompositionLocalMap = composer7.currentCompositionLocalMap
                    val rowB0 = composeadapters.k_2.F(composer7, size3)
                    val nodeFactory: r0.g_2 = j1.f_2.b
                    // Emitting a node needs an Applier; without one, invalidApplier is called
                    // before any node is touched.
                    if (composer7.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    // Opens the column node, which endNode closes after the last child. Everything
                    // emitted in between becomes its children.
                    composer7.startReusableNode()
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused and only changed properties are written.
                    if (composer7.inserting) {
                        composer7.createNode(nodeFactory)
                    } else {
                        composer7.useNode()
                    }
                    // Each set_impl writes a property only when it differs from the value stored
                    // for this node: measure policy, then composition locals, then the key hash,
                    // then the modifier.
                    val updaterConstructorImpl = Updater.constructor_impl(composer7)
                    Updater.set_impl(updaterConstructorImpl, col, j1.f_2.e)
                    Updater.set_impl(updaterConstructorImpl, currentCompositionLocalMap, j1.f_2.d)
                    val setCompositeKeyHash: i3_2 = j1.f_2.f
                    // The key hash is written on insertion or when it differs from the remembered
                    // one.
                    if (updaterConstructorImpl.inserting || updaterConstructorImpl.rememberedValue() != currentCompositeKeyHash) {
                        k.j_2.x(currentCompositeKeyHash, updaterConstructorImpl, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.set_impl(updaterConstructorImpl, rowB0, j1.f_2.c)
                    val f2 = 32f
                    // The same call with a 32f modifier is repeated after the buttons, so the
                    // content is framed at both ends.
                    androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.g(modifierCompanion, f2), composer7, 6)
                    j2_2.b(
                        z1_2.E0(), null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 80f),
                        com.google.android.gms.internal.play_billing.i0_2.m(composer7).a, composer7, 432, 0
                    )
                    val titleStyle: androidx.compose.ui.text.TextStyle = com.google.android.gms.internal.play_billing.i0_2.q(composer7).f
                    // Title text from a fixed string literal, styled with titleStyle.
                    m5_2.b(
                        "\u9700\u8981\u5e94\u7528\u4f7f\u7528\u60c5\u51b5\u8bbf\u95ee\u6743\u9650", null, 0L, 0L,
                        null, t1.n_2.A, null, 0L, null, z1.j_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer7,
                        196614, 0, 64990
                    )
                    // The first two cards are always shown. They differ only in their content
                    // lambda and in which field of i0_2.m(composer7) is passed to bi1.O.
                    composeadapters.k_2.e(
                        androidx.compose.foundation.layout.c_2.f(modifierCompanion), null,
                        bi1.O(com.google.android.gms.internal.play_billing.i0_2.m(composer7).c, composer7, 0),
                        null, null, UsagePermissionSingletons.primaryCardContent, composer7, 196614, 26
                    )
                    composeadapters.k_2.e(
                        androidx.compose.foundation.layout.c_2.f(modifierCompanion), null,
                        bi1.O(com.google.android.gms.internal.play_billing.i0_2.m(composer7).h, composer7, 0),
                        null, null, UsagePermissionSingletons.secondaryCardContent, composer7, 196614, 26
                    )
                    // Reading state3 during composition subscribes this body to it, so a change
                    // recomposes the screen; its value must be a Boolean. If true, the third card
                    // and a button calling capture0 are shown. If false, a button running
                    // ContextLambda(context, 2) and one calling capture1 are shown instead.
                    if (state3.value as Boolean) {
                        // Each branch uses its own group key, so flipping the flag replaces that
                        // branch's children instead of reusing slots laid out for the other
                        // branch.
                        composer7.startReplaceableGroup(1049497561)
                        composeadapters.k_2.e(
                            androidx.compose.foundation.layout.c_2.f(modifierCompanion), null,
                            bi1.O(com.google.android.gms.internal.play_billing.i0_2.m(composer7).l, composer7, 0),
                            null, null, UsagePermissionSingletons.tertiaryCardContent, composer7, 196614, 26
                        )
                        l6.a_2.c(
                            lambda2, androidx.compose.foundation.layout.c_2.f(modifierCompanion), false, null, null, null, null,
                            null, null, UsagePermissionSingletons.grantedButtonContent, composer7, 805306416, 508
                        )
                        composer7.endReplaceableGroup()
                    } else {
                        composer7.startReplaceableGroup(1049498871)
                        l6.a_2.c(
                            ContextLambda(context, 2), androidx.compose.foundation.layout.c_2.f(modifierCompanion), false, null,
                            null, null, null, null, null, UsagePermissionSingletons.settingsButtonContent, composer7, 805306416, 508
                        )
                        l6.a_2.f(
                            lambda, androidx.compose.foundation.layout.c_2.f(modifierCompanion), false, null, null, null, null,
                            null, null, UsagePermissionSingletons.secondaryButtonContent, composer7, 805306416, 508
                        )
                        composer7.endReplaceableGroup()
                    }
                    androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.g(modifierCompanion, f2), composer7, 6)
                    // Closes the column node opened before the Updater calls, after its last
                    // child.
                    composer7.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return unit
            }
            // List item body: calls u7.b_2.t with the list and optional AppCategoryEntity held in
            // capture1 and capture2, then b_2.e with a modifier sized by capture0's
            // sectionSpacing.
            4 -> {
                val animatedVisibilityScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer12 = p2 as Composer
                val it = (p3 as Number).toInt()
                // No bits are computed here, so skipping depends only on what the caller passes.
                // It happens when masking with 81 leaves 16 and the composer can skip.
                if ((it and 81) == 16 && composer12.skipping) {
                    composer12.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1737772094, it, -1, "com.oblatia.app.ui.screens.HomeScreen.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:188)")
                    }
                    // Reading both State values here subscribes this item to them, so a change in
                    // either recomposes it. HomeSettingLambda is rebuilt on each run, wrapping the
                    // view model with case 1.
                    u7.b_2.t(
                        (this.capture1 as State<*>).value as List<*>,
                        (this.capture2 as State<*>).value as AppCategoryEntity?,
                        HomeSettingLambda(this.capture3 as HomeViewModel, 1), composer12, 8
                    )
                    androidx.compose.foundation.layout.b_2.e(
                        androidx.compose.foundation.layout.c_2.g(modifierCompanion, (this.capture0 as HomeLayoutSpacing).sectionSpacing),
                        composer12, 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return unit
            }
            else -> {
                // Widget settings body: a column with a header, one selectable row per preset and
                // a final custom row. capture0 is a list of b8.h_2 items whose v is a Number and w
                // a String. capture1 is a MutableState, capture2 a State of WidgetSettingsUiState,
                // and capture3 the view model.
                val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
                val composer13 = p2 as Composer
                val intValue2 = (p3 as Number).toInt()
                // Inverse of the usual skip test. The body runs unless masking with 81 gives 16
                // while the composer can skip; in that case control falls through to
                // skipToGroupEnd at the end.
                if ((intValue2 and 81) != 16 || !composer13.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(493743810, intValue2, -1, "com.oblatia.app.ui.screens.WidgetSettingsScreen.<anonymous>.<anonymous>.<anonymous> (WidgetSettingsScreen.kt:84)")
                    }
                    val modifierB = androidx.compose.foundation.layout.b_2.n(
                        m1.l_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion), false, r2_2.M),
                        16f
                    )
                    val smPresetOptions = this.capture0 as List<*>
                    val customState = this.capture1 as MutableState<*>
                    val uiState = this.capture2 as State<*>
                    val pinValue = this.capture3 as WidgetSettingsViewModel
                    val col3 = s.p_2.a(s.i_2.c, nk1.R, composer13, 0)
                    val currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer13, 0)
                    val currentCompositionLocalMap2: CompositionLocalMap = composer13.currentCompositionLocalMap
                    val rowB = composeadapters.k_2.F(composer13, modifierB)
                    val nodeFactory2: r0.g_2 = j1.f_2.b
                    if (composer13.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer13.startReusableNode()
                    if (composer13.inserting) {
                        composer13.createNode(nodeFactory2)
                    } else {
                        composer13.useNode()
                    }
                    val updaterConstructorImpl2 = Updater.constructor_impl(composer13)
                    Updater.set_impl(updaterConstructorImpl2, col3, j1.f_2.e)
                    Updater.set_impl(updaterConstructorImpl2, currentCompositionLocalMap2, j1.f_2.d)
                    val setCompositeKeyHash2: i3_2 = j1.f_2.f
                    if (updaterConstructorImpl2.inserting || updaterConstructorImpl2.rememberedValue() != currentCompositeKeyHash2) {
                        k.j_2.x(currentCompositeKeyHash2, updaterConstructorImpl2, currentCompositeKeyHash2, setCompositeKeyHash2)
                    }
                    Updater.set_impl(updaterConstructorImpl2, rowB, j1.f_2.c)
                    // Header text from the widget_preset_options resource, with font size 16 and
                    // 12f of bottom padding.
                    val string = c4.k0_2.f0(R.string.widget_preset_options, composer13)
                    val fontSize = p01.i0(16)
                    val lightGray = t1.n_2.y
                    val padBottom = 12f
                    m5_2.b(
                        string, androidx.compose.foundation.layout.b_2.q(modifierCompanion, 0.0f, 0.0f, 0.0f, padBottom, 7), 0L, fontSize, null,
                        lightGray, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 199728, 0, 131028
                    )
                    // Group around the loop so the number of rows may change between
                    // recompositions. Rows inside carry no keys and are matched by position.
                    composer13.startReplaceableGroup(-1434393825)
                    val iterable = smPresetOptions as Iterable<*>
                    val iterator = iterable.iterator()
                    var rowAlignment: androidx.compose.ui.BiasAlignment.Vertical
                    while (true) {
                        val noneBound = iterator.hasNext()
                        // Assigned before the exit test so it is set even when there are no
                        // presets, because the custom row after the loop uses it.
                        rowAlignment = nk1.P
                        if (!noneBound) {
                            break
                        }
                        val modifier2 = iterator.next() as b8.h_2
                        // A v that is not a Number, or a w that is not a String, fails its cast.
                        val days = (modifier2.v as Number).toInt()
                        val str = modifier2.w as String
                        // The row is selected when the current widgetDisplayDays equals this
                        // preset's days; a click runs PresetSelectLambda with the view model and
                        // this day count.
                        val modifierN = androidx.compose.foundation.layout.b_2.p(
                            androidx.compose.foundation.selection.b_2.b(
                                androidx.compose.foundation.layout.c_2.f(modifierCompanion),
                                (uiState.value as WidgetSettingsUiState).widgetDisplayDays == days, m1.g_2(3),
                                PresetSelectLambda(pinValue, days, 2), 2
                            ),
                            0.0f, 8f, 1
                        )
                        val obj4 = s.t0_2.a(s.i_2.a, rowAlignment, composer13, 48)
                        val currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer13, 0)
                        val currentCompositionLocalMap3: CompositionLocalMap = composer13.currentCompositionLocalMap
                        val rowB2 = composeadapters.k_2.F(composer13, modifierN)
                        val nodeFactory3: r0.g_2 = j1.f_2.b
                        if (composer13.applier !is Applier<*>) {
                            ComposablesKt.invalidApplier()
                        }
                        composer13.startReusableNode()
                        if (composer13.inserting) {
                            composer13.createNode(nodeFactory3)
                        } else {
                            composer13.useNode()
                        }
                        val obj6 = Updater.constructor_impl(composer13)
                        Updater.set_impl(obj6, obj4, j1.f_2.e)
                        Updater.set_impl(obj6, currentCompositionLocalMap3, j1.f_2.d)
                        val setCompositeKeyHash3: i3_2 = j1.f_2.f
                        if (obj6.inserting || obj6.rememberedValue() != currentCompositeKeyHash3) {
                            k.j_2.x(currentCompositeKeyHash3, obj6, currentCompositeKeyHash3, setCompositeKeyHash3)
                        }
                        Updater.set_impl(obj6, rowB2, j1.f_2.c)
                        // The same comparison feeds v3_2.a, so the row's selection flag and its
                        // indicator are computed from the same test.
                        v3_2.a((uiState.value as WidgetSettingsUiState).widgetDisplayDays == days, null, null, false, null, null, composer13, 48, 60)
                        m5_2.b(
                            str, androidx.compose.foundation.layout.b_2.q(modifierCompanion, padBottom, 0.0f, 0.0f, 0.0f, 14), 0L,
                            p01.i0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer13, 3120, 0, 131060
                        )
                        // Closes this preset's row node before the next iteration opens another.
                        composer13.endNode()
                    }
                    composer13.endReplaceableGroup()
                    val modifierF2 = androidx.compose.foundation.layout.c_2.f(modifierCompanion)
                    // An empty Collection skips the scan and leaves z10 false. Any other Iterable
                    // is scanned until the first match.
                    val isCollection = iterable is Collection<*>
                    var z10 = false
                    if (!isCollection || !(iterable as Collection<*>).isEmpty()) {
                        for (option in iterable) {
                            if (((option as b8.h_2).v as Number).toInt() == (uiState.value as WidgetSettingsUiState).widgetDisplayDays) {
                                z10 = true
                                break
                            }
                        }
                    }
                    // The custom row is selected exactly when no preset matches. Example: presets
                    // 7, 14 and 30 with widgetDisplayDays = 10 select the custom row; with 14, the
                    // 14 row is selected and this one is not.
                    val customSelected = !z10
                    val role = m1.g_2(3)
                    composer13.startReplaceableGroup(1917268329)
                    val changed = composer13.changed(customState)
                    val objB = composer13.rememberedValue()
                    // Callback remembered with customState as its key; a different MutableState
                    // instance produces a new callback.
                    val onCustomClick = (if (changed || objB == Composer.Empty) k.j_2.v(25, customState, composer13) else objB) as j8.a_2<Unit>
                    composer13.endReplaceableGroup()
                    val modifierN2 = androidx.compose.foundation.layout.b_2.p(
                        androidx.compose.foundation.selection.b_2.b(modifierF2, customSelected, role, onCustomClick, 2),
                        0.0f, 8f, 1
                    )
                    // Uses the rowAlignment assigned in the loop.
                    val customRowPolicy = s.t0_2.a(s.i_2.a, rowAlignment, composer13, 48)
                    val currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer13, 0)
                    val currentCompositionLocalMap4: CompositionLocalMap = composer13.currentCompositionLocalMap
                    val obj7 = composeadapters.k_2.F(composer13, modifierN2)
                    val nodeFactory4: r0.g_2 = j1.f_2.b
                    if (composer13.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer13.startReusableNode()
                    if (composer13.inserting) {
                        composer13.createNode(nodeFactory4)
                    } else {
                        composer13.useNode()
                    }
                    val updaterConstructorImpl3 = Updater.constructor_impl(composer13)
                    Updater.set_impl(updaterConstructorImpl3, customRowPolicy, j1.f_2.e)
                    Updater.set_impl(updaterConstructorImpl3, currentCompositionLocalMap4, j1.f_2.d)
                    val setCompositeKeyHash4: i3_2 = j1.f_2.f
                    if (updaterConstructorImpl3.inserting || updaterConstructorImpl3.rememberedValue() != currentCompositeKeyHash4) {
                        k.j_2.x(currentCompositeKeyHash4, updaterConstructorImpl3, currentCompositeKeyHash4, setCompositeKeyHash4)
                    }
                    Updater.set_impl(updaterConstructorImpl3, obj7, j1.f_2.c)
                    // Same scan again, against the state value read now, to drive the custom row's
                    // indicator.
                    var z11 = false
                    if (!isCollection || !(iterable as Collection<*>).isEmpty()) {
                        for (option in iterable) {
                            if (((option as b8.h_2).v as Number).toInt() == (uiState.value as WidgetSettingsUiState).widgetDisplayDays) {
                                z11 = true
                                break
                            }
                        }
                    }
                    v3_2.a(!z11, null, null, false, null, null, composer13, 48, 60)
                    var z12 = false
                    // A third scan chooses the label. With no match the label is formatted with
                    // the current day count, for example 10; otherwise the plain custom option
                    // resource is used.
                    if (!isCollection || !(iterable as Collection<*>).isEmpty()) {
                        for (option in iterable) {
                            if (((option as b8.h_2).v as Number).toInt() == (uiState.value as WidgetSettingsUiState).widgetDisplayDays) {
                                z12 = true
                                break
                            }
                        }
                    }
                    val customLabel: String
                    if (!z12) {
                        // Each label branch opens a group with its own key, so switching between
                        // the formatted and plain label keeps their slots apart.
                        composer13.startReplaceableGroup(-605010972)
                        customLabel = c4.k0_2.g0(
                            R.string.widget_custom_option_with_days,
                            arrayOf<Any>((uiState.value as WidgetSettingsUiState).widgetDisplayDays), composer13
                        )
                        composer13.endReplaceableGroup()
                    } else {
                        customLabel = k.j_2.j(composer13, -605010820, R.string.widget_custom_option, composer13)
                    }
                    m5_2.b(
                        customLabel, androidx.compose.foundation.layout.b_2.q(modifierCompanion, padBottom, 0.0f, 0.0f, 0.0f, 14), 0L,
                        p01.i0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13,
                        3120, 0, 131060
                    )
                    // The trace opened at the start of this branch is ended only when
                    // k.j_2.B(composer13) returns true.
                    if (k.j_2.B(composer13)) {
                        traceEventEnd()
                    }
                    return unit
                }
                // Skip path: the composer keeps everything this body emitted last time unchanged.
                composer13.skipToGroupEnd()
                return unit
            }
        }
    }
}
