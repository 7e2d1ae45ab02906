// Stand in for the material-icons vector helpers under invented names in package vector: ImageVectorBuilder
// (materialIcon's ImageVector.Builder: 24 dp, viewport 24, build(); addPath = materialPath's addPath with the given
// fill), VectorDefaults (fillType / defaultFillType = DefaultFillType, NonZero).
package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class ImageVectorBuilder(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(
        name = name, defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f,
        autoMirror = autoMirror
    )

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun addPath(target: ImageVectorBuilder, nodes: List<*>, fill: Brush) {
            target.builder.addPath(pathData = nodes as List<PathNode>, fill = fill)
        }
    }
}

object VectorDefaults {
    val fillType: PathFillType = DefaultFillType
    val defaultFillType: PathFillType = DefaultFillType
}

