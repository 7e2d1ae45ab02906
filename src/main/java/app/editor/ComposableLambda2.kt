/*
 * Serves two unrelated Compose lambdas chosen by variant; each takes a Composer as its second
 * argument and change flags as its third, and neither reads the first. A nonzero variant emits a
 * card: a column node holding a header row with an icon and info text, then a counts row of three
 * StatItem entries built from firstCount, secondCount and the size of the payload list, and it
 * returns Unit. Variant 0 builds a height modifier from a minimum and maximum line count and a
 * TextStyle payload. It measures one and two lines of sample text and caches every step in
 * remembered composer slots before returning the modifier. Both paths open and close their trace
 * events and groups in matched pairs.
 */
package app.editor

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import composeadapters.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import apps.AppCategoryUpdater
import com.google.android.gms.internal.ads.nk1
import com.google.android.gms.internal.ads.p01
import com.google.android.gms.internal.play_billing.i0_2
import com.oblatia.app.gplay.R
import helpers.BoolHashHelper
import app.ui.usage.j2_2
import app.ui.usage.m5_2
import icons.TimeIcons
import kotlin.jvm.internal.Lambda
import app.editor.n1_2

/**
 * The meaning of the fields depends on variant. For the card, firstCount and secondCount are the
 * system and user counts and payload is a List. For variant 0 they are the minimum and maximum
 * line counts and payload is a TextStyle.
 */
class ComposableLambda2(
    val firstCount: Int,
    val secondCount: Int,
    val payload: Any?,
    val variant: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // The modifier starts empty and is returned unchanged by variant 0 when neither line limit
        // applies.
        val emptyModifier = m0.k_2.b
        var modifier: androidx.compose.ui.Modifier = emptyModifier
        if (this.variant != 0) {
            val composer = arg2 as Composer
            val changed = (arg3 as Number).toInt()
            // When the masked change bits equal 16 and the composer allows skipping, the whole
            // card is skipped and the nodes from the previous composition stay in place.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -873066274, changed, -1,
                        "com.oblatia.app.ui.screens.StatsCard.<anonymous> (ExcludedAppsScreen.kt:166)"
                    )
                }
                val columnModifier = androidx.compose.foundation.layout.b_2.n(modifier, 16)
                val systemCount = this.firstCount
                val userCount = this.secondCount
                val apps = this.payload as List<*>
                val columnPolicy = s.p_2.a(s.i_2.c, nk1.R, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = composeadapters.k_2.F(composer, columnModifier)
                val nodeFactory = j1.f_2.b
                // Each node below follows the same order: the applier check, then
                // startReusableNode, then createNode on first insertion or useNode on
                // recomposition. The slot sequence must match on every pass, so steps must not be
                // added conditionally.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val columnUpdater = Updater<j1.g_2>(composer)
                val setMeasurePolicy = j1.f_2.e
                columnUpdater.set(columnPolicy, setMeasurePolicy)
                val setLocals = j1.f_2.d
                columnUpdater.set(columnLocals, setLocals)
                val setKeyHash = j1.f_2.f
                // The key hash is written only on insertion or when it differs from the remembered
                // value, which avoids redundant node updates on recomposition.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    BoolHashHelper.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = j1.f_2.c
                columnUpdater.set(columnMaterialized, setModifier)

                // Header row: icon and info text
                val headerModifier = androidx.compose.foundation.layout.c_2.f(modifier)
                val headerPolicy = s.t0_2.a(s.i_2.g, nk1.P, composer, 54)
                val headerKeyHash = composer.compoundKeyHash
                val headerLocals = composer.currentCompositionLocalMap
                val headerMaterialized = composeadapters.k_2.F(composer, headerModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The helper applies the measure policy and locals with the same two setters the
                // column applies by hand above, then returns the composer used for the remaining
                // updates.
                val headerComposer = BoolHashHelper.updateNode(composer, headerPolicy, setMeasurePolicy, headerLocals, setLocals)
                if (headerComposer.inserting || headerComposer.rememberedValue() != headerKeyHash) {
                    BoolHashHelper.applyKeyHash(headerKeyHash, headerComposer, headerKeyHash, setKeyHash)
                }
                Updater<j1.g_2>(headerComposer).set(headerMaterialized, setModifier)
                j2_2.b(TimeIcons.statsIcon(), null, null, i0_2.m(composer).d, composer, 48, 4)
                val infoText = c4.k0_2.f0(R.string.exclusion_stats_info, composer)
                val fontSize = p01.i0(16)
                val fontWeight = t1.n_2.z
                m5_2.b(
                    infoText, null, i0_2.m(composer).d, fontSize, null, fontWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026
                )
                // This closes only the header row; the column stays open so the counts row becomes
                // its second child.
                composer.endNode()

                // Counts row
                val countsModifier = BoolHashHelper.spacedModifier(emptyModifier, 12, composer, 6, emptyModifier)
                val countsPolicy = s.t0_2.a(s.i_2.h, nk1.O, composer, 6)
                val countsKeyHash = composer.compoundKeyHash
                val countsLocals = composer.currentCompositionLocalMap
                val countsMaterialized = composeadapters.k_2.F(composer, countsModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val countsComposer = BoolHashHelper.updateNode(composer, countsPolicy, setMeasurePolicy, countsLocals, setLocals)
                if (countsComposer.inserting || countsComposer.rememberedValue() != countsKeyHash) {
                    BoolHashHelper.applyKeyHash(countsKeyHash, countsComposer, countsKeyHash, setKeyHash)
                }
                Updater<j1.g_2>(countsComposer).set(countsMaterialized, setModifier)
                AppCategoryUpdater.StatItem(
                    c4.k0_2.f0(R.string.system_apps, composer), systemCount,
                    i0_2.m(composer).d, composer, 0
                )
                AppCategoryUpdater.StatItem(
                    c4.k0_2.f0(R.string.user_apps, composer), userCount,
                    i0_2.m(composer).d, composer, 0
                )
                // The total is the length of the payload list, not systemCount plus userCount, so
                // the three figures need not add up.
                AppCategoryUpdater.StatItem(
                    c4.k0_2.f0(R.string.total_count, composer), apps.size,
                    i0_2.m(composer).d, composer, 0
                )
                // Whether traceEventEnd runs depends only on this helper's result, so the trace
                // opened at the top of the card is closed through it.
                if (BoolHashHelper.endGroupsAndCheckTrace(composer)) {
                    traceEventEnd()
                }
            }
            return Unit
        }
        val composer = arg2 as Composer
        val changed = (arg3 as Number).toInt()
        // Every exit from this path must reach endReplaceGroup, including the early return for
        // unlimited lines, or the group structure becomes unbalanced.
        composer.startReplaceGroup(408240218)
        if (isTraceInProgress()) {
            traceEventStart(
                408240218, changed, -1,
                "androidx.compose.foundation.text.heightInLines.<anonymous> (HeightInLinesModifier.kt:59)"
            )
        }
        val minLines = this.firstCount
        val maxLines = this.secondCount
        composeadapters.k_2.M(minLines, maxLines)
        // The defaults of 1 and Int.MAX_VALUE mean no constraint, so the modifier is returned as
        // it was and nothing is measured or remembered.
        if (minLines == 1 && maxLines == Int.MAX_VALUE) {
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
        } else {
            val density = composer.consume(LocalDensity)
            val fontFamilyResolver = composer.consume(LocalFontFamilyResolver)
            val layoutDirection = composer.consume(LocalLayoutDirection)
            val style = this.payload as androidx.compose.ui.text.TextStyle
            // The non-short-circuit or makes every changed call run on every pass. Each call uses
            // a composer slot, and skipping one would shift the slots that later reads depend on.
            val styleChanged = composer.changed(style) or composer.changed(layoutDirection)
            // The four remembered values below are read and written in a fixed order. Each is
            // recomputed only when its inputs changed or its slot is still empty, and is then
            // stored back.
            var resolvedStyleSlot = composer.rememberedValue()
            if (styleChanged || resolvedStyleSlot === Composer.Empty) {
                resolvedStyleSlot = p01.p0(style, layoutDirection)
                composer.updateRememberedValue(resolvedStyleSlot)
            }
            val resolvedStyle = resolvedStyleSlot as androidx.compose.ui.text.TextStyle
            val fontChanged = composer.changed(fontFamilyResolver) or composer.changed(resolvedStyle)
            var typefaceSlot = composer.rememberedValue()
            if (fontChanged || typefaceSlot === Composer.Empty) {
                val spanStyle = resolvedStyle.a
                val fontFamily = spanStyle.f
                val fontWeight = spanStyle.c
                // Missing style attributes fall back to t1.n_2.x for the weight, 0 for the style
                // and 1 for the synthesis before the resolver is called.
                val weight = fontWeight ?: t1.n_2.x
                val fontStyle = spanStyle.d
                val styleValue = if (fontStyle != null) fontStyle.a else 0
                val fontSynthesis = spanStyle.e
                val synthesisValue = if (fontSynthesis != null) fontSynthesis.a else 1
                // The resolver returns a State, and its value is read before each measurement
                // below, so a change in the typeface invalidates both cached heights.
                typefaceSlot = (fontFamilyResolver as androidx.compose.ui.text.font.FontFamily.Resolver).b(fontFamily, weight, styleValue, synthesisValue)
                composer.updateRememberedValue(typefaceSlot)
            }
            val typefaceState = typefaceSlot as State<*>

            // Height of a single line of sample text
            val typeface = typefaceState.value
            val layoutChanged = composer.changed(density) or composer.changed(fontFamilyResolver) or
                composer.changed(style) or composer.changed(layoutDirection)
            val oneLineChanged = composer.changed(typeface) or layoutChanged
            var oneLineSlot = composer.rememberedValue()
            if (oneLineChanged || oneLineSlot === Composer.Empty) {
                // Measures one line of the n1_2.a sample text and stores the result as a Number in
                // its own slot.
                oneLineSlot = a2.j_2.b(n1_2.a(resolvedStyle, density, fontFamilyResolver, n1_2.a, 1))
                composer.updateRememberedValue(oneLineSlot)
            }
            val oneLineHeight = (oneLineSlot as Number).toInt()

            // Height of two lines of sample text, used to derive the line height
            val typeface2 = typefaceState.value
            val densityOrFontChanged = composer.changed(density) or composer.changed(fontFamilyResolver)
            val twoLinesChanged = composer.changed(style) or densityOrFontChanged or
                composer.changed(layoutDirection) or composer.changed(typeface2)
            var twoLinesSlot = composer.rememberedValue()
            if (twoLinesChanged || twoLinesSlot === Composer.Empty) {
                val sampleText = n1_2.a
                // Joining two copies of the sample with a newline gives a two-line height, so the
                // difference from one line captures the line spacing as well.
                twoLinesSlot = a2.j_2.b(n1_2.a(resolvedStyle, density, fontFamilyResolver, sampleText + "\n" + sampleText, 2))
                composer.updateRememberedValue(twoLinesSlot)
            }
            // For example, a one-line height of 20 and a two-line height of 46 give a lineHeight
            // of 26. Three minimum lines then give 2 * 26 + 20 = 72, and five maximum lines give 4
            // * 26 + 20 = 124.
            val lineHeight = (twoLinesSlot as Number).toInt() - oneLineHeight
            var maxHeight: Int? = null
            // A limit left at its default stays null and is passed as Float.NaN, so only the
            // bounds that were actually set constrain the height.
            val minHeight: Int? = if (minLines == 1) {
                null
            } else {
                (minLines - 1) * lineHeight + oneLineHeight
            }
            if (maxLines != Int.MAX_VALUE) {
                maxHeight = (maxLines - 1) * lineHeight + oneLineHeight
            }
            modifier = androidx.compose.foundation.layout.c_2.h(
                modifier,
                if (minHeight != null) density.m0(minHeight) else Float.NaN,
                if (maxHeight != null) density.m0(maxHeight) else Float.NaN
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
        }
        // Variant 0 returns the modifier, which carries the height bounds only when at least one
        // line limit was set.
        return modifier
    }
}
