/*
 * Bundles the home screen's state holders, view model, layout measurements and flags into one
 * object whose composable invoke shows them as a lazy vertical list. Invoking it builds a
 * LazyColumn that fills the available space, insets it horizontally using the spacing settings,
 * and hands every captured value, in constructor order, to homeScreenItems, which declares the
 * list's items. The object keeps the State references rather than their current values, so
 * homeScreenItems receives holders it can read itself. Nothing here reads or changes those values.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.ads.nk1
import com.oblatia.app.ui.viewmodel.HomeViewModel
import com.oblatia.app.utils.HomeLayoutSpacing
import com.oblatia.app.utils.OptimizedChartSizes

/**
 * titleState is a MutableState while the thirty-eight section holders are read-only State of
 * nullable Int. A null section value is passed on unchanged. The view model, chart sizes, callback
 * and the two layout flags are also only forwarded, not read here.
 */
private class HomeScreenContent2(
    private val titleState: MutableState<String>,
    private val sectionState1: State<Int?>,
    private val sectionState2: State<Int?>,
    private val sectionState3: State<Int?>,
    private val sectionState4: State<Int?>,
    private val sectionState5: State<Int?>,
    private val sectionState6: State<Int?>,
    private val sectionState7: State<Int?>,
    private val sectionState8: State<Int?>,
    private val sectionState9: State<Int?>,
    private val sectionState10: State<Int?>,
    private val sectionState11: State<Int?>,
    private val sectionState12: State<Int?>,
    private val sectionState13: State<Int?>,
    private val sectionState14: State<Int?>,
    private val sectionState15: State<Int?>,
    private val sectionState16: State<Int?>,
    private val sectionState17: State<Int?>,
    private val sectionState18: State<Int?>,
    private val sectionState19: State<Int?>,
    private val sectionState20: State<Int?>,
    private val sectionState21: State<Int?>,
    private val sectionState22: State<Int?>,
    private val sectionState23: State<Int?>,
    private val sectionState24: State<Int?>,
    private val sectionState25: State<Int?>,
    private val sectionState26: State<Int?>,
    private val sectionState27: State<Int?>,
    private val sectionState28: State<Int?>,
    private val sectionState29: State<Int?>,
    private val sectionState30: State<Int?>,
    private val sectionState31: State<Int?>,
    private val sectionState32: State<Int?>,
    private val sectionState33: State<Int?>,
    private val sectionState34: State<Int?>,
    private val sectionState35: State<Int?>,
    private val sectionState36: State<Int?>,
    private val sectionState37: State<Int?>,
    private val sectionState38: State<Int?>,
    private val viewModel: HomeViewModel,
    private val spacing: HomeLayoutSpacing,
    private val chartSizes: OptimizedChartSizes,
    private val onAction: () -> Unit,
    private val isTablet: Boolean,
    private val isCompact: Boolean,
) {
    // Because invoke is composable, it can only be called during composition, for example as
    // content = { wrapper() }.
    @Composable
    operator fun invoke() {
        // fillMaxSize comes before padding, so the column takes all of its parent's space and the
        // padding then insets the content on the left and right only, by
        // spacing.horizontalPadding.
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(horizontal = spacing.horizontalPadding),
            verticalArrangement = Arrangement.c,
            horizontalAlignment = nk1.S,
        ) {
            // The LazyColumn block is an item-declaring scope, not a composable one, so
            // homeScreenItems declares items that compose lazily as they scroll into view.
            // Arguments are positional, and this order must match its parameters. Swapping two
            // section states would still compile, because they share a type, but would feed the
            // wrong section.
            homeScreenItems(
                titleState,
                sectionState1,
                sectionState2,
                sectionState3,
                sectionState4,
                sectionState5,
                sectionState6,
                sectionState7,
                sectionState8,
                sectionState9,
                sectionState10,
                sectionState11,
                sectionState12,
                sectionState13,
                sectionState14,
                sectionState15,
                sectionState16,
                sectionState17,
                sectionState18,
                sectionState19,
                sectionState20,
                sectionState21,
                sectionState22,
                sectionState23,
                sectionState24,
                sectionState25,
                sectionState26,
                sectionState27,
                sectionState28,
                sectionState29,
                sectionState30,
                sectionState31,
                sectionState32,
                sectionState33,
                sectionState34,
                sectionState35,
                sectionState36,
                sectionState37,
                sectionState38,
                viewModel,
                spacing,
                chartSizes,
                onAction,
                isTablet,
                isCompact,
            )
        }
    }
}
