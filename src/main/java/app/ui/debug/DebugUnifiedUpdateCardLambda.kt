/*
 * Builds the service control card of the unified update debug screen from a captured context, view
 * model and auto refresh state. Variant 0 emits a padded column with a styled title, a row of two
 * buttons, a full-width third button, and a row holding a switch and its label. The three buttons
 * get click objects built from context and viewModel, and the switch reads autoRefreshState and
 * reports to a ViewModelActionLambda. Any other variant runs as the lazy list item: it wraps a new
 * variant 0 instance in a composableLambda and passes it to composeadapters.k_2.e.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.debug

import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import composeadapters.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import callbacks.ViewModelActionLambda
import com.google.android.gms.internal.ads.nk1
import com.oblatia.app.ui.debug.viewmodel.DebugUnifiedUpdateViewModel
import app.ui.usage.m5_2
import app.ui.usage.t5_2
import app.ui.usage.u5_2
import kotlin.jvm.internal.Lambda

/**
 * Service control card of the unified update debug screen; variant 0 is the card
 * content, any other variant is the list item holding the card.
 */
class DebugUnifiedUpdateCardLambda(
    @JvmField val context: Context?,
    @JvmField val viewModel: DebugUnifiedUpdateViewModel?,
    @JvmField val autoRefreshState: State<*>?,
    @JvmField val variant: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Starting modifier for both variants, used for the padding, both rows, the spacers and
        // the wide button.
        val baseModifier = m0.k_2.b
        when (variant) {
            0 -> {
                // The card scope receiver must not be null.
                receiver as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Skips when the masked flags equal 16 while the composer is skipping; changed 16
                // skips, whereas changed 0 or 17 runs the body.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1556149975, changed, -1,
                                "com.oblatia.app.ui.debug.DebugUnifiedUpdateScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DebugUnifiedUpdateScreen.kt:108)")
                    }
                    val paddedModifier = androidx.compose.foundation.layout.b_2.n(baseModifier, 16f)
                    val columnPolicy = s.p_2.a(s.i_2.c, nk1.R, composer, 0)
                    // The column node follows the usual order. Key hash, local map and modifier
                    // are captured, then a reusable node is started and created or reused. Finally
                    // the values are written, with the key hash written only when inserting or
                    // when it differs from the remembered one.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composeadapters.k_2.F(composer, paddedModifier)
                    val nodeFactory = j1.f_2.b
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    // The writer references are kept in locals so both nested rows below can reuse
                    // them, together with the same nodeFactory.
                    val setMeasurePolicy = j1.f_2.e
                    Updater.set_impl_2(updater, columnPolicy, setMeasurePolicy)
                    val setLocalMap = j1.f_2.d
                    Updater.set_impl_2(updater, localMap, setLocalMap)
                    val setKeyHash = j1.f_2.f
                    if (updater.inserting || updater.rememberedValue() != keyHash) {
                        k.j_2.x(keyHash, updater, keyHash, setKeyHash)
                    }
                    val setModifier = j1.f_2.c
                    Updater.set_impl_2(updater, materialized, setModifier)
                    if (isTraceInProgress()) {
                        // Reading the typography composition local gets its own trace section,
                        // separate from the card's.
                        traceEventStart(-942794935, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)")
                    }
                    // The consumed value is cast to t5_2, so a provider of any other type fails
                    // here with a ClassCastException.
                    val typography = composer.consume(u5_2.a) as t5_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val titleStyle = typography.f
                    // Field f of the typography is passed as the title's style argument.
                    m5_2.b("\u670d\u52a1\u63a7\u5236", null, 0L, 0L, null, t1.n_2.A, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, titleStyle, composer, 196614, 0, 65502)
                    // 8 feeds both row modifiers, the button row's spacing and the spacers, so
                    // changing it moves all of them together.
                    val smallGap = 8f
                    // Row with the two service buttons.
                    val buttonRowModifier = k.j_2.t(baseModifier, smallGap, composer, 6, baseModifier)
                    // The button row is a second node nested inside the column. It must be closed
                    // with endNode before the spacer and wide button, or those would be emitted
                    // inside the row.
                    val buttonRowPolicy = s.t0_2.a(s.i_2.h(smallGap), nk1.O, composer, 6)
                    val buttonRowKeyHash = composer.compoundKeyHash
                    val buttonRowLocalMap = composer.currentCompositionLocalMap
                    val buttonRowMaterialized = composeadapters.k_2.F(composer, buttonRowModifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // k.j_2.h takes the row policy and local map with their writer references and
                    // returns the updater that is then used for the key hash and modifier.
                    val buttonRowUpdater = k.j_2.h(composer, buttonRowPolicy, setMeasurePolicy, buttonRowLocalMap, setLocalMap)
                    if (buttonRowUpdater.inserting || buttonRowUpdater.rememberedValue() != buttonRowKeyHash) {
                        k.j_2.x(buttonRowKeyHash, buttonRowUpdater, buttonRowKeyHash, setKeyHash)
                    }
                    Updater.set_impl_2(buttonRowUpdater, buttonRowMaterialized, setModifier)
                    val rowScope = s.x0_2.a
                    // Both row buttons get the same s.w0_2.a(rowScope, 1.0f) modifier and differ
                    // only in their click object and content singleton.
                    l6.a_2.c(LeftServiceButtonClick(context, viewModel), s.w0_2.a(rowScope, 1.0f), false, null, null,
                            null, null, null, null, UnifiedUpdateSingletons.leftServiceButtonContent,
                            composer, 805306368, 508)
                    l6.a_2.c(RightServiceButtonClick(context, viewModel), s.w0_2.a(rowScope, 1.0f), false, null, null,
                            null, null, null, null, UnifiedUpdateSingletons.rightServiceButtonContent,
                            composer, 805306368, 508)
                    composer.endNode()
                    androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.g(baseModifier, smallGap),
                            composer, 6)
                    // The wide button sits in the column after the spacer, not in the row, and
                    // uses c_2.f(baseModifier) instead of the row scope modifier.
                    l6.a_2.c(WideServiceButtonClick(context, viewModel), androidx.compose.foundation.layout.c_2.f(baseModifier),
                            false, null, null, null, null, null, null, UnifiedUpdateSingletons.wideServiceButtonContent,
                            composer, 805306416, 508)
                    // Row with the auto refresh switch and its label.
                    val switchRowModifier = k.j_2.t(baseModifier, smallGap, composer, 6, baseModifier)
                    val rowAlignment = nk1.P
                    // Unlike the button row, the switch row policy is built from s.i_2.a, nk1.P
                    // and 48 rather than an 8 spacing.
                    val switchRowPolicy = s.t0_2.a(s.i_2.a, rowAlignment, composer, 48)
                    val switchRowKeyHash = composer.compoundKeyHash
                    val switchRowLocalMap = composer.currentCompositionLocalMap
                    val switchRowMaterialized = composeadapters.k_2.F(composer, switchRowModifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val switchRowUpdater = k.j_2.h(composer, switchRowPolicy, setMeasurePolicy, switchRowLocalMap, setLocalMap)
                    if (switchRowUpdater.inserting || switchRowUpdater.rememberedValue() != switchRowKeyHash) {
                        k.j_2.x(switchRowKeyHash, switchRowUpdater, switchRowKeyHash, setKeyHash)
                    }
                    Updater.set_impl_2(switchRowUpdater, switchRowMaterialized, setModifier)
                    // autoRefreshState must be non-null and hold a Boolean: the !! throws on null
                    // and the cast throws on any other value. The change callback is a
                    // ViewModelActionLambda built with viewModel and 12.
                    androidx.compose.material3.a_2.a(autoRefreshState!!.value as Boolean, ViewModelActionLambda(viewModel, 12),
                            null, null, false, null, null, composer, 0, 124)
                    androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.p(baseModifier, smallGap),
                            composer, 6)
                    m5_2.b("\u81ea\u52a8\u5237\u65b0\u72b6\u6001", null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                    // Ends the card's trace section only when k.j_2.B(composer) returns true.
                    if (k.j_2.B(composer)) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                // The lazy item scope receiver must not be null.
                receiver as androidx.compose.foundation.lazy.LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Same skip test as variant 0, applied to the list item.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1117448741, changed, -1,
                                "com.oblatia.app.ui.debug.DebugUnifiedUpdateScreen.<anonymous>.<anonymous>.<anonymous> (DebugUnifiedUpdateScreen.kt:105)")
                    }
                    // Wraps a new variant 0 instance in a composableLambda keyed -1556149975, the
                    // same number variant 0 uses for its trace event. The lambda is therefore
                    // remembered under one key in the composition rather than rebuilt as a new
                    // group.
                    composeadapters.k_2.e(androidx.compose.foundation.layout.c_2.f(baseModifier), null, null, null, null,
                            composableLambda(composer, -1556149975, true,
                                    DebugUnifiedUpdateCardLambda(context, viewModel, autoRefreshState, 0)),
                            composer, 196614, 30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
        return Unit
    }
}
