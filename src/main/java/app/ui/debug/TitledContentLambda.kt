/*
 * Wraps one of two composable calls as a (Composer, Int) lambda. The public constructors differ
 * only in parameter order, and that order picks the variant: title first selects TitledContent,
 * while chartData first selects bi1.E.
 */
package app.ui.debug

import androidx.compose.runtime.Composer
import composeadapters.updateChangedFlags
import app.ui.components.TitledContent
import com.google.android.gms.internal.ads.bi1

class TitledContentLambda private constructor(
    private val variant: Int,
    private val title: String,
    private val subtitle: String,
    private val chartData: androidx.compose.ui.graphics.vector.ImageVector,
    private val changedBits: Int
) : Function2<Composer, Int, Unit> {

    constructor(title: String, subtitle: String, chartData: androidx.compose.ui.graphics.vector.ImageVector, changedBits: Int) :
        this(0, title, subtitle, chartData, changedBits)

    constructor(chartData: androidx.compose.ui.graphics.vector.ImageVector, title: String, subtitle: String, changedBits: Int) :
        this(1, title, subtitle, chartData, changedBits)

    /**
     * The incoming i is ignored. changedBits is passed with bit 0 set through updateChangedFlags;
     * for example, 0x6 becomes 0x7.
     */
    override fun invoke(composer: Composer, i: Int) {
        when (variant) {
            0 -> TitledContent(updateChangedFlags(changedBits or 1), composer, chartData, title, subtitle)
            else -> bi1.E(updateChangedFlags(changedBits or 1), composer, chartData, title, subtitle)
        }
    }
}
