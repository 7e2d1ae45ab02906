/*
 * Two-argument composable adapter: it renders SummaryValueRow with the captured id and value,
 * passing the captured flags with bit 0 set through updateChangedFlags.
 */
package app.ui.debug

import androidx.compose.runtime.Composer
import composeadapters.updateChangedFlags
import app.ui.screens.SummaryValueRow
import kotlin.jvm.internal.Lambda

class LongValueLambda(
    private val id: Int,
    private val changed: Int,
    private val value: Long,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val updateChangedFlags = updateChangedFlags(changed or 1)
        SummaryValueRow(id, value, composer, updateChangedFlags)
    }
}
