// Stands in for foundation-layout's PaddingValuesModifier node (file-private there) under its obfuscated name, wrapping
// the node: v = its PaddingValues.
package s

import androidx.compose.foundation.layout.LayoutNodeAccess
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier

class q0_2(private val node: Modifier.Node) {
    val v: PaddingValues get() = LayoutNodeAccess.paddingValues(node)
}
