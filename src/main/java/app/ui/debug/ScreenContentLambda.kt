/*
 * Draws the content of two screens as Jetpack Compose UI, and the integer kind picks which one.
 * Kind 0 draws a diagnosis report card. Any other kind draws a usage screen from the padding
 * values passed in as the receiver. Both paths check the changed flags first and may skip the
 * whole body; otherwise they emit nested layout nodes by hand through the Composer. They show a
 * progress indicator while a Boolean state is true and real content otherwise. Every node start is
 * closed by an endNode in reverse order, and each replaceable group is closed before its parent
 * node ends.
 */
package app.ui.debug

import androidx.compose.foundation.a_2
import androidx.compose.ui.Modifier as FillElement
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import composeadapters.Updater
import composeadapters.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import coroutines.DiagnosisState as DiagnosisSummary
import app.ui.chart.StateLambda
import node.ComposableSingletons
import app.ui.usage.IconComposables
import app.ui.usage.LinearProgressComposables
import app.ui.usage.TextComposables
import com.google.android.gms.internal.ads.nk1
import com.google.android.gms.internal.ads.p01
import com.google.android.gms.internal.play_billing.i0_2
import app.ui.screens2.CoroutineHelpers
import common.IconSet
import common.Palette
import functions.ComposableFunction3
import functions.OneArgFunction
import kotlin.jvm.internal.Lambda
import composeadapters.k_2
import layouts.BoxPolicyFactory
import layouts.BoxPolicyKt
import androidx.compose.foundation.layout.PaddingValues
import layouts.Spacings
import lists.ListComposables
import modifiers.EmptyModifier
import nodes.NodeHelpers
import text.FontFamilies
import text.TextWeights
import theme.ThemeColors

/**
 * A three-argument composable lambda whose two State fields change role with kind. For kind 0,
 * usageItems holds the Boolean loading flag and uiState holds a DiagnosisSummary. For any other
 * kind, uiState holds the Boolean loading flag and usageItems holds the List of items. Reading
 * value on these State objects during composition is what makes this lambda recompose when they
 * change.
 */
class ScreenContentLambda(val usageItems: State<*>, val uiState: State<*>, val kind: Int) :
    Lambda<Any>(3), ComposableFunction3<Any?, Any?, Any?, Any> {
    /**
     * The receiver is only used by the usage branch, where it must be PaddingValues. composerValue
     * must be a Composer and changedValue a Number holding the Compose changed bitmask. Both
     * branches return Unit, whether they skip or draw.
     */
    override fun invoke(receiver: Any?, composerValue: Any?, changedValue: Any?): Any {
        val boxAlignment = nk1.J
        val startAlignment = nk1.R
        val baseModifier = EmptyModifier.INSTANCE
        // Only the value 0 selects the diagnosis card; every other value, negative ones included,
        // falls into the usage branch.
        when (kind) {
            0 -> {
                // Content of the diagnosis report card
                val composer = composerValue as Composer
                val flags = (changedValue as Number).toInt()
                // The body is skipped only when the masked bits equal 16 and the composer allows
                // skipping. For example, flags 16 gives 16 and 0x51 = 16, so it skips; flags 17
                // gives 17 and recomposes, because bit 0 forces a recompose.
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // traceEventStart runs only while tracing is active, and the matching
                    // traceEventEnd at the bottom repeats the same check, so the start and end
                    // events stay paired.
                    if (isTraceInProgress()) {
                        traceEventStart(457432425, flags, -1,
                            "com.oblatia.app.ui.debug.DebugDiagnosisScreen.<anonymous>.<anonymous> (DebugDiagnosisScreen.kt:88)")
                    }
                    val cardPadding = b_2.n(baseModifier, 16f)
                    val topArrangement = Spacings.top
                    val columnPolicy = BoxPolicyKt.columnPolicy(topArrangement, startAlignment, composer, 0)
                    // The compound key hash and the composition local map are read before
                    // startReusableNode. They therefore hold the values at this call site and are
                    // then written into the node being emitted.
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = k_2.F(composer, cardPadding)
                    val nodeFactory = ComposableSingletons.nodeConstructor
                    // invalidApplier is called when the composer's applier is not an Applier, and
                    // the check comes before any node is created or reused.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // While inserting, for a first composition or a new group, a fresh node is
                    // built from nodeFactory. Otherwise useNode takes the node already recorded at
                    // this position, so its previous settings are overwritten below.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.`constructor-impl`(composer)
                    val setPolicy = ComposableSingletons.setMeasurePolicy
                    Updater.`set-impl`(updater, columnPolicy, setPolicy)
                    val setLocals = ComposableSingletons.setCompositionLocals
                    Updater.`set-impl`(updater, currentCompositionLocalMap, setLocals)
                    val setKeyHash = ComposableSingletons.setCompositeKeyHash
                    // The key hash setter runs only on insertion or when the remembered hash
                    // differs from the current one, so an unchanged position does not rewrite it
                    // on every recomposition.
                    if (updater.inserting || updater.rememberedValue() != currentCompositeKeyHash) {
                        NodeHelpers.updateKeyHash(currentCompositeKeyHash, updater, currentCompositeKeyHash, setKeyHash)
                    }
                    val setModifier = ComposableSingletons.setModifier
                    Updater.`set-impl`(updater, materialized, setModifier)
                    val titleSize = p01.i0(16)
                    val titleWeight = TextWeights.emphasized
                    val spacing = 12f
                    TextComposables.text("诊断报告",
                        b_2.q(baseModifier, 0.0f, 0.0f, 0.0f, spacing, 7), 0L, titleSize, null, titleWeight,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131028)
                    // In this branch usageItems carries the loading flag. The title is drawn in
                    // both cases, and only the area below it switches between the indicator and
                    // the report.
                    if (usageItems.value as Boolean) {
                        // Loading indicator filling the card
                        composer.startReplaceableGroup(2068238705)
                        val fillSize: FillElement = c_2.c
                        val boxPolicy = BoxPolicyFactory.boxPolicy(boxAlignment, false)
                        val innerKeyHash = composer.compoundKeyHash
                        val innerLocalMap = composer.currentCompositionLocalMap
                        val innerMaterialized = k_2.F(composer, fillSize)
                        if (composer.applier !is Applier<*>) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        // startBoxNode is given the same measure-policy and locals setters that
                        // the outer node used through Updater directly, along with the box policy
                        // built for this node.
                        val innerUpdater = NodeHelpers.startBoxNode(composer, boxPolicy, setPolicy, innerLocalMap, setLocals)
                        if (innerUpdater.inserting
                            || innerUpdater.rememberedValue() != innerKeyHash) {
                            NodeHelpers.updateKeyHash(innerKeyHash, innerUpdater, innerKeyHash, setKeyHash)
                        }
                        Updater.`set-impl`(innerUpdater, innerMaterialized, setModifier)
                        LinearProgressComposables.indicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                        // endNode closes the box node before endReplaceableGroup closes its group,
                        // which mirrors the order in which they were opened.
                        composer.endNode()
                        composer.endReplaceableGroup()
                    } else {
                        // Scrollable report with overall status and details
                        composer.startReplaceableGroup(2068238972)
                        val innerModifier = a_2.m(c_2.c, a_2.j(composer))
                        val innerPolicy = BoxPolicyKt.columnPolicy(topArrangement, startAlignment, composer, 0)
                        val innerKeyHash = composer.compoundKeyHash
                        val innerLocalMap = composer.currentCompositionLocalMap
                        val innerMaterialized = k_2.F(composer, innerModifier)
                        if (composer.applier !is Applier<*>) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val innerUpdater = NodeHelpers.startColumnNode(composer, innerPolicy, setPolicy, innerLocalMap, setLocals)
                        if (innerUpdater.inserting
                            || innerUpdater.rememberedValue() != innerKeyHash) {
                            NodeHelpers.updateKeyHash(innerKeyHash, innerUpdater, innerKeyHash, setKeyHash)
                        }
                        Updater.`set-impl`(innerUpdater, innerMaterialized, setModifier)
                        // The summary state is read three times; each read returns the current
                        // value and registers this scope for changes.
                        val statusText = (uiState.value as DiagnosisSummary).status
                        val status = (uiState.value as DiagnosisSummary).status
                        // The color comes from the status string. The first literal picks the
                        // success color, the second picks the warning color, and any other status,
                        // including an unexpected one, falls back to the error color.
                        CoroutineHelpers.statusRow(6, composer,
                            if (status == "正常") ThemeColors.success()
                            else if (status == "警告") Palette.warning() else ThemeColors.error(),
                            "总体状态", statusText)
                        b_2.e(c_2.g(baseModifier, spacing), composer, 6)
                        val details = (uiState.value as DiagnosisSummary).details
                        val detailsSize = p01.i0(12)
                        val detailsFamily = FontFamilies.code
                        TextComposables.text(details, c_2.f(baseModifier), 0L, detailsSize, null, null, detailsFamily, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130996)
                        b_2.e(c_2.g(baseModifier, spacing), composer, 6)
                        // After the status row and the details text, the column ends with
                        // CoroutineHelpers.details. Its endNode closes this scrollable column, and
                        // the group then ends.
                        CoroutineHelpers.details(composer, 0)
                        composer.endNode()
                        composer.endReplaceableGroup()
                    }
                    // Closes the outer column node opened at the top of this branch, after
                    // whichever inner branch ran.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            else -> {
                // Content of the daily usage screen
                val paddingValues = receiver as PaddingValues
                val composer = composerValue as Composer
                var flags = (changedValue as Number).toInt()
                // When the low bits carry no information about paddingValues, the code asks the
                // composer. A changed value sets 4 and an unchanged one sets 2, so later checks
                // know whether the padding moved.
                if ((flags and 0xe) == 0) {
                    flags = flags or if (composer.changed(paddingValues)) 4 else 2
                }
                // With the mask 0x5b, skipping needs the value 18, meaning unchanged padding (2)
                // plus bit 4. For example, 2 or 16 gives 18 and can skip, while 4 or 16 gives 16
                // and recomposes.
                if ((flags and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1423598109, flags, -1,
                            "com.oblatia.app.ui.screens.DailyUsageScreen.<anonymous> (DailyUsageScreen.kt:110)")
                    }
                    val fillSize: FillElement = c_2.c
                    // The receiver's padding is applied to the full-size modifier, and the fixed
                    // content padding of 16f is added after that.
                    val padded = b_2.m(fillSize, paddingValues)
                    val contentPadding = 16f
                    val paddedContent = b_2.n(padded, contentPadding)
                    val topArrangement = Spacings.top
                    val columnPolicy = BoxPolicyKt.columnPolicy(topArrangement, startAlignment, composer, 0)
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = k_2.F(composer, paddedContent)
                    val nodeFactory = ComposableSingletons.nodeConstructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.`constructor-impl`(composer)
                    val setPolicy = ComposableSingletons.setMeasurePolicy
                    Updater.`set-impl`(updater, columnPolicy, setPolicy)
                    val setLocals = ComposableSingletons.setCompositionLocals
                    Updater.`set-impl`(updater, currentCompositionLocalMap, setLocals)
                    val setKeyHash = ComposableSingletons.setCompositeKeyHash
                    if (updater.inserting || updater.rememberedValue() != currentCompositeKeyHash) {
                        NodeHelpers.updateKeyHash(currentCompositeKeyHash, updater, currentCompositeKeyHash, setKeyHash)
                    }
                    val setModifier = ComposableSingletons.setModifier
                    Updater.`set-impl`(updater, materialized, setModifier)
                    // The checks run in order: loading first, then an empty list, then the list.
                    // While loading is true the indicator shows, even if the list is empty.
                    if (uiState.value as Boolean) {
                        // Loading indicator
                        composer.startReplaceableGroup(993764449)
                        val boxPolicy = BoxPolicyFactory.boxPolicy(boxAlignment, false)
                        val innerKeyHash = composer.compoundKeyHash
                        val innerLocalMap = composer.currentCompositionLocalMap
                        val innerMaterialized = k_2.F(composer, fillSize)
                        if (composer.applier !is Applier<*>) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val innerUpdater = NodeHelpers.startBoxNode(composer, boxPolicy, setPolicy, innerLocalMap, setLocals)
                        if (innerUpdater.inserting
                            || innerUpdater.rememberedValue() != innerKeyHash) {
                            NodeHelpers.updateKeyHash(innerKeyHash, innerUpdater, innerKeyHash, setKeyHash)
                        }
                        Updater.`set-impl`(innerUpdater, innerMaterialized, setModifier)
                        LinearProgressComposables.indicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                        composer.endNode()
                        composer.endReplaceableGroup()
                    } else if ((usageItems.value as List<*>).isEmpty()) {
                        // Empty state with icon and message
                        composer.startReplaceableGroup(993764720)
                        val boxPolicy = BoxPolicyFactory.boxPolicy(boxAlignment, false)
                        val innerKeyHash = composer.compoundKeyHash
                        val innerLocalMap = composer.currentCompositionLocalMap
                        val innerMaterialized = k_2.F(composer, fillSize)
                        if (composer.applier !is Applier<*>) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val innerUpdater = NodeHelpers.startBoxNode(composer, boxPolicy, setPolicy, innerLocalMap, setLocals)
                        if (innerUpdater.inserting
                            || innerUpdater.rememberedValue() != innerKeyHash) {
                            NodeHelpers.updateKeyHash(innerKeyHash, innerUpdater, innerKeyHash, setKeyHash)
                        }
                        Updater.`set-impl`(innerUpdater, innerMaterialized, setModifier)
                        // The empty-state column uses a different alignment and passes 48 as the
                        // changed flags, unlike the outer column's 0. It is nested inside the box
                        // node opened just before.
                        val centeredPolicy = BoxPolicyKt.columnPolicy(topArrangement, nk1.S, composer, 48)
                        val rowKeyHash = composer.compoundKeyHash
                        val rowLocalMap = composer.currentCompositionLocalMap
                        val rowMaterialized = k_2.F(composer, baseModifier)
                        if (composer.applier !is Applier<*>) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val rowUpdater = NodeHelpers.startColumnNode(composer, centeredPolicy, setPolicy, rowLocalMap, setLocals)
                        if (rowUpdater.inserting
                            || rowUpdater.rememberedValue() != rowKeyHash) {
                            NodeHelpers.updateKeyHash(rowKeyHash, rowUpdater, rowKeyHash, setKeyHash)
                        }
                        Updater.`set-impl`(rowUpdater, rowMaterialized, setModifier)
                        // The icon and the message both take their color from the same
                        // i0_2.m(composer).s value, so they change together.
                        IconComposables.icon(IconSet.noData(), null, c_2.m(baseModifier, 64f),
                            i0_2.m(composer).s, composer, 432, 0)
                        b_2.e(c_2.g(baseModifier, contentPadding), composer, 6)
                        val emptyTextStyle = i0_2.q(composer).j
                        TextComposables.text("没有找到使用数据", null,
                            i0_2.m(composer).s, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, emptyTextStyle, composer, 6, 0, 65530)
                        // There are two endNode calls: the first closes the inner column and the
                        // second the enclosing box, matching the two startReusableNode calls
                        // above.
                        composer.endNode()
                        composer.endNode()
                        composer.endReplaceableGroup()
                    } else {
                        // List of usage items
                        composer.startReplaceableGroup(993765641)
                        val itemSpacing = Spacings.spaced(contentPadding)
                        // The list content lambda is remembered in its own group. A new
                        // StateLambda is built only when usageItems differs from the last
                        // composition or no value is stored yet (Composer.Empty), so unchanged
                        // input keeps the same lambda instance.
                        composer.startReplaceableGroup(-57922132)
                        val changed = composer.changed(usageItems)
                        var content = composer.rememberedValue()
                        if (changed || content === Composer.Empty) {
                            content = StateLambda(usageItems, 12)
                            composer.updateRememberedValue(content)
                        }
                        // The remembered value is cast to a LazyListScope builder before it is
                        // handed to the list.
                        val listContent = content as (androidx.compose.foundation.lazy.LazyListScope) -> Unit
                        composer.endReplaceableGroup()
                        // The list gets the remembered builder and the spacing built from the 16f
                        // content padding.
                        ListComposables.verticalList(null, null, null, false, itemSpacing, null, null, false, listContent, composer, 24576, 239)
                        composer.endReplaceableGroup()
                    }
                    // Closes the outer padded column after the loading, empty or list branch has
                    // emitted its content.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
        }
    }
}
