// Stands in for the R8 holder q4.a_2 of material-icons vectors: lazily built icon caches (m, n_3) and
// icon getters (q = Icons.Filled.Block for excluded apps, r = Icons.Filled.DateRange). R8 merged a class with no
// members of its own into it too, so it can be extended (app.stats.NoOpEventHandler).
package q4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.ui.graphics.vector.ImageVector

open class a_2 {
    companion object {
        @JvmField var m: ImageVector? = null
        @JvmField var n_3: ImageVector? = null

        @JvmStatic fun q(): ImageVector = Icons.Filled.Block
        @JvmStatic fun r(): ImageVector = Icons.Filled.DateRange
    }
}
