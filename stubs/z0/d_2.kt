// Stands in for materialIcon's ImageVector.Builder under the R8 name z0.d_2 (24 dp, viewport 24):
// b() = build(), a(builder, nodes, fill) = materialPath's addPath with the given fill.
package z0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class d_2(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(
        name = name, defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f,
        autoMirror = autoMirror
    )

    fun b(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(target: d_2, nodes: List<*>, fill: Brush) {
            target.builder.addPath(pathData = nodes as List<PathNode>, fill = fill)
        }
    }
}
