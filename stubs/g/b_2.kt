// Stands in for androidx.compose.ui.graphics.vector.PathBuilder under its R8 name g.b_2: w holds the nodes;
// A moveTo, x lineTo, w horizontalLineToRelative, H verticalLineToRelative, s curveToRelative,
// z lineToRelative, v horizontalLineTo, q close.
package g

import androidx.compose.ui.graphics.vector.PathNode

@Suppress("UNUSED_PARAMETER")
class b_2(mask: Int = 0) {
    @JvmField val w = ArrayList<PathNode>()

    fun A(x: Float, y: Float) { w.add(PathNode.MoveTo(x, y)) }
    fun x(x: Float, y: Float) { w.add(PathNode.LineTo(x, y)) }
    fun z(dx: Float, dy: Float) { w.add(PathNode.RelativeLineTo(dx, dy)) }
    fun w(dx: Float) { w.add(PathNode.RelativeHorizontalTo(dx)) }
    fun v(x: Float) { w.add(PathNode.HorizontalTo(x)) }
    fun H(dy: Float) { w.add(PathNode.RelativeVerticalTo(dy)) }
    fun s(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        w.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    }
    fun q() { w.add(PathNode.Close) }
}
