// Stands in for foundation-layout's OffsetPxNode (file-private there) under its obfuscated name, wrapping the node:
// v = its offset lambda (giving the boxed a2.h_2 offset), w = rtlAware.
package s

import androidx.compose.foundation.layout.LayoutNodeAccess
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

class k0_2(private val node: Modifier.Node) {
    val v: (Density) -> a2.h_2 get() = { density -> a2.h_2(LayoutNodeAccess.pxOffset(node, density)) }
    val w: Boolean get() = LayoutNodeAccess.pxRtlAware(node)
}
