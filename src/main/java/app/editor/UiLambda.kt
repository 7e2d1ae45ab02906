/*
 * Puts several unrelated composable bodies behind one three-argument function object. kind picks
 * the body, and the untyped first and second fields plus flag supply its inputs. invoke casts its
 * arguments to whatever the chosen body expects. The composing bodies share one protocol: skip
 * when the changed bits allow it, and bracket the work with trace events. Each layout node they
 * emit is opened with startReusableNode, filled through an Updater and closed with a matching
 * endNode. Kind 0 also wraps its work in its own replace group.
 */
package app.editor

import androidx.compose.foundation.gestures.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import composeadapters.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import composeadapters.rememberUpdatedState
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalLayoutDirection
import com.google.android.gms.internal.ads.bi1
import com.google.android.gms.internal.ads.nk1
import com.google.android.gms.internal.ads.p01
import com.oblatia.app.gplay.R
import content.ContentLambda
import controls.ButtonFactory
import androidx.compose.foundation.gestures.ScrollableState
import gestures.ScrollableStateImpl
import graphics.ColorPalette
import helpers.BoolHashHelper
import app.ui.chart.StateLambda
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.jvm.internal.Lambda
import composeadapters.k_2
import lambdas.PlaceLambda
import lambdas.UpdatedStateLambda
import layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import layout.ButtonScopeInstance
import layout.ColumnPolicy
import layout.RowPolicy
import material.ButtonStyle
import app.ui.usage.CardText
import app.ui.usage.ColorScheme
import app.ui.usage.ColorSchemeLocal
import material.IconView
import material.LayoutDefaults
import measure.Measurable
import measure.MeasureScope
import resources.StringFormatter
import shape.StrokeType
import style.TextAlign
import text.FontWeight
import trial.TrialInfo
import ui.Modifier
import unit.Constraints

/**
 * Composable bodies selected by [kind]: 0 the text field scroll modifier,
 * 1 a measure block, 2 and 3 button content, the rest the trial status card.
 */
class UiLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val flag: Boolean,
    @JvmField val second: Any?,
) : Lambda<Any>(3), (Any?, Any?, Any?) -> Any {

    /**
     * Builds a kind 1 instance with the first state as first and the second state as second. The
     * measure block then reads the width input from the first state and the height input from the
     * second.
     */
    constructor(flag: Boolean, state: MutableIntState, state1: MutableIntState) : this(1, state, flag, state1)

    /**
     * Shared body for kinds 2 and 3, which picks its content by kind again. intValue is the
     * changed bitmask handed in by invoke.
     */
    fun renderContent(`$this$Button`: RowScope, composer: Composer, intValue: Int) {
        val modifier = Modifier.INSTANCE
        when (kind) {
            2 -> {
                // 0x51 mask: skip when the inputs did not change
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            481490294,
                            intValue,
                            -1,
                            "com.oblatia.app.ui.components.CompactActionButton.<anonymous> (PieChartRefactored.kt:1366)"
                        )
                    }
                    // first holds an optional count, and a positive count takes priority over
                    // flag. For example, first = 42 renders "42%" even when flag is true, while
                    // null or 0 falls through to the flag test.
                    val intOrNull = first as Int?
                    if (intOrNull != null && intOrNull > 0) {
                        // Each of the three branches opens a replaceable group with its own key.
                        // When the chosen branch changes between recompositions, the composer then
                        // replaces that group's slots instead of matching them against another
                        // branch's content.
                        composer.startReplaceableGroup(-1071373739)
                        val component1 = "$intOrNull%"
                        val sp2 = p01.i0(16)
                        val bold2 = FontWeight.Bold
                        CardText.render(component1, null, ColorPalette.buttonContent, sp2, null, bold2, null, 0L, null, TextAlign(3), 0L, 0, false, 1, 0,
                            null, null, composer, 200064, 3072, 122322)
                        composer.endReplaceableGroup()
                    } else if (flag) {
                        composer.startReplaceableGroup(-1071373349)
                        IconView.render(p01.d0(), "已完成", c_2.m(modifier, 16),
                            ColorPalette.buttonContent, composer, 3504, 0)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1071373078)
                        val sp3 = p01.i0(16)
                        val bold3 = FontWeight.Bold
                        val textPrimary2 = ColorPalette.buttonContent
                        CardText.render(second as String, null, textPrimary2, sp3, null, bold3, null, 0L, null, TextAlign(3), 0L, 2, false, 1, 0,
                            null, null, composer, 200064, 3120, 120274)
                        composer.endReplaceableGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            else -> {
                // Kind 3, and any other kind that reaches this method, lands here; first and
                // second must both be Strings.
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1676943592,
                            intValue,
                            -1,
                            "com.oblatia.app.ui.offlinetimer.TabButton.<anonymous> (OfflineTimerScreen.kt:505)"
                        )
                    }
                    val verticalAlignment = nk1.P
                    val horizontalArrangement = Arrangement.spacedBy(6)
                    val title = first as String
                    val subtitle = second as String
                    val measurePolicy = RowPolicy.measurePolicy(horizontalArrangement, verticalAlignment, composer, 54)
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materialize = k_2.F(composer, modifier)
                    val factory = ComposableNode.factory
                    // Calls invalidApplier when the composer's applier is not an Applier, since
                    // the node operations that follow depend on it.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // A new node comes from the factory only while inserting. On recomposition the
                    // node already in this slot is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The Updater writes properties into the current node in a fixed order:
                    // measure policy, then local map, then key hash, then the materialized
                    // modifier. The key hash is written only when inserting or when the remembered
                    // hash differs from compoundKeyHash.
                    val updater = Updater<UiNode>(composer)
                    updater.set(measurePolicy, ComposableNode.setMeasurePolicy)
                    updater.set(currentCompositionLocalMap, ComposableNode.setLocalMap)
                    val setCompositeKeyHash = ComposableNode.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        BoolHashHelper.setCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    updater.set(materialize, ComposableNode.setModifier)
                    CardText.render(title, null, 0L, p01.i0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3072, 0, 131062)
                    val sp = p01.i0(14)
                    val light = FontWeight.Light
                    // flag marks the selected tab. The subtitle then becomes bold in the button
                    // content colour; otherwise it has normal weight in a fixed colour constant.
                    val weight = if (flag) FontWeight.Bold else FontWeight.Normal
                    val color: Long
                    if (flag) {
                        color = ColorPalette.buttonContent
                    } else {
                        val muted = ColorPalette.muted
                        color = -43234558140743680L
                    }
                    CardText.render(subtitle, null, color, sp, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3072, 0, 131026)
                    // Closes the row node opened by startReusableNode, with the two texts above as
                    // its children. This branch opens one node and closes one.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }

    /**
     * What p1, p2 and p3 carry depends on kind. For the composing kinds p2 is the Composer and p3
     * the changed bitmask. For kind 1 they are the MeasureScope, the Measurable and the
     * Constraints.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val modifier = Modifier.INSTANCE
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                // Kind 0 opens its own replace group and returns only after endReplaceGroup, so
                // any new early return in this branch would leave the group open.
                composer.startReplaceGroup(805428266)
                if (isTraceInProgress()) {
                    traceEventStart(
                        805428266,
                        intValue,
                        -1,
                        "androidx.compose.foundation.text.textFieldScrollable.<anonymous> (TextFieldScroll.kt:68)"
                    )
                }
                val isRtl = composer.consume(LocalLayoutDirection) == androidx.compose.ui.unit.LayoutDirection.Rtl
                val scrollableState = first as ScrollerPosition
                // z is false only for a horizontal orientation in a right-to-left layout. Vertical
                // gives true in either direction, and Horizontal gives true with Ltr but false
                // with Rtl. z is passed on in the call below.
                val z = (scrollableState.contraryDelta.value as androidx.compose.foundation.gestures.Orientation) == androidx.compose.foundation.gestures.Orientation.Vertical || !isRtl
                val changed = composer.changed(scrollableState)
                var rememberedValue = composer.rememberedValue()
                // The delta callback is rebuilt only when scrollableState differs from the last
                // composition or nothing is remembered yet. Otherwise the remembered StateLambda
                // is reused.
                if (changed || rememberedValue === Composer.Empty) {
                    rememberedValue = StateLambda(scrollableState, 20)
                    composer.updateRememberedValue(rememberedValue)
                }
                val onDelta = rememberedValue as Function1<*, *>
                if (isTraceInProgress()) {
                    traceEventStart(
                        -180460798,
                        0,
                        -1,
                        "androidx.compose.foundation.gestures.rememberScrollableState (ScrollableState.kt:161)"
                    )
                }
                // rememberUpdatedState keeps the latest onDelta in a State. The
                // ScrollableStateImpl below is created only once, with no change check, yet it
                // still reaches the newest callback through UpdatedStateLambda.
                val rememberUpdatedState = rememberUpdatedState(onDelta, composer, 0)
                var rememberedValue2 = composer.rememberedValue()
                if (rememberedValue2 === Composer.Empty) {
                    val updatedStateLambda = UpdatedStateLambda(rememberUpdatedState, 2)
                    val stateImpl = ScrollableStateImpl(updatedStateLambda)
                    composer.updateRememberedValue(stateImpl)
                    rememberedValue2 = stateImpl
                }
                val scrollable = rememberedValue2 as ScrollableState
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // Uses a non-short-circuit or so that both changed calls always run. Each changed
                // call advances the composer's slot position, so skipping the second would
                // misalign later reads.
                val changed2 = composer.changed(scrollable) or composer.changed(scrollableState)
                var rememberedValue3 = composer.rememberedValue()
                if (changed2 || rememberedValue3 === Composer.Empty) {
                    rememberedValue3 = ScrollLambda(scrollable, scrollableState)
                    composer.updateRememberedValue(rememberedValue3)
                }
                // Scrolling is enabled only when flag is set and maxValue is nonzero; for example,
                // maxValue 0f disables it even when flag is true. second must be the
                // MutableInteractionSource.
                val result = a_2.b(modifier, rememberedValue3 as ScrollLambda, scrollableState.contraryDelta.value as androidx.compose.foundation.gestures.Orientation,
                    null, flag && scrollableState.maxValue.floatValue != 0f, z, null, second as MutableInteractionSource, null)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                return result
            }

            // Measures and places exactly one child. The width input is bi1.W of the constraints
            // and the first state's value; the height input is bi1.V of the constraints and the
            // second state's value.
            1 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = (p3 as Constraints).value
                val state: IntState = first as MutableIntState
                val minSize = LayoutDefaults.size
                val width = bi1.W(constraints, state.intValue)
                val height = bi1.V(constraints, (second as MutableIntState).intValue)
                // When flag is set, both width bounds passed to copy are width, so the child gets
                // exactly that width. Otherwise the incoming minimum and maximum widths pass
                // through unchanged, and height is passed as a further bound.
                val placeable = measurable.measure(Constraints.copy(constraints, if (flag) width else Constraints.minWidth(constraints),
                    if (!flag) Constraints.maxWidth(constraints) else width, 0, height, 4))
                // The layout takes the placeable's measured width and height as its own size, so
                // this node never adds space around the child.
                return MeasureScope.layout(scope, placeable.width, placeable.height, PlaceLambda(placeable, 11))
            }

            // Kinds 2 and 3 both forward to renderContent, which tells them apart.
            2 -> {
                renderContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }

            3 -> {
                renderContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }

            else -> {
                // first must be the click callback and second the TrialInfo. flag set renders the
                // expired variant throughout, and flag clear renders the active one.
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1968939559,
                            intValue,
                            -1,
                            "com.oblatia.app.ui.screens.TrialStatusBanner.<anonymous> (HomeScreen.kt:885)"
                        )
                    }
                    // Three nodes are opened in turn: an outer row spaced between its children, an
                    // inner row holding the icon and a text column, and the column itself. The
                    // outer row later also receives the button.
                    val padded2 = b_2.n(c_2.f(modifier), 16)
                    val verticalAlignment = nk1.P
                    val boxArrangement = Arrangement.spaceBetween
                    val onClick = first as Function0<*>
                    val trialInfo = second as TrialInfo
                    val rowPolicy = RowPolicy.measurePolicy(boxArrangement, verticalAlignment, composer, 54)
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materialize = k_2.F(composer, padded2)
                    val factory = ComposableNode.factory
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<UiNode>(composer)
                    val setMeasurePolicy = ComposableNode.setMeasurePolicy
                    updater.set(rowPolicy, setMeasurePolicy)
                    val setLocalMap = ComposableNode.setLocalMap
                    updater.set(currentCompositionLocalMap, setLocalMap)
                    val setKeyHash = ComposableNode.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        BoolHashHelper.setCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash)
                    }
                    val setModifier = ComposableNode.setModifier
                    updater.set(materialize, setModifier)
                    // The inner row gets weight 1.0f inside the outer row.
                    val weightedSpecifier = with(ButtonScopeInstance.INSTANCE) { modifier.weight(1.0f) }
                    val rowPolicy2 = RowPolicy.measurePolicy(Arrangement.start, verticalAlignment, composer, 48)
                    val currentCompositeKeyHash2 = composer.compoundKeyHash
                    val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                    val materialize2 = k_2.F(composer, weightedSpecifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Applies the inner row's measure policy and local map through updateRow using
                    // the same setters as the outer row. The composer it returns then gets the key
                    // hash and modifier writes.
                    val composer2 = BoolHashHelper.updateRow(composer, rowPolicy2, setMeasurePolicy, currentCompositionLocalMap2, setLocalMap)
                    if (composer2.inserting || composer2.rememberedValue() != currentCompositeKeyHash2) {
                        BoolHashHelper.setCompositeKeyHash(currentCompositeKeyHash2, composer2, currentCompositeKeyHash2, setKeyHash)
                    }
                    Updater<UiNode>(composer2).set(materialize2, setModifier)
                    val icon = p01.j0()
                    val iconModifier = c_2.m(modifier, 24)
                    val iconTint: Long
                    // Each flag branch reads the colour scheme inside its own replaceable group.
                    // Expired tints the icon with expiredAccent and active with activeAccent, and
                    // the title and subtitle below repeat the same split.
                    if (flag) {
                        composer.startReplaceableGroup(-1380015411)
                        if (isTraceInProgress()) {
                            traceEventStart(-561618718, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                        }
                        val colorScheme = composer.consume(ColorSchemeLocal.local) as ColorScheme
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        iconTint = colorScheme.expiredAccent
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1380015326)
                        if (isTraceInProgress()) {
                            traceEventStart(-561618718, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                        }
                        val colorScheme = composer.consume(ColorSchemeLocal.local) as ColorScheme
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        iconTint = colorScheme.activeAccent
                        composer.endReplaceableGroup()
                    }
                    IconView.render(icon, null, iconModifier, iconTint, composer, 432, 0)
                    b_2.e(c_2.p(modifier, 12), composer, 6)
                    val columnPolicy = ColumnPolicy.measurePolicy(Arrangement.top, nk1.R, composer, 0)
                    val currentCompositeKeyHash3 = composer.compoundKeyHash
                    val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
                    val materialize3 = k_2.F(composer, modifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Same sequence as the inner row, but for the column, with its column measure
                    // policy applied through updateColumn.
                    val composer3 = BoolHashHelper.updateColumn(composer, columnPolicy, setMeasurePolicy, currentCompositionLocalMap3, setLocalMap)
                    if (composer3.inserting || composer3.rememberedValue() != currentCompositeKeyHash3) {
                        BoolHashHelper.setCompositeKeyHash(currentCompositeKeyHash3, composer3, currentCompositeKeyHash3, setKeyHash)
                    }
                    Updater<UiNode>(composer3).set(materialize3, setModifier)
                    // flag chooses the title resource, trial_expired or trial_active, and each
                    // lookup carries its own group key.
                    val title = if (flag) BoolHashHelper.stringResource(composer, 639926407, R.string.trial_expired, composer)
                    else BoolHashHelper.stringResource(composer, 639926505, R.string.trial_active, composer)
                    val sp14 = p01.i0(14)
                    val bold = FontWeight.Bold
                    val titleColor: Long
                    if (flag) {
                        composer.startReplaceableGroup(639926692)
                        if (isTraceInProgress()) {
                            traceEventStart(-561618718, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                        }
                        val colorScheme = composer.consume(ColorSchemeLocal.local) as ColorScheme
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        titleColor = colorScheme.expiredAccent
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(639926785)
                        if (isTraceInProgress()) {
                            traceEventStart(-561618718, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                        }
                        val colorScheme = composer.consume(ColorSchemeLocal.local) as ColorScheme
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        titleColor = colorScheme.activeAccent
                        composer.endReplaceableGroup()
                    }
                    CardText.render(title, null, titleColor, sp14, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199680, 0, 131026)
                    val subtitle: String
                    // Expired shows a fixed subtitle resource. Active formats trial_remaining_days
                    // with remainingDays as its only argument, so remainingDays 5 puts 5 into the
                    // format's placeholder.
                    if (flag) {
                        subtitle = BoolHashHelper.stringResource(composer, 639926977, R.string.trial_expired_subtitle, composer)
                    } else {
                        composer.startReplaceableGroup(639927078)
                        subtitle = StringFormatter.format(R.string.trial_remaining_days, arrayOf<Any?>(trialInfo.remainingDays), composer)
                        composer.endReplaceableGroup()
                    }
                    val sp12 = p01.i0(12)
                    val subtitleColor: Long
                    if (flag) {
                        composer.startReplaceableGroup(639927393)
                        if (isTraceInProgress()) {
                            traceEventStart(-561618718, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                        }
                        val colorScheme = composer.consume(ColorSchemeLocal.local) as ColorScheme
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        subtitleColor = colorScheme.expiredSubtitle
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(639927497)
                        if (isTraceInProgress()) {
                            traceEventStart(-561618718, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                        }
                        val colorScheme = composer.consume(ColorSchemeLocal.local) as ColorScheme
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        subtitleColor = colorScheme.activeSubtitle
                        composer.endReplaceableGroup()
                    }
                    CardText.render(subtitle, null, subtitleColor, sp12, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3072, 0, 131058)
                    // Closes the column and then the inner row, the reverse of their opening
                    // order. The outer row stays open so the button becomes its next child.
                    composer.endNode()
                    composer.endNode()
                    val contentPadding = ButtonStyle.contentPadding
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    val colorScheme = composer.consume(ColorSchemeLocal.local) as ColorScheme
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // Button colours come from the scheme's buttonContainer. The scheme is read
                    // here outside any flag group, because both flag paths need the same value.
                    val buttonColors = ButtonStyle.colors(colorScheme.buttonContainer, 0L, 0L, composer, 0, 14)
                    val weightSpecifier = StrokeType.rounded(8)
                    // The button calls onClick from first. Its content lambda is a ContentLambda
                    // built with flag, so it receives the same expired or active choice.
                    ButtonFactory.button(onClick, c_2.g(modifier, 36), false, weightSpecifier, buttonColors, null, null, null,
                        null, composableLambda(composer, -383439237, true, ContentLambda(8, flag)),
                        composer, 805306416, 484)
                    // Closes the outer row opened at the start of this branch, balancing the three
                    // startReusableNode calls with three endNode calls.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // The composing kinds return Unit; only kinds 0 and 1 produce a value, a modifier
                // and a measure result.
                return Unit
            }
        }
    }
}
