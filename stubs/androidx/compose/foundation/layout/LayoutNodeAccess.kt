// Stands in for the members of foundation-layout's file-private offset and padding nodes (OffsetNode, OffsetPxNode,
// PaddingNode, PaddingValuesModifier) that the s.j0_2 / s.k0_2 / s.n0_2 / s.q0_2 adapters read, from their own package:
// offsets, padding start/top, rtlAware, the px offset lambda's result (packed) and the PaddingValues.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

object LayoutNodeAccess {
    @JvmStatic fun offsetX(node: Modifier.Node): Float = (node as OffsetNode).x.value

    @JvmStatic fun offsetY(node: Modifier.Node): Float = (node as OffsetNode).y.value

    @JvmStatic fun offsetRtlAware(node: Modifier.Node): Boolean = (node as OffsetNode).rtlAware

    // The IntOffset the OffsetPxNode's lambda gives, packed (x in the high 32 bits, y in the low).
    @JvmStatic fun pxOffset(node: Modifier.Node, density: Density): Long {
        val offset = (node as OffsetPxNode).offset.invoke(density)
        return (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xffffffffL)
    }

    @JvmStatic fun pxRtlAware(node: Modifier.Node): Boolean = (node as OffsetPxNode).rtlAware

    @JvmStatic fun paddingStart(node: Modifier.Node): Float = (node as PaddingNode).start.value

    @JvmStatic fun paddingTop(node: Modifier.Node): Float = (node as PaddingNode).top.value

    @JvmStatic fun paddingRtlAware(node: Modifier.Node): Boolean = (node as PaddingNode).rtlAware

    @JvmStatic fun paddingValues(node: Modifier.Node): PaddingValues = (node as PaddingValuesModifier).paddingValues
}
