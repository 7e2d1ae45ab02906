// Stands in for the R8 holder u7.z1_2 of material-icons getters: A0 = Icons.Filled.Today,
// E0 = Icons.AutoMirrored.Filled.ArrowBack; node helpers for the app's own m0.m_2 chain (not attached to a
// composition): V0 = observeReads (runs the block), p0 = currentValueOf (no local is provided: null),
// d0 = pop the last node of a pending vector (null when there is none).
// a1(node) = requireOwner (ui-internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package u7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Today
import androidx.compose.ui.graphics.vector.ImageVector

object z1_2 {
    @JvmStatic fun A0(): ImageVector = Icons.Filled.Today
    @JvmStatic fun E0(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    @JvmStatic fun V0(node: Any?, block: () -> Any?) { block() }

    @JvmStatic fun p0(node: Any?, local: Any?): Any? = null

    @JvmStatic fun d0(vector: androidx.compose.runtime.collection.MutableVector<m0.m_2>?): m0.m_2? =
        if (vector == null || vector.isEmpty()) null else vector.removeAt(vector.size - 1)

    @JvmStatic fun a1(node: androidx.compose.ui.node.DelegatableNode): androidx.compose.ui.node.Owner = app.ui.compose.requireOwnerOf(node)
}
