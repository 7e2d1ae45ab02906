/*
 * Builds one of two Compose bodies, picked by variant: the main debug screen for a map of named
 * groups of DebugEntry lists, or a selector row of test-case names. Both branches cast the three
 * untyped arguments to a scope or padding, the Composer and the changed flags, then emit layout
 * nodes by hand. Each node is started, created or reused, given its measure policy, composition
 * locals, key hash and modifier, and later closed with endNode. Clicks reach callback through
 * remembered action objects, and index either marks the selected case or is handed to the summary
 * card content.
 */
package app.ui.debug

import actions.IndexedAction
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Applier
import composeadapters.ComposablesKt
import androidx.compose.runtime.Composer
import composeadapters.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.lambda.ActionDispatcher
import app.ui.rewardpunishment.LabelContent
import badges.GroupBadgeContent
import com.google.android.gms.internal.ads.bi1
import com.google.android.gms.internal.ads.nk1
import com.google.android.gms.internal.ads.p01
import app.ui.usage.m5_2
import app.ui.usage.n4_2
import app.ui.usage.t5_2
import app.ui.usage.u5_2
import kotlin.jvm.internal.Lambda
import composeadapters.k_2
import rows.EntryRows

// Variant 0 renders the main debug screen content, any other variant the test case selector card.
@Suppress("UNCHECKED_CAST")
class DebugScreenLambda(
    @JvmField val data: Any?,
    @JvmField val index: Int,
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val variant: Int
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    /**
     * The casts of p1, p2 and p3 throw ClassCastException when the caller passes types that do not
     * match the chosen variant. The screen itself is produced through the nodes emitted into the
     * composer, and the return value is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // These four values are read once and shared by both branches. horizontalAlignment goes
        // into the column policies, verticalAlignment into the row policies, and base into the
        // card, row, spacer and header modifiers.
        val rowScope = s.x0_2.a
        val verticalAlignment = nk1.O
        val horizontalAlignment = nk1.R
        val base = m0.k_2.b
        when (variant) {
            0 -> {
                val paddingValues = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When the low three bits carry nothing for paddingValues, the composer is asked
                // about it: a changed value adds 4 and an unchanged one adds 2. For example,
                // changed 0 with equal padding becomes 2.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                // The body is skipped only when the masked flags equal exactly 18 and the composer
                // allows skipping. For example, changed 18 with skipping true jumps to the group
                // end, touches no node and leaves the last pass's nodes in place.
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every traceEventStart here is guarded by isTraceInProgress and matched by a
                    // guarded traceEventEnd, so the two calls must stay in pairs.
                    if (isTraceInProgress()) {
                        traceEventStart(-1778463137, changed, -1,
                                "com.oblatia.app.ui.debug.DebugMainScreen.<anonymous> (DebugMainScreen.kt:264)")
                    }
                    // Unlike the modifiers further down, the outer column's modifier starts from
                    // c_2.c and takes the incoming paddingValues together with a value read from
                    // the composer.
                    val columnModifier = a_2.m(b_2.m(c_2.c, paddingValues), a_2.j(composer))
                    // data must be a Map with String keys and lists of DebugEntry as values, and
                    // both group loops throw on any other shape. The map's iteration order sets
                    // the order of the header cards and of the sections.
                    val groups = data as Map<*, *>
                    val columnPolicy = s.p_2.a(s.i_2.c, horizontalAlignment, composer, 0)
                    // The key hash and the local map are read before the node starts, so they
                    // describe the surrounding composition and can then be written onto the new
                    // column node.
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = k_2.F(composer, columnModifier)
                    val nodeFactory = j1.f_2.b
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    // On the first composition the composer is inserting and builds a fresh node
                    // from nodeFactory; on later passes it reuses the node already at this
                    // position. Each pass must therefore start nodes in the same order.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, local map, key hash and modifier are written onto the
                    // column node in that order, through the setters read from j1.f_2.
                    val columnComposer = Updater.`constructor-impl`(composer)
                    val setMeasurePolicy = j1.f_2.e
                    Updater.`set-impl`(columnComposer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = j1.f_2.d
                    Updater.`set-impl`(columnComposer, localMap, setLocalMap)
                    val setKeyHash = j1.f_2.f
                    // The key hash is written only when the node is new or its remembered hash
                    // differs, so an unchanged node is not rewritten on every recomposition.
                    if (columnComposer.inserting || columnComposer.rememberedValue() != keyHash) {
                        k.j_2.x(keyHash, columnComposer, keyHash, setKeyHash)
                    }
                    val setModifier = j1.f_2.c
                    Updater.`set-impl`(columnComposer, materialized, setModifier)
                    val fullWidth = c_2.f(base)
                    // largeSpacing (16f) and smallSpacing (8f) are reused for paddings and spacers
                    // across the whole screen, so changing either value shifts every place where
                    // it appears.
                    val largeSpacing = 16f
                    val cardModifier = b_2.n(fullWidth, largeSpacing)
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    // The color-scheme read has its own trace pair. Its c field goes through bi1.O
                    // to give cardColors for the summary card.
                    val colorScheme = composer.consume(i0.a1_2.a) as i0.z0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val cardColors = bi1.O(colorScheme.c, composer, 0)
                    val smallSpacing = 8f
                    // The summary card's content is DebugMainCardContent, built from index and
                    // groups and remembered under a fixed key, so recomposition finds the same
                    // lambda slot.
                    k_2.e(cardModifier, null, cardColors, bi1.P(smallSpacing, 6, 62), null,
                            composableLambda(composer, -355989129, true, DebugMainCardContent(index, groups)),
                            composer, 196614, 18)
                    // The row below holds one small card per group. It is a second node opened
                    // inside the column and is closed by the endNode that follows its loop.
                    val rowModifier = b_2.p(c_2.f(base), largeSpacing, 0.0f, 2)
                    val rowPolicy = s.t0_2.a(s.i_2.h(smallSpacing), verticalAlignment, composer, 6)
                    val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = k_2.F(composer, rowModifier)
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // rowComposer comes from k.j_2.h, which is given the same measure-policy and
                    // local-map setters used for the column node.
                    val rowComposer = k.j_2.h(composer, rowPolicy, setMeasurePolicy, rowLocalMap, setLocalMap)
                    if (rowComposer.inserting || rowComposer.rememberedValue() != rowKeyHash) {
                        k.j_2.x(rowKeyHash, rowComposer, rowKeyHash, setKeyHash)
                    }
                    Updater.`set-impl`(rowComposer, rowMaterialized, setModifier)
                    // The loop sits in a replaceable group with a fixed key, so the number of
                    // cards can change between passes without disturbing the slots that follow.
                    composer.startReplaceableGroup(650619631)
                    for (group in groups.entries) {
                        val key = group.key as String
                        val value = group.value as List<*>
                        // Each group's color comes from the DebugEntry returned for its list, and
                        // the cast throws if that result is anything else. The same color is used
                        // for the header card, the section bar and the badge.
                        val color = (c8.u_2.d2(value) as DebugEntry).color
                        // Each card gets the color with 0.1f through t0.v_2.b, and its content is
                        // GroupHeaderContent built from the color, the key and the list.
                        k_2.e(s.w0_2.a(rowScope, 1.0f), null, bi1.O(t0.v_2.b(color, 0.1f), composer, 0),
                                bi1.P(2f, 6, 62), null,
                                composableLambda(composer, 1737853272, true,
                                        GroupHeaderContent(color, key, value)), composer, 196608, 18)
                    }
                    // The loop group is closed first and the row node second, which keeps the
                    // group nested inside the node.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    // A spacer from c_2.g with largeSpacing separates the header row from the
                    // first section.
                    b_2.e(c_2.g(base, largeSpacing), composer, 6)
                    composer.startReplaceableGroup(650621097)
                    // This is a second pass over the same map. For each group it opens and closes
                    // a header row node and then a column node of entry rows within one iteration.
                    for (group in groups.entries) {
                        val key = group.key as String
                        val value = group.value as List<*>
                        val color = (c8.u_2.d2(value) as DebugEntry).color
                        val headerModifier = b_2.o(c_2.f(base), largeSpacing, smallSpacing)
                        val centerAlignment = nk1.P
                        // The section header row uses the nk1.P alignment, unlike the top row,
                        // which uses verticalAlignment.
                        val headerPolicy = s.t0_2.a(s.i_2.a, centerAlignment, composer, 48)
                        val headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                        val headerLocalMap = composer.currentCompositionLocalMap
                        val headerMaterialized = k_2.F(composer, headerModifier)
                        val headerNodeFactory = j1.f_2.b
                        if (composer.applier !is Applier<*>) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(headerNodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val headerComposer = Updater.`constructor-impl`(composer)
                        val headerSetMeasurePolicy = j1.f_2.e
                        Updater.`set-impl`(headerComposer, headerPolicy, headerSetMeasurePolicy)
                        val headerSetLocalMap = j1.f_2.d
                        Updater.`set-impl`(headerComposer, headerLocalMap, headerSetLocalMap)
                        val headerSetKeyHash = j1.f_2.f
                        if (headerComposer.inserting
                                || headerComposer.rememberedValue() != headerKeyHash) {
                            k.j_2.x(headerKeyHash, headerComposer, headerKeyHash, headerSetKeyHash)
                        }
                        val headerSetModifier = j1.f_2.c
                        Updater.`set-impl`(headerComposer, headerMaterialized, headerSetModifier)
                        // The first child of the header row uses the group color with 4f and 24f
                        // sizes and a 2f shape.
                        s.l_2.a(a_2.d(c_2.n(base, 4f, 24f), color, x.f_2.a(2f)), composer, 0)
                        val mediumSpacing = 12f
                        b_2.e(c_2.p(base, mediumSpacing), composer, 6)
                        val fontSize = p01.i0(18)
                        val fontWeight = t1.n_2.A
                        if (isTraceInProgress()) {
                            traceEventStart(-561618718, 0, -1,
                                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                        }
                        val headerColorScheme = composer.consume(i0.a1_2.a) as i0.z0_2
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        // The group key is drawn with the font size from p01.i0(18) and fontWeight
                        // t1.n_2.A, using the q color of the scheme read just above.
                        m5_2.b(key, null, headerColorScheme.q, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 199680, 0, 131026)
                        b_2.e(c_2.p(base, smallSpacing), composer, 6)
                        // The badge reuses the group color with 0.2f, twice the value passed to
                        // the header card, and shows GroupBadgeContent for the list and its color.
                        val badgeColor = t0.v_2.b(color, 0.2f)
                        n4_2.a(null, x.f_2.a(mediumSpacing), badgeColor, 0L, 0.0f, 0.0f, null,
                                composableLambda(composer, -1581788081, true,
                                        GroupBadgeContent(value, color)), composer, 12582912, 121)
                        // This endNode closes the header row, so the entries column that follows
                        // is its sibling inside the outer column, not its child.
                        composer.endNode()
                        val itemsModifier = b_2.p(c_2.f(base), largeSpacing, 0.0f, 2)
                        val itemsPolicy = s.p_2.a(s.i_2.h(smallSpacing), horizontalAlignment, composer, 6)
                        val itemsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                        val itemsLocalMap = composer.currentCompositionLocalMap
                        val itemsMaterialized = k_2.F(composer, itemsModifier)
                        if (composer.applier !is Applier<*>) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(headerNodeFactory)
                        } else {
                            composer.useNode()
                        }
                        // The entries column uses the header's node factory and setters, which are
                        // the same j1.f_2 members read for the outer column.
                        val itemsComposer = k.j_2.g(composer, itemsPolicy, headerSetMeasurePolicy, itemsLocalMap,
                                headerSetLocalMap)
                        if (itemsComposer.inserting
                                || itemsComposer.rememberedValue() != itemsKeyHash) {
                            k.j_2.x(itemsKeyHash, itemsComposer, itemsKeyHash, headerSetKeyHash)
                        }
                        Updater.`set-impl`(itemsComposer, itemsMaterialized, headerSetModifier)
                        // The fixed-key replaceable group lets the number of entries change from
                        // one pass to the next.
                        composer.startReplaceableGroup(650623074)
                        for (item in value as List<DebugEntry>) {
                            composer.startReplaceableGroup(2135703294)
                            // `or` is used instead of `||` so that both changed checks run on
                            // every pass and the remembered slots are read in the same order each
                            // time. A new ActionDispatcher is stored only when callback or item
                            // changed or nothing was stored yet; otherwise the row keeps the
                            // stored handler.
                            val invalid = composer.changedInstance(callback) or composer.changed(item)
                            var onClick = composer.rememberedValue()
                            if (invalid || onClick === Composer.Empty) {
                                onClick = ActionDispatcher(18, callback, item)
                                composer.updateRememberedValue(onClick)
                            }
                            val action = onClick as () -> Any?
                            composer.endReplaceableGroup()
                            EntryRows.EntryRow(item, action, composer, 0)
                        }
                        composer.endReplaceableGroup()
                        // endNode closes the entries column, and the spacer after it separates
                        // this section from the next one.
                        composer.endNode()
                        b_2.e(c_2.g(base, largeSpacing), composer, 6)
                    }
                    composer.endReplaceableGroup()
                    // After the last section one more spacer is emitted and the outer column is
                    // closed. With an empty map, only the card, an empty row and two spacers
                    // remain.
                    b_2.e(c_2.g(base, largeSpacing), composer, 6)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                val cardScope = p1 as androidx.compose.foundation.layout.ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This branch fills in no parameter bits. It skips only when the masked flags
                // equal exactly 16 while the composer is skipping, for example with changed 16.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1996233263, changed, -1,
                                "com.oblatia.app.ui.debug.TestCaseSelector.<anonymous> (DebugPieChartTestScreen.kt:134)")
                    }
                    val paddedModifier = b_2.n(base, 16f)
                    // data must be a List of String names, and it produces one chip per entry, in
                    // list order.
                    val testCases = data as List<*>
                    val columnPolicy = s.p_2.a(s.i_2.c, horizontalAlignment, composer, 0)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = k_2.F(composer, paddedModifier)
                    val nodeFactory = j1.f_2.b
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val columnComposer = Updater.`constructor-impl`(composer)
                    val setMeasurePolicy = j1.f_2.e
                    Updater.`set-impl`(columnComposer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = j1.f_2.d
                    Updater.`set-impl`(columnComposer, localMap, setLocalMap)
                    val setKeyHash = j1.f_2.f
                    if (columnComposer.inserting || columnComposer.rememberedValue() != keyHash) {
                        k.j_2.x(keyHash, columnComposer, keyHash, setKeyHash)
                    }
                    val setModifier = j1.f_2.c
                    Updater.`set-impl`(columnComposer, materialized, setModifier)
                    if (isTraceInProgress()) {
                        traceEventStart(-942794935, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)")
                    }
                    val typography = composer.consume(u5_2.a) as t5_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val titleStyle = typography.h
                    // The fixed title uses the h style of the typography read above, with base and
                    // 12f passed to b_2.q for its modifier.
                    m5_2.b("\u9009\u62e9\u6d4b\u8bd5\u7528\u4f8b",
                            b_2.q(base, 0.0f, 0.0f, 0.0f, 12f, 7), 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 65532)
                    val rowModifier = c_2.f(base)
                    val rowPolicy = s.t0_2.a(s.i_2.h(8f), verticalAlignment, composer, 6)
                    val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = k_2.F(composer, rowModifier)
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowComposer = k.j_2.h(composer, rowPolicy, setMeasurePolicy, rowLocalMap, setLocalMap)
                    if (rowComposer.inserting || rowComposer.rememberedValue() != rowKeyHash) {
                        k.j_2.x(rowKeyHash, rowComposer, rowKeyHash, setKeyHash)
                    }
                    Updater.`set-impl`(rowComposer, rowMaterialized, setModifier)
                    composer.startReplaceableGroup(1336179229)
                    // forEachIndexed supplies i, which serves both for the selection test against
                    // index and as the value captured by the click action. For example, with index
                    // 1 and three names only the second chip is selected, and with index -1 none
                    // is.
                    testCases.forEachIndexed { i, testCase ->
                        val name = testCase as String
                        val selected = index == i
                        val chipModifier = s.w0_2.a(rowScope, 1.0f)
                        composer.startReplaceableGroup(-1417162509)
                        // Both checks run on every pass because of `or`. A new IndexedAction is
                        // stored only when callback or i changed or the slot is empty.
                        val invalid = composer.changedInstance(callback) or composer.changed(i)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = IndexedAction(callback, i, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        val action = onClick as () -> Any?
                        composer.endReplaceableGroup()
                        // The chip's content is LabelContent, built with the name and 3.
                        i0.y0_2.c(selected, action,
                                composableLambda(composer, 415828764, true, LabelContent(name, 3)),
                                chipModifier, false, null, null, null, null, null, null, null, composer, 384, 0, 4080)
                    }
                    composer.endReplaceableGroup()
                    // The two endNode calls close the row and then the outer column, in the
                    // reverse of the order in which they were started.
                    composer.endNode()
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
        return Unit
    }
}
