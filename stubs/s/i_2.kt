// Stands in for androidx.compose.foundation.layout.Arrangement under the R8 name s.i_2: a Start, c Top,
// e Center, f SpaceEvenly, g SpaceBetween, h SpaceAround (the fields in the object's declaration order),
// h(space) spacedBy(space.dp).
package s

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import composeadapters.anyDp

object i_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround

    @JvmStatic fun h(space: Any): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(anyDp(space))
}
