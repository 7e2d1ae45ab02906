/*
 * Computes x and y for one or two placeables within width by height and passes each to h1.x0_2.f
 * on the scope cast from the argument; with both present, the second's y is derived from the
 * first's y and both baselines.
 */
package app.ui.usage

import app.ui.tokens.LayoutTokens

internal class BadgeLayoutLambda(
    private val firstPlaceable: androidx.compose.ui.layout.Placeable?,
    private val secondPlaceable: androidx.compose.ui.layout.Placeable?,
    private val density: androidx.compose.ui.unit.Density,
    private val width: Int,
    private val height: Int,

    private val firstBaseline: Int?,
    private val secondBaseline: Int?
) : (Any?) -> Unit by {
    val scope = it as h1.x0_2
    val p0 = firstPlaceable
    val p1 = secondPlaceable

    if (p0 != null && p1 != null) {
        // Both baselines must be non-null whenever both placeables exist, because !! throws
        // otherwise.
        val baseline0 = firstBaseline!!
        val baseline1 = secondBaseline!!

        val topPad = if (baseline0 == baseline1) {
            BadgeLayoutDefaults.EqualBaselinePadding
        } else {
            BadgeLayoutDefaults.UnequalBaselinePadding
        }

        val yOffset = density.I(topPad) + density.I(LayoutTokens.VerticalOffset)

        val lineGap = density.C(BadgeLayoutDefaults.LabelSpacing)
        val total = lineGap + p1.w - baseline0

        val x0 = (width - p0.v) / 2

        // For example, height 100, baseline1 20 and yOffset 10 give y0 70; with lineGap 4, p1.w 16
        // and baseline0 12, total is 8 and y1 is 62.
        val y0 = height - baseline1 - yOffset

        val x1 = (width - p1.v) / 2
        val y1 = y0 - total

        h1.x0_2.f(scope, p0, x0, y0)
        h1.x0_2.f(scope, p1, x1, y1)
    } else if (p0 != null) {
        val centerY = BadgeLayoutDefaults.ItemPadding
        val y = (height - p0.w) / 2
        h1.x0_2.f(scope, p0, 0, y)
    } else if (p1 != null){
        val centerY = BadgeLayoutDefaults.ItemPadding
        val y = (height - p1.w) / 2
        h1.x0_2.f(scope, p1, 0, y)
    }
}
