/*
 * Composes one lazy-list item of the home screen from the category held in categoryState. When a
 * category is present, it opens a column holding one of two bodies chosen by usageModeState, then
 * a row of three label chips, then four charts. When categoryState holds null, it draws a single
 * fixed-height placeholder box instead. Every input is a State read inside invoke, so a change to
 * any of them recomposes this item. User actions go back to HomeViewModel through wrapper lambdas
 * built with integer codes, and invoke must be called with a live Composer inside a LazyItemScope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screens2

import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalContext
import app.actions.CategoryActionLambda
import app.charts.AppCategoryUpdater
import app.clicks.ChipClickLambda
import app.lambdas.PairLambda
import app.ui.compose.DispatchLambda
import com.google.android.gms.internal.ads.bi1
import com.google.android.gms.internal.ads.nk1
import com.google.android.gms.internal.ads.p01
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.ui.viewmodel.HomeViewModel
import com.oblatia.app.utils.HomeLayoutSpacing
import com.oblatia.app.utils.OptimizedChartSizes
import com.oblatia.app.utils.ScalingFactorUtils

/**
 * 首页中所选分类的统计内容
 */
@OptIn(InternalComposeApi::class)
class HomeCategoryListContent(
    private val categoryState: State<AppCategoryEntity?>,
    private val spacing: HomeLayoutSpacing,
    private val isCompact: Boolean,
    private val isWide: Boolean,
    private val chartSizes: OptimizedChartSizes,
    private val usageModeState: State<Boolean>,
    private val barWidthState: State<Int>,
    private val barSpacingState: State<Int>,
    private val barPaddingState: State<Int>,
    private val highlightState: State<Boolean>,
    private val selectedState: State<Boolean>,
    private val enabledState: State<Boolean>,
    private val visibleState: State<Boolean>,
    private val ratioState: State<Int>,
    private val titleState: State<String>,
    private val subtitleState: State<String>,
    private val topValueState: State<Int>,
    private val bottomValueState: State<Int>,
    private val viewModel: HomeViewModel,
    private val firstListState: State<List<Any?>>,
    private val firstFlagState: State<Boolean>,
    private val secondListState: State<List<Any?>>,
    private val flagOneState: State<Boolean>,
    private val flagTwoState: State<Boolean>,
    private val flagThreeState: State<Boolean>,
    private val flagFourState: State<Boolean>,
    private val valueOneState: State<Int>,
    private val valueTwoState: State<Int>,
    private val valueThreeState: State<Int>,
    private val toggleOneState: State<Boolean>,
    private val toggleTwoState: State<Boolean>,
    private val toggleThreeState: State<Boolean>,
    private val sizeOneState: State<Int>,
    private val sizeTwoState: State<Int>,
    private val sizeThreeState: State<Int>,
    private val dailyListState: State<List<Any?>>,
    private val weeklyListState: State<List<Any?>>,
    private val monthlyListState: State<List<Any?>>,
    private val dayLabelState: State<String>,
    private val weeklyChartState: State<List<Any?>>,
    private val monthlyChartState: State<List<Any?>>,
    private val dailyChartState: State<List<Any?>>
) : (androidx.compose.foundation.lazy.LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: androidx.compose.foundation.lazy.LazyItemScope, composer: Composer, flags: Int) {
        var combinedFlags = flags
        // When the caller left the item bits (mask 14) at zero, the item's change status is worked
        // out here: 4 if composer.changed(item) is true, 2 if not.
        if ((combinedFlags and 14) == 0) {
            val changedFlag = if (composer.changed(item)) 4 else 2
            combinedFlags = combinedFlags or changedFlag
        }
        // (combinedFlags and 91) xor 18 is zero only when the masked bits equal exactly 18. For
        // example, incoming flags 16 with an unchanged item give 16 or 2 = 18. In that case, if
        // composer.skipping is also true, the body is skipped and the else branch at the end runs.
        if ((combinedFlags and 91 xor 18) != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    252936586,
                    combinedFlags,
                    -1,
                    "com.oblatia.app.ui.screens.HomeScreen.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:209)"
                )
            }
            // The category is read once, and the rest of the body follows from it: null leads to
            // the placeholder, any other value to the full column.
            val category = categoryState.value
            // This group is opened and closed on both paths, around the whole if expression, so
            // the placeholder call always comes after it.
            composer.startReplaceableGroup(-138959498)
            // Every modifier below is built from this one base value; each child starts its own
            // chain from it.
            val modifier = m0.k_2.b
            val shown = if (category == null) {
                null
            } else {
                val isCompactValue = isCompact
                val isWideValue = isWide
                val columnModifier = androidx.compose.foundation.layout.c_2.f(modifier)
                // spacing.itemSpacing is the only field of spacing this code uses, and it goes
                // into the column's measure policy.
                val columnMeasurePolicy = s.p_2.a(s.i_2.h(spacing.itemSpacing), nk1.R, composer, 0)
                val columnKeyHash = composer.compositeKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val materializedColumnModifier = composeadapters.k_2.F(composer, columnModifier)
                val nodeFactory = j1.f_2.b
                // invalidApplier() stops composition with an error when the composer's applier is
                // not an Applier, before any node is created.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // The node started here stays open until the endNode after DailyChartDetail.
                // Everything emitted in between, including the chip row, becomes its children, so
                // moving either call changes the tree.
                composer.startReusableNode()
                // On first composition the node is created with nodeFactory. Later passes reuse
                // the existing node, and the setters below update it in place.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val columnUpdater = Updater<j1.g_2>(composer)
                val setMeasurePolicy = j1.f_2.e
                columnUpdater.set(columnMeasurePolicy, setMeasurePolicy)
                val setLocalMap = j1.f_2.d
                columnUpdater.set(columnLocalMap, setLocalMap)
                val setCompositeKeyHash = j1.f_2.f
                // The key hash is written only on insert or when the remembered value differs, so
                // an unchanged hash causes no update.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    k.j_2.x(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                }
                val setModifier = j1.f_2.c
                columnUpdater.set(materializedColumnModifier, setModifier)
                // Each mode's body sits in its own replaceable group with a distinct key.
                // Switching usageModeState therefore replaces the old content rather than reusing
                // its slots.
                if (usageModeState.value) {
                    composer.startReplaceableGroup(-2015098752)
                    // Arguments are positional, and many share a type, so swapping two still
                    // compiles but feeds the wrong state. The callback wrappers differ only by
                    // their codes: HomeViewModelCallback 10 to 15 and PairLambda 15.
                    p01.q(
                        barWidthState.value,
                        barSpacingState.value,
                        barPaddingState.value,
                        highlightState.value,
                        selectedState.value,
                        enabledState.value,
                        visibleState.value,
                        category.id,
                        category.name,
                        ratioState.value,
                        titleState.value,
                        subtitleState.value,
                        topValueState.value,
                        bottomValueState.value,
                        HomeViewModelCallback(viewModel, 10),
                        HomeViewModelCallback(viewModel, 11),
                        HomeViewModelCallback(viewModel, 12),
                        firstListState.value,
                        firstFlagState.value,
                        secondListState.value,
                        flagOneState.value,
                        PairLambda(15, category, viewModel),
                        flagTwoState.value,
                        flagThreeState.value,
                        flagFourState.value,
                        isCompactValue,
                        valueOneState.value,
                        valueTwoState.value,
                        valueThreeState.value,
                        HomeViewModelCallback(viewModel, 13),
                        HomeViewModelCallback(viewModel, 14),
                        toggleOneState.value,
                        toggleTwoState.value,
                        toggleThreeState.value,
                        isWideValue,
                        sizeOneState.value,
                        sizeTwoState.value,
                        sizeThreeState.value,
                        HomeViewModelCallback(viewModel, 15),
                        androidx.compose.foundation.layout.c_2.f(modifier),
                        composer,
                        0,
                        1090519040,
                        0,
                        805306368,
                        0,
                        0
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-2015095242)
                    // The other mode passes the daily, weekly and monthly lists with the category
                    // name. It also passes CategoryActionLambda, which carries both the category
                    // and categoryState with code 25.
                    CoroutineHelpers.CategoryUsageContent(
                        dailyListState.value,
                        weeklyListState.value,
                        category.name,
                        monthlyListState.value,
                        CategoryActionLambda(category, viewModel, categoryState, 25),
                        androidx.compose.foundation.layout.c_2.f(modifier),
                        composer,
                        200776,
                        0
                    )
                    composer.endReplaceableGroup()
                }
                // The chip row is a second node opened inside the column. Its modifier is built
                // from scaledDp(2) taken from ScalingFactorUtils.
                val paddedModifier = androidx.compose.foundation.layout.b_2.p(
                    androidx.compose.foundation.layout.c_2.f(modifier),
                    0.0f,
                    ScalingFactorUtils.scaledDp(2, composer, 54),
                    1
                )
                val rowMeasurePolicy = s.t0_2.a(s.i_2.e, nk1.P, composer, 54)
                val rowKeyHash = composer.compositeKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val materializedRowModifier = composeadapters.k_2.F(composer, paddedModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // From here on, the row's setup uses the composer returned by k.j_2.h. That call
                // gets the row's measure policy and local map together with the same setters the
                // column used.
                val rowComposer = k.j_2.h(composer, rowMeasurePolicy, setMeasurePolicy, rowLocalMap, setLocalMap)
                if (rowComposer.inserting || rowComposer.rememberedValue() != rowKeyHash) {
                    k.j_2.x(rowKeyHash, rowComposer, rowKeyHash, setCompositeKeyHash)
                }
                Updater<j1.g_2>(rowComposer).set(materializedRowModifier, setModifier)
                // Each label is compared with dayLabelState.value, so that state must hold one of
                // these exact strings for any chip to show as selected. For example, a value of
                // "周" selects only the second chip.
                val segments = listOf("日", "周", "月")
                // The context is read once before the loop and shared by all three label lambdas.
                val context: Context = composer.consume(LocalContext)
                composer.startReplaceableGroup(-2015093335)
                // Chips are emitted in list order. Each chip gets its own ChipClickLambda (code
                // 20) and its own label lambda (PairLambda code 16), both built around that chip's
                // segment string.
                for (segment in segments) {
                    val isSelected = dayLabelState.value == segment
                    val updatedModifier = androidx.compose.foundation.layout.b_2.q(
                        modifier,
                        0.0f,
                        0.0f,
                        ScalingFactorUtils.scaledDp(8, composer, 54),
                        0.0f,
                        11
                    )
                    val accentColor = com.google.android.gms.internal.play_billing.i0_2.m(composer).a
                    val onAccentColor = com.google.android.gms.internal.play_billing.i0_2.m(composer).b
                    val chipColors = i0.g2_2.a(
                        com.google.android.gms.internal.play_billing.i0_2.m(composer).p,
                        com.google.android.gms.internal.play_billing.i0_2.m(composer).q,
                        accentColor,
                        onAccentColor,
                        composer,
                        3452
                    )
                    i0.y0_2.c(
                        isSelected,
                        ChipClickLambda(20, viewModel, segment),
                        composableLambda(composer, -1608703563, true, PairLambda(16, context, segment)),
                        updatedModifier,
                        false,
                        null,
                        null,
                        null,
                        chipColors,
                        null,
                        null,
                        null,
                        composer,
                        384,
                        0,
                        3824
                    )
                }
                // This closes the loop's group. endNode then finishes the row, so the charts below
                // are added to the column instead of the row.
                composer.endReplaceableGroup()
                composer.endNode()
                // All four chart calls run every time the column is composed; no branch on
                // dayLabelState chooses between them here. Each chart gets a modifier built from
                // chartSizes.chartHeight.
                AppCategoryUpdater.WeeklyChart(
                    weeklyChartState.value,
                    androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.f(modifier),
                        chartSizes.chartHeight
                    ),
                    composer,
                    8,
                    0
                )
                val monthlyChartList = monthlyChartState.value
                val monthlyModifier = androidx.compose.foundation.layout.c_2.f(modifier)
                // chartHeight is read once and reused for the monthly, daily and detail charts.
                val chartHeight = chartSizes.chartHeight
                AppCategoryUpdater.MonthlyChart(
                    monthlyChartList,
                    androidx.compose.foundation.layout.c_2.g(monthlyModifier, chartHeight),
                    composer,
                    8,
                    0
                )
                AppCategoryUpdater.DailyChart(
                    dailyChartState.value,
                    androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.f(modifier), chartHeight),
                    composer,
                    8,
                    0
                )
                // The detail chart reuses dailyChartState, so it and the daily chart draw from the
                // same list within one pass. Its DispatchLambda carries the same category, view
                // model, categoryState and code 25 as CategoryActionLambda.
                AppCategoryUpdater.DailyChartDetail(
                    dailyChartState.value,
                    DispatchLambda(category, viewModel, categoryState, 25),
                    androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.f(modifier), chartHeight),
                    composer,
                    8,
                    0
                )
                // This ends the column node. The Unit that follows makes shown non-null, so the
                // placeholder below is skipped.
                composer.endNode()
                Unit
            }
            composer.endReplaceableGroup()
            // This placeholder path is reached only when categoryState held null. It draws a box
            // built from scaledDp(200), coloured from colorScheme.r and 0.5f, with
            // HomeScreenLambdas.placeholderContent as its content.
            if (shown == null) {
                val boxModifier = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.f(modifier),
                    ScalingFactorUtils.scaledDp(200, composer, 54)
                )
                if (isTraceInProgress()) {
                    traceEventStart(
                        -561618718,
                        0,
                        -1,
                        "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                    )
                }
                // The colour scheme is read from the composition local i0.a1_2.a and cast. A value
                // of any other type there throws ClassCastException.
                val colorScheme = composer.consume(i0.a1_2.a) as i0.z0_2
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composeadapters.k_2.e(
                    boxModifier,
                    null,
                    bi1.O(
                        t0.v_2.b(colorScheme.r, 0.5f),
                        composer,
                        0
                    ),
                    null,
                    null,
                    HomeScreenLambdas.placeholderContent,
                    composer,
                    196608,
                    26
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping the item's group leaves what was emitted on the last pass in place.
            composer.skipToGroupEnd()
        }
    }
}
