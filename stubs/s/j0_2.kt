// Stands in for foundation-layout's OffsetNode (file-private there) under its obfuscated name, wrapping the node:
// v/w = the x/y offsets (dp values), x = rtlAware.
package s

import androidx.compose.foundation.layout.LayoutNodeAccess
import androidx.compose.ui.Modifier

class j0_2(private val node: Modifier.Node) {
    val v: Float get() = LayoutNodeAccess.offsetX(node)
    val w: Float get() = LayoutNodeAccess.offsetY(node)
    val x: Boolean get() = LayoutNodeAccess.offsetRtlAware(node)
}
