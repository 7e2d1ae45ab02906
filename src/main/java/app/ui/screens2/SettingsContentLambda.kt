/*
 * Supplies composable content for one of two places, chosen by kind: a time-picker row, or a
 * single button bound to both states. The time-picker row holds an hour column, a ":" separator
 * and a minute column. Each column stacks a label, a button row, the zero-padded current value and
 * a second button row. The hours and minutes MutableState objects are shared by the remembered
 * click lambdas and the displayed values. Each layout node is opened, filled with measure policy,
 * composition locals, key hash and modifier, then closed with endNode, so opens and closes must
 * stay balanced and properly nested.
 */
package app.ui.screens2

import androidx.compose.runtime.Applier
import composeadapters.ComposablesKt
import androidx.compose.runtime.Composer
import composeadapters.ComposerKt
import androidx.compose.runtime.MutableState
import composeadapters.Updater
import com.google.android.gms.internal.ads.nk1
import com.google.android.gms.internal.ads.p01
import com.google.android.gms.internal.ads.yz
import app.ui.usage.m5_2
import kotlin.jvm.internal.Lambda
import outline.ComposeOutlines
import outline.SettingsScreenKt
import app.ui.screens.SettingsContentAction

/**
 * A two-argument composable body (Composer plus changed flags) that holds the two time states and
 * the branch selector. The same instance renders different UI depending on kind, so callers must
 * pass the kind matching the place it is used.
 */
class SettingsContentLambda(
    @JvmField val hours: MutableState<Int>,
    @JvmField val minutes: MutableState<Int>,
    @JvmField val kind: Int,  // 0 = time picker dialog content, otherwise widget settings button
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Runs one composition pass for the branch picked by kind; any kind other than 0 falls into
     * the button branch, so values such as 1 or -5 behave alike.
     */
    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            0 -> {
                // When the masked changed flags equal 2 and the composer reports it may skip,
                // nothing below is emitted and the previous group content is kept; otherwise the
                // full layout is rebuilt.
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Tracing start and end are both guarded by the same isTraceInProgress check,
                    // so each started trace event is closed at the end of this branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1628020744, i, -1,
                            "com.oblatia.app.ui.screens.TimePickerDialog.<anonymous> (SettingsScreen.kt:1249)",
                        )
                    }
                    // Outer row holding the hour column, the separator and the minute column
                    val modifier = m0.k_2.b
                    // The outer row gets a modifier derived from the shared base modifier, while
                    // the inner columns and button rows below reuse the base modifier directly.
                    val rowModifier = androidx.compose.foundation.layout.c_2.f(modifier)
                    val rowArrangement = s.i_2.e
                    val verticalAlignment = nk1.P
                    // The row measure policy is created from the arrangement and vertical
                    // alignment; the same vertical alignment is reused later for every button row.
                    val rowPolicy = s.t0_2.a(rowArrangement, verticalAlignment, composer, 54)
                    val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val rowLocalMap = composer.currentCompositionLocalMap
                    // The key hash, local map and materialized modifier are captured before the
                    // node starts, because they describe the current position in the composition,
                    // not the new node.
                    val rowNodeModifier = composeadapters.k_2.F(composer, rowModifier)
                    val nodeFactory = j1.f_2.b
                    // Guard against an unexpected applier before any node is emitted.
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    // When inserting, a fresh node is created with the shared factory. On
                    // recomposition the existing node is reused, so the setters below only push
                    // values that differ.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Node properties are applied in a fixed order: measure policy, then
                    // composition locals, then key hash, then modifier; the child nodes repeat
                    // this order through the outline helpers.
                    val rowComposer = Updater.constructor_impl(composer)
                    val setMeasurePolicy = j1.f_2.e
                    Updater.set_impl_2(rowComposer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = j1.f_2.d
                    Updater.set_impl_2(rowComposer, rowLocalMap, setLocalMap)
                    val setKeyHash = j1.f_2.f
                    // The key hash is written only on first insertion or when the remembered value
                    // no longer equals it, which avoids redundant node updates on ordinary
                    // recomposition.
                    if (rowComposer.inserting || !SettingsScreenKt.valueEquals(rowComposer.rememberedValue(), rowKeyHash)) {
                        ComposeOutlines.updateCompositeKeyHash(rowKeyHash, rowComposer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = j1.f_2.c
                    // After the modifier is set, the outer row node stays open so that the hour
                    // column, separator and minute column become its children.
                    Updater.set_impl_2(rowComposer, rowNodeModifier, setModifier)

                    // Hour column
                    val horizontalAlignment = nk1.S
                    val columnArrangement = s.i_2.c
                    // Both columns share the same vertical arrangement and horizontal alignment,
                    // so the hour and minute sides lay out identically.
                    val hourColumnPolicy = s.p_2.a(columnArrangement, horizontalAlignment, composer, 48)
                    val hourColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val hourColumnLocalMap = composer.currentCompositionLocalMap
                    val hourColumnModifier = composeadapters.k_2.F(composer, modifier)
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // setColumnNode applies the measure policy and local map to the new column
                    // node; the key hash and modifier follow as separate steps.
                    val hourColumnComposer = ComposeOutlines.setColumnNode(
                        composer, hourColumnPolicy, setMeasurePolicy, hourColumnLocalMap, setLocalMap,
                    )
                    if (hourColumnComposer.inserting || !SettingsScreenKt.valueEquals(hourColumnComposer.rememberedValue(), hourColumnKeyHash)) {
                        ComposeOutlines.updateCompositeKeyHash(hourColumnKeyHash, hourColumnComposer, hourColumnKeyHash, setKeyHash)
                    }
                    Updater.set_impl_2(hourColumnComposer, hourColumnModifier, setModifier)
                    // The column label is emitted first, at font size 14, above the button row.
                    m5_2.b(
                        "\u5c0f\u65f6", null, 0L, p01.i0(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3078, 0, 131062,
                    )
                    // Button rows use a different arrangement from the outer row but the same
                    // vertical alignment; this arrangement is shared by all four button rows.
                    val buttonRowArrangement = s.i_2.a
                    val hourUpRowPolicy = s.t0_2.a(buttonRowArrangement, verticalAlignment, composer, 48)
                    val hourUpRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val hourUpRowLocalMap = composer.currentCompositionLocalMap
                    val hourUpRowModifier = composeadapters.k_2.F(composer, modifier)
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val hourUpRowComposer = ComposeOutlines.setRowNode(
                        composer, hourUpRowPolicy, setMeasurePolicy, hourUpRowLocalMap, setLocalMap,
                    )
                    if (hourUpRowComposer.inserting || !SettingsScreenKt.valueEquals(hourUpRowComposer.rememberedValue(), hourUpRowKeyHash)) {
                        ComposeOutlines.updateCompositeKeyHash(hourUpRowKeyHash, hourUpRowComposer, hourUpRowKeyHash, setKeyHash)
                    }
                    Updater.set_impl_2(hourUpRowComposer, hourUpRowModifier, setModifier)
                    // The replaceable group wraps the remembered click lambda so its slot stays
                    // keyed consistently whether or not it is rebuilt.
                    composer.startReplaceableGroup(559662629)
                    // The lambda is rebuilt only when the hours state object itself changed or
                    // nothing is remembered yet; a new value inside the same state does not force
                    // a rebuild.
                    val hoursChanged = composer.changed(hours)
                    val rememberedHourUp = composer.rememberedValue()
                    // Each of the four buttons passes a distinct integer together with its state
                    // to rememberStateAction: 13 and 14 for hours, 15 and 16 for minutes. Swapping
                    // them would swap the buttons' actions.
                    val onHourUp = (
                        if (hoursChanged || rememberedHourUp === Composer.Empty) {
                            ComposeOutlines.rememberStateAction(13, hours, composer)
                        } else {
                            rememberedHourUp
                        }
                        ) as Function0<*>
                    composer.endReplaceableGroup()
                    val hourUpContent = SettingsScreenLambdas.hourUpButtonContent
                    // The one-slot argument array is allocated here but filled only after the
                    // button row is closed, just before the value text is built.
                    val hourArgs = arrayOfNulls<Any>(1)
                    // The button receives the remembered click lambda and a shared content lambda
                    // from SettingsScreenLambdas, so its visual content is not recreated on each
                    // pass.
                    c4.k0_2.j(onHourUp, null, false, null, null, hourUpContent, composer, 196608, 30)
                    // Closes the upper hour button row so the value text becomes a sibling inside
                    // the hour column, not a child of the row.
                    composer.endNode()
                    // The hour value is read from the state at composition time. The "%02d"
                    // pattern pads it to two digits, so 7 shows as "07" and 12 as "12".
                    hourArgs[0] = SettingsScreenKt.hourValue(hours)
                    val hourText = yz.p(hourArgs, 1, "%02d", "format(...)")
                    val hourFontSize = p01.i0(24)
                    // The bold-weight value from t1.n_2.A is reused for the hour value, the
                    // separator and the minute value, so all three render with the same weight.
                    val valueFontWeight = t1.n_2.A
                    m5_2.b(
                        hourText, null, 0L, hourFontSize, null, valueFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 199680, 0, 131030,
                    )
                    val hourDownRowPolicy = s.t0_2.a(buttonRowArrangement, verticalAlignment, composer, 48)
                    val hourDownRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val hourDownRowLocalMap = composer.currentCompositionLocalMap
                    val hourDownRowModifier = composeadapters.k_2.F(composer, modifier)
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val hourDownRowComposer = ComposeOutlines.setRowNode(
                        composer, hourDownRowPolicy, setMeasurePolicy, hourDownRowLocalMap, setLocalMap,
                    )
                    if (hourDownRowComposer.inserting || !SettingsScreenKt.valueEquals(hourDownRowComposer.rememberedValue(), hourDownRowKeyHash)) {
                        ComposeOutlines.updateCompositeKeyHash(hourDownRowKeyHash, hourDownRowComposer, hourDownRowKeyHash, setKeyHash)
                    }
                    Updater.set_impl_2(hourDownRowComposer, hourDownRowModifier, setModifier)
                    // Same remember pattern as the upper button, with its own group key, so the
                    // two hour lambdas occupy separate slots.
                    composer.startReplaceableGroup(559663326)
                    val hoursChanged1 = composer.changed(hours)
                    val rememberedHourDown = composer.rememberedValue()
                    val onHourDown = (
                        if (hoursChanged1 || rememberedHourDown === Composer.Empty) {
                            ComposeOutlines.rememberStateAction(14, hours, composer)
                        } else {
                            rememberedHourDown
                        }
                        ) as Function0<*>
                    composer.endReplaceableGroup()
                    c4.k0_2.j(onHourDown, null, false, null, null, SettingsScreenLambdas.hourDownButtonContent, composer, 196608, 30)
                    // The first endNode closes the lower hour button row; the second closes the
                    // hour column.
                    composer.endNode()
                    composer.endNode()

                    // Separator between hours and minutes
                    val separatorFontSize = p01.i0(24)
                    // The separator sits between the two columns inside the outer row, with
                    // horizontal padding of 16 from the base modifier and the same size and weight
                    // as the values.
                    m5_2.b(
                        ":", androidx.compose.foundation.layout.b_2.p(modifier, 16f, 0.0f, 2), 0L, separatorFontSize, null,
                        valueFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131028,
                    )

                    // Minute column
                    val minuteColumnPolicy = s.p_2.a(columnArrangement, horizontalAlignment, composer, 48)
                    // The minute column mirrors the hour column step for step, reading the minutes
                    // state instead of hours.
                    val minuteColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val minuteColumnLocalMap = composer.currentCompositionLocalMap
                    val minuteColumnModifier = composeadapters.k_2.F(composer, modifier)
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val minuteColumnComposer = ComposeOutlines.setColumnNode(
                        composer, minuteColumnPolicy, setMeasurePolicy, minuteColumnLocalMap, setLocalMap,
                    )
                    if (minuteColumnComposer.inserting || !SettingsScreenKt.valueEquals(minuteColumnComposer.rememberedValue(), minuteColumnKeyHash)) {
                        ComposeOutlines.updateCompositeKeyHash(minuteColumnKeyHash, minuteColumnComposer, minuteColumnKeyHash, setKeyHash)
                    }
                    Updater.set_impl_2(minuteColumnComposer, minuteColumnModifier, setModifier)
                    // Minute column label at font size 14, matching the hour label.
                    m5_2.b(
                        "\u5206\u949f", null, 0L, p01.i0(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3078, 0, 131062,
                    )
                    val minuteUpRowPolicy = s.t0_2.a(buttonRowArrangement, verticalAlignment, composer, 48)
                    val minuteUpRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val minuteUpRowLocalMap = composer.currentCompositionLocalMap
                    val minuteUpRowModifier = composeadapters.k_2.F(composer, modifier)
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val minuteUpRowComposer = ComposeOutlines.setRowNode(
                        composer, minuteUpRowPolicy, setMeasurePolicy, minuteUpRowLocalMap, setLocalMap,
                    )
                    if (minuteUpRowComposer.inserting || !SettingsScreenKt.valueEquals(minuteUpRowComposer.rememberedValue(), minuteUpRowKeyHash)) {
                        ComposeOutlines.updateCompositeKeyHash(minuteUpRowKeyHash, minuteUpRowComposer, minuteUpRowKeyHash, setKeyHash)
                    }
                    Updater.set_impl_2(minuteUpRowComposer, minuteUpRowModifier, setModifier)
                    // The minute buttons are keyed on minutes only, so a change to the hours state
                    // object leaves these lambdas untouched.
                    composer.startReplaceableGroup(559664223)
                    val minutesChanged = composer.changed(minutes)
                    val rememberedMinuteUp = composer.rememberedValue()
                    val onMinuteUp = (
                        if (minutesChanged || rememberedMinuteUp === Composer.Empty) {
                            ComposeOutlines.rememberStateAction(15, minutes, composer)
                        } else {
                            rememberedMinuteUp
                        }
                        ) as Function0<*>
                    composer.endReplaceableGroup()
                    val minuteUpContent = SettingsScreenLambdas.minuteUpButtonContent
                    val minuteArgs = arrayOfNulls<Any>(1)
                    c4.k0_2.j(onMinuteUp, null, false, null, null, minuteUpContent, composer, 196608, 30)
                    composer.endNode()
                    // Filled after the upper minute row closes, as on the hour side. With "%02d",
                    // a minute value of 5 becomes "05".
                    minuteArgs[0] = SettingsScreenKt.minuteValue(minutes)
                    m5_2.b(
                        yz.p(minuteArgs, 1, "%02d", "format(...)"), null, 0L, p01.i0(24), null, valueFontWeight, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030,
                    )
                    val minuteDownRowPolicy = s.t0_2.a(buttonRowArrangement, verticalAlignment, composer, 48)
                    val minuteDownRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val minuteDownRowLocalMap = composer.currentCompositionLocalMap
                    val minuteDownRowModifier = composeadapters.k_2.F(composer, modifier)
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val minuteDownRowComposer = ComposeOutlines.setRowNode(
                        composer, minuteDownRowPolicy, setMeasurePolicy, minuteDownRowLocalMap, setLocalMap,
                    )
                    if (minuteDownRowComposer.inserting || !SettingsScreenKt.valueEquals(minuteDownRowComposer.rememberedValue(), minuteDownRowKeyHash)) {
                        ComposeOutlines.updateCompositeKeyHash(minuteDownRowKeyHash, minuteDownRowComposer, minuteDownRowKeyHash, setKeyHash)
                    }
                    Updater.set_impl_2(minuteDownRowComposer, minuteDownRowModifier, setModifier)
                    composer.startReplaceableGroup(559664928)
                    val minutesChanged1 = composer.changed(minutes)
                    val rememberedMinuteDown = composer.rememberedValue()
                    val onMinuteDown = (
                        if (minutesChanged1 || rememberedMinuteDown === Composer.Empty) {
                            ComposeOutlines.rememberStateAction(16, minutes, composer)
                        } else {
                            rememberedMinuteDown
                        }
                        ) as Function0<*>
                    composer.endReplaceableGroup()
                    c4.k0_2.j(onMinuteDown, null, false, null, null, SettingsScreenLambdas.minuteDownButtonContent, composer, 196608, 30)
                    // Three closes in sequence: the lower minute button row, then the minute
                    // column, then the outer row opened at the start of this branch.
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            else -> {
                // The button branch uses the same skip rule as the picker branch, with its own
                // trace key.
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -998168715, i, -1,
                            "com.oblatia.app.ui.screens.WidgetSettingsScreen.<anonymous> (WidgetSettingsScreen.kt:231)",
                        )
                    }
                    // The click action is remembered inside its own replaceable group so its slot
                    // position is stable across recompositions.
                    composer.startReplaceableGroup(1917272352)
                    // Both changed calls always run, because a non-short-circuit or is used. This
                    // keeps the composer's change tracking in step for both states.
                    val changed = composer.changed(hours) or composer.changed(minutes)
                    var remembered: Any? = composer.rememberedValue()
                    // A new SettingsContentAction holding both states and the value 3 is created
                    // and stored only on first composition or when either state object changed;
                    // otherwise the stored instance is reused.
                    if (changed || remembered === Composer.Empty) {
                        remembered = SettingsContentAction(hours, minutes, 3)
                        composer.updateRememberedValue(remembered)
                    }
                    // The remembered action is cast to a no-argument function and used as the
                    // button's click handler.
                    val onClick = remembered as Function0<*>
                    composer.endReplaceableGroup()
                    // Emits the button with the remembered click action and shared content from
                    // WidgetSettingsLambdas.
                    l6.a_2.h(
                        onClick, null, false, null, null, null, null, null, null, WidgetSettingsLambdas.buttonContent,
                        composer, 805306368, 510,
                    )
                    // Closes the trace event opened at the start of this branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
        }
    }
}
