/*
 * Draws with brush in one of three ways chosen per call: directly through d0 when fullSize is set,
 * inside a region inset by inset on every side when s0.a_2.b(color) is below threshold, and
 * otherwise with offset, extent and the Stroke.
 */
package app.ui.lambda

class ClippedDrawLambda(
    val fullSize: Boolean,
    val brush: androidx.compose.ui.graphics.Brush,
    val color: Long,
    val threshold: Float,
    val inset: Float,
    val offset: Long,
    val extent: Long,
    val colorFilter: androidx.compose.ui.graphics.drawscope.Stroke,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val scope = (p1 as androidx.compose.ui.graphics.drawscope.ContentDrawScope) as androidx.compose.ui.graphics.drawscope.ContentDrawScope
        scope.a()
        if (fullSize) {
            androidx.compose.ui.graphics.drawscope.DrawScope.d0(scope, brush, 0L, 0L, color, null, 246)
        } else if (s0.a_2.b(color) < threshold) {
            val clipRight = s0.f_2.d(scope.c()) - inset
            val clipBottom = s0.f_2.b(scope.c()) - inset
            // The value read here is handed back to k.j_2.A in finally, so the state changed by
            // the calls below is put back even if d0 throws.
            val savedSize = scope.v.w.e()
            scope.v.w.a().n()
            try {
                scope.v.w.a.a(inset, inset, clipRight, clipBottom, 0)
                androidx.compose.ui.graphics.drawscope.DrawScope.d0(scope, brush, 0L, 0L, color, null, 246)
            } finally {
                k.j_2.A(scope.v.w, savedSize)
            }
        } else {
            androidx.compose.ui.graphics.drawscope.DrawScope.d0(scope, brush, offset, extent, androidx.compose.foundation.a_2.l(threshold, color), colorFilter, 208)
        }
    }
}
