/*
 * Two-argument composable adapter that routes the captured content, viewModel and mask to one of
 * seven composables chosen by kind. Every route sets bit 0 of the captured changed flags and
 * passes them through updateChangedFlags.
 */
package app.ui.debug

import androidx.compose.runtime.Composer
import composeadapters.updateChangedFlags
import app.ui.screens.SummaryTablesContent
import app.ui.screens.SummaryTablesOverview
import app.ui.screens.SummaryTablesScreen
import app.ui.tables.SummaryTablesList
import app.ui.tables.SummaryTablesSection
import com.google.android.gms.internal.ads.p01
import com.oblatia.app.ui.viewmodel.DebugSummaryTablesViewModel
import kotlin.jvm.internal.Lambda

class SummaryTablesLambda(
    private val content: Function0<Unit>,
    private val viewModel: DebugSummaryTablesViewModel,
    private val changed: Int,
    private val mask: Int,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    /**
     * This casts the raw arguments: p1 must be a Composer and p2 a Number, or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        invoke(p1 as Composer, (p2 as Number).toInt())
    }

    /**
     * Kinds 0 to 5 map, in order, to SummaryTablesScreen, p01.e, SummaryTablesList,
     * SummaryTablesSection, SummaryTablesOverview and SummaryTablesContent. Any other value, such
     * as 6 or -1, falls through to p01.g.
     */
    fun invoke(composer: Composer, i: Int) {
        val content = this.content
        val viewModel = this.viewModel
        when (kind) {
            0 -> SummaryTablesScreen(content, viewModel, composer, updateChangedFlags(changed or 1), mask)
            1 -> p01.e(content, viewModel, composer, updateChangedFlags(changed or 1), mask)
            2 -> SummaryTablesList(content, viewModel, composer, updateChangedFlags(changed or 1), mask)
            3 -> SummaryTablesSection(content, viewModel, composer, updateChangedFlags(changed or 1), mask)
            4 -> SummaryTablesOverview(content, viewModel, composer, updateChangedFlags(changed or 1), mask)
            5 -> SummaryTablesContent(content, viewModel, composer, updateChangedFlags(changed or 1), mask)
            else -> p01.g(content, viewModel, composer, updateChangedFlags(changed or 1), mask)
        }
    }
}
