// Stands in for foundation-layout's PaddingNode (file-private there) under its obfuscated name, wrapping the node:
// v/w = the start/top padding (dp values), z = rtlAware.
package s

import androidx.compose.foundation.layout.LayoutNodeAccess
import androidx.compose.ui.Modifier

class n0_2(private val node: Modifier.Node) {
    val v: Float get() = LayoutNodeAccess.paddingStart(node)
    val w: Float get() = LayoutNodeAccess.paddingTop(node)
    val z: Boolean get() = LayoutNodeAccess.paddingRtlAware(node)
}
