/*
 * Supplies composable bodies used as content lambdas by the debug and settings screens. invoke
 * casts the scope argument to the type the chosen branch needs and emits that branch's UI through
 * the given Composer. Branch 2 lays out a column and nests a composableLambda built from branch 1
 * with the same state object, so the mode selector and the displayed chart both read one
 * MutableState. Branch 0 and branches 3 and above each emit one of two contents, chosen from the
 * state's value.
 */
package app.ui.debug

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import composeadapters.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.callbacks.StateCallback
import app.ui.components.AnimatedR
import app.ui.components.ChartModeSelector
import app.ui.components.DynamicColorChart
import app.ui.components.ModeLK
import app.ui.components.PieChartCore
import app.ui.components.PieChartTestFooter
import app.ui.components.SingleColorChart
import app.ui.components.isActiveState
import app.ui.components.isEnabledState
import com.google.android.gms.internal.ads.nk1
import com.google.android.gms.internal.ads.p01
import com.oblatia.app.gplay.R
import app.ui.usage.m5_2
import app.ui.usage.t5_2
import app.ui.usage.u5_2

// Composable content lambdas of the debug and settings screens, selected by [variant].
class SettingsButtonLambda(
    private val variant: Int,
    private val state: MutableState<*>
) : Function3<Any, Composer, Int, Unit> {
    /**
     * Each branch casts scope and state.value to the type it expects. A lambda built with a given
     * variant must therefore receive that branch's scope type and state value type, or the cast
     * throws ClassCastException.
     */
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (variant) {
            0 -> drawButton(scope as s.w0_2, composer, changed)
            1 -> { (scope as androidx.compose.foundation.layout.ColumnScope).run {
                // Skips only when bits 0 and 6 of changed are clear, bit 4 is set and the composer
                // allows skipping. For example, 0x10 skips, while 0x11 has bit 0 set and forces
                // the body to run again.
                if ((changed and 0x51) == 0x10 && composer.skipping) { composer.skipToGroupEnd()
                } else {
                    // Trace start here and traceEventEnd at the close of the branch are both gated
                    // on isTraceInProgress, so they stay paired.
                    if (isTraceInProgress()) { traceEventStart(
                        -79099894, changed, -1, "com.oblatia.app.ui.debug.DebugPieChartTestScreen.<anonymous>.<anonymous>.<anonymous> (DebugPieChartTestScreen.kt:86)")}
                    // The same spacing goes into the modifier below and into the last position of
                    // the title's b_2.q call.
                    val spacing = 16f
                    val paddedModifier = androidx.compose.foundation.layout.b_2.n(m0.k_2.b, spacing)
                    val measurePolicy = s.p_2.a(s.i_2.c, nk1.R, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = composeadapters.k_2.F(composer, paddedModifier)
                    val nodeFactory = j1.f_2.b
                    if (composer.applier !is Applier<*>) { invalidApplier() }
                    // Node emission keeps a fixed order: startReusableNode, then create or reuse
                    // the node, then set its properties, then endNode after all children. Leaving
                    // one step out unbalances the composer's node stack.
                    composer.startReusableNode()
                    // A new node is created only while inserting fresh content; on recomposition
                    // the existing node is reused and only its properties are updated.
                    if (composer.inserting) { composer.createNode(nodeFactory) } else { composer.useNode() }
                    val updater = Updater<j1.g_2>(composer)
                    updater.set(measurePolicy, j1.f_2.e)
                    updater.set(localMap, j1.f_2.d)
                    val setCompositeKeyHash = j1.f_2.f
                    // The compound key hash is written only on first insertion or when it differs
                    // from the remembered copy, so a recomposition with an unchanged hash skips
                    // the apply call.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    updater.set(materializedModifier, j1.f_2.c)
                    // MaterialTheme.typography
                    if (isTraceInProgress()) { traceEventStart(
                        -942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)")}
                    // Reading through composer.consume makes this scope depend on that composition
                    // local, so a new provided value recomposes it. The inner trace pair is
                    // separate from the branch's outer pair.
                    val typography = composer.consume(u5_2.a) as t5_2
                    if (isTraceInProgress()) { traceEventEnd() }
                    val titleStyle = typography.h
                    m5_2.b("组件测试区域",
                        androidx.compose.foundation.layout.b_2.q(m0.k_2.b, 0f, 0f, 0f, spacing, 7), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 65532)
                    // Mode is read through Number, so any numeric state type works. Each value
                    // opens its own replaceable group key, so switching mode swaps the group
                    // instead of reusing the previous chart's slots. Example: 3 shows
                    // DynamicColorChart, while 9 falls to else and shows PieChartCore under a key
                    // distinct from mode 0's.
                    when ((state.value as Number).toInt()) {
                        0 -> { composer.startReplaceableGroup(-1331487121); PieChartCore(composer, 0); composer.endReplaceableGroup() }
                        1 -> { composer.startReplaceableGroup(-1331487069); AnimatedR(composer, 0); composer.endReplaceableGroup() }
                        2 -> { composer.startReplaceableGroup(-1331487025); SingleColorChart(composer, 0); composer.endReplaceableGroup() }
                        3 -> { composer.startReplaceableGroup(-1331486976); DynamicColorChart(composer, 0); composer.endReplaceableGroup() }
                        4 -> { composer.startReplaceableGroup(-1331486934); ModeLK(composer, 0); composer.endReplaceableGroup() }
                        else -> { composer.startReplaceableGroup(-1331486882); PieChartCore(composer, 0); composer.endReplaceableGroup() }
                    }
                    // Closes the node opened by startReusableNode; it must come after the title
                    // and the chart.
                    composer.endNode()
                    if (isTraceInProgress()) { traceEventEnd() }
                }
            }}
            2 -> {
                val paddingValues = scope as androidx.compose.foundation.layout.PaddingValues
                var changed2: Int = changed
                // When the caller gave no information for the paddingValues slot (bits 1 to 3 all
                // zero), the composer is asked, and 4 (changed) or 2 (same) is ORed in. Example:
                // changed 0x10 with unchanged padding becomes 0x12.
                if ((changed2 and 0xe) == 0) { changed2 = changed2 or if (composer.changed(paddingValues)) 4 else 2 }
                // With the mask 0x5b, 0x12 passes the check and skips, while a padding change
                // yields 0x14, which masks to 0x10 and reruns the body.
                if ((changed2 and 0x5b) == 0x12 && composer.skipping) { composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) { traceEventStart(469925618, changed2, -1, "com.oblatia.app.ui.debug.DebugPieChartTestScreen.<anonymous> (DebugPieChartTestScreen.kt:65)") }
                    // The incoming paddingValues are folded into the modifier chain first, and the
                    // 16f spacing is added on top afterwards.
                    val scrollModifier = androidx.compose.foundation.a_2.m(androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c,
                        paddingValues), androidx.compose.foundation.a_2.j(composer))
                    val spacing = 16f
                    val paddedModifier = androidx.compose.foundation.layout.b_2.n(scrollModifier, spacing)
                    // Unlike branch 1, this policy is built from s.i_2.h(spacing) and passes flag
                    // 6 instead of 0.
                    val measurePolicy = s.p_2.a(s.i_2.h(spacing), nk1.R, composer, 6)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = composeadapters.k_2.F(composer, paddedModifier)
                    val nodeFactory = j1.f_2.b
                    if (composer.applier !is Applier<*>) { invalidApplier() }
                    composer.startReusableNode()
                    if (composer.inserting) { composer.createNode(nodeFactory) } else { composer.useNode() }
                    val updater = Updater<j1.g_2>(composer)
                    updater.set(measurePolicy, j1.f_2.e)
                    updater.set(localMap, j1.f_2.d)
                    val setCompositeKeyHash = j1.f_2.f
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    updater.set(materializedModifier, j1.f_2.c)
                    // Read once here, so the selector receives the mode current at this
                    // composition.
                    val selectedMode = (state.value as Number).toInt()
                    composer.startReplaceableGroup(-1417164579)
                    // The callback is rebuilt only when composer.changed reports a different state
                    // object or nothing has been remembered yet (Composer.Empty). Recompositions
                    // with the same state therefore hand ChartModeSelector the same callback
                    // instance.
                    val stateChanged = composer.changed(state)
                    var remembered = composer.rememberedValue()
                    if (stateChanged || remembered == Composer.Empty) {
                        remembered = StateCallback(2, state)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onModeSelected = remembered as (Int) -> Unit
                    // Closes the group that holds only the remembered callback, keeping its slot
                    // apart from the children emitted after it.
                    composer.endReplaceableGroup()
                    ChartModeSelector(selectedMode, onModeSelected, composer, 0)
                    s8.g0.f(null, 0f, 0L, composer, 0, 7)
                    // The nested content is branch 1 of this class, wrapped by composableLambda
                    // under key -79099894, the same key branch 1 passes to traceEventStart. It
                    // shares the state object with the selector above.
                    composeadapters.k_2.e(androidx.compose.foundation.layout.c_2.f(m0.k_2.b), null, null, null, null,
                        composableLambda(composer, -79099894, true, SettingsButtonLambda(1, state)),
                        composer, 196614, 0x1e)
                    // The footer is emitted inside the same node after the nested content, before
                    // endNode closes it.
                    PieChartTestFooter(composer, 0)
                    composer.endNode()
                    if (isTraceInProgress()) { traceEventEnd() }
                }
            }
            3 -> {
                (scope as s.w0_2).run {
                    if ((changed and 0x51) == 0x10 && composer.skipping) { composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) { traceEventStart(
                            -1559655870, changed, -1, "com.oblatia.app.ui.screens.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:246)")
                        }
                        // The label defaults to the manage string and switches to the enable
                        // string when isEnabledState(state) is false. Each outcome opens its own
                        // replaceable group, so the composer keeps the two apart.
                        var text = R.string.settings_action_manage
                        if (isEnabledState(state)) {
                            composer.startReplaceableGroup(1148005712)
                        } else {
                            composer.startReplaceableGroup(1148005765)
                            text = R.string.settings_action_enable
                        }
                        // The resource id goes to c4.k0_2.f0 while the chosen group is open, and
                        // the group closes only afterwards, so that call's slots belong to the
                        // matching outcome.
                        val label = c4.k0_2.f0(text, composer)
                        composer.endReplaceableGroup()
                        // This argument list, including p01.i0(16) and the masks 3072 and 131062,
                        // is repeated in branches 4 to 7 and in the else branch.
                        m5_2.b(label, null, 0L, p01.i0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3072, 0, 131062)
                        if (isTraceInProgress()) { traceEventEnd() }
                    }
                }
            }
            4 -> {
                (scope as s.w0_2).run {
                    if ((changed and 0x51) == 0x10 && composer.skipping) { composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) { traceEventStart(
                            -59692615, changed, -1, "com.oblatia.app.ui.screens.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:281)")
                        }
                        var text = R.string.settings_action_manage
                        // Unlike branch 3, this branch reads state.value directly, so it must hold
                        // a Boolean; any other type fails the cast.
                        if (state.value as Boolean) {
                            composer.startReplaceableGroup(1148007412)
                        } else {
                            composer.startReplaceableGroup(1148007465)
                            text = R.string.settings_action_enable
                        }
                        val label = c4.k0_2.f0(text, composer)
                        composer.endReplaceableGroup()
                        m5_2.b(label, null, 0L, p01.i0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3072, 0, 131062)
                        if (isTraceInProgress()) { traceEventEnd() }
                    }
                }
            }
            // Identical to branch 4 except for its trace key and group keys, which keep this row's
            // groups distinct from the others.
            5 -> {
                (scope as s.w0_2).run {
                    if ((changed and 0x51) == 0x10 && composer.skipping) { composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) { traceEventStart(
                            1279663325, changed, -1, "com.oblatia.app.ui.screens.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:317)")
                        }
                        var text = R.string.settings_action_manage
                        if (state.value as Boolean) {
                            composer.startReplaceableGroup(1148009293)
                        } else {
                            composer.startReplaceableGroup(1148009346)
                            text = R.string.settings_action_enable
                        }
                        val label = c4.k0_2.f0(text, composer)
                        composer.endReplaceableGroup()
                        m5_2.b(label, null, 0L, p01.i0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3072, 0, 131062)
                        if (isTraceInProgress()) { traceEventEnd() }
                    }
                }
            }
            // Same Boolean-driven label as branches 4 and 5, with its own trace key and group
            // keys.
            6 -> {
                (scope as s.w0_2).run {
                    if ((changed and 0x51) == 0x10 && composer.skipping) { composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) { traceEventStart(
                            773237946, changed, -1, "com.oblatia.app.ui.screens.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:353)")
                        }
                        var text = R.string.settings_action_manage
                        if (state.value as Boolean) {
                            composer.startReplaceableGroup(1148010985)
                        } else {
                            composer.startReplaceableGroup(1148011038)
                            text = R.string.settings_action_enable
                        }
                        val label = c4.k0_2.f0(text, composer)
                        composer.endReplaceableGroup()
                        m5_2.b(label, null, 0L, p01.i0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3072, 0, 131062)
                        if (isTraceInProgress()) { traceEventEnd() }
                    }
                }
            }
            // Same Boolean-driven label again, with its own trace key and group keys.
            7 -> {
                (scope as s.w0_2).run {
                    if ((changed and 0x51) == 0x10 && composer.skipping) { composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) { traceEventStart(
                            1606168507, changed, -1, "com.oblatia.app.ui.screens.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:388)")
                        }
                        var text = R.string.settings_action_manage
                        if (state.value as Boolean) {
                            composer.startReplaceableGroup(1148012686)
                        } else {
                            composer.startReplaceableGroup(1148012739)
                            text = R.string.settings_action_enable
                        }
                        val label = c4.k0_2.f0(text, composer)
                        composer.endReplaceableGroup()
                        m5_2.b(label, null, 0L, p01.i0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3072, 0, 131062)
                        if (isTraceInProgress()) { traceEventEnd() }
                    }
                }
            }
            else -> {
                (scope as s.w0_2).run {
                    if ((changed and 0x51) == 0x10 && composer.skipping) { composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) { traceEventStart(
                            -1855868228, changed, -1, "com.oblatia.app.ui.screens.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:426)")
                        }
                        var text = R.string.settings_action_manage
                        // The else branch covers every variant above 7 and any negative value, and
                        // it decides with isActiveState(state) instead of a direct Boolean cast.
                        if (isActiveState(state)) {
                            composer.startReplaceableGroup(1148014464)
                        } else {
                            composer.startReplaceableGroup(1148014517)
                            text = R.string.settings_action_enable
                        }
                        val label = c4.k0_2.f0(text, composer)
                        composer.endReplaceableGroup()
                        m5_2.b(label, null, 0L, p01.i0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3072, 0, 131062)
                        if (isTraceInProgress()) { traceEventEnd() }
                    }
                }
            }
        }
    }

    /**
     * Body for variant 0. While state.value is true it emits i0.r3_2.a with a 16f modifier and 2f
     * as its third argument; otherwise it emits a fixed text through m5_2.b. state.value must be a
     * Boolean.
     */
    private fun drawButton(scope: s.w0_2, composer: Composer, changed: Int) {
        scope.run {
            // Same skip rule as the other scoped branches: changed 0x10 may skip, while any value
            // with bit 0 set runs the body.
            if (((changed and 0x51) == 0x10 && composer.skipping)) { composer.skipToGroupEnd() } else {
                if (isTraceInProgress()) { traceEventStart(1928186107, changed, -1, "com.oblatia.app.ui.debug.DebugDataCollectionScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DebugDataCollectionScreen.kt:194)") }
                // Each outcome has its own group key, so flipping the state replaces the group's
                // content instead of reusing the previous slots.
                if (state.value as Boolean) { composer.startReplaceableGroup(-565014965)
                    i0.r3_2.a(androidx.compose.foundation.layout.c_2.m(m0.k_2.b, 16f), 0L, 2f, 0L, 0, composer, 0x186, 26)
                    composer.endReplaceableGroup() } else {
                    composer.startReplaceableGroup(-565014731)
                    m5_2.b("获取最近30分钟事件", null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                    composer.endReplaceableGroup()
                }
                if (isTraceInProgress()) { traceEventEnd() }
            }
        }
    }

}
