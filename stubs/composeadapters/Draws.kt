// Helpers on packed geometry values for the draw adapters (Java cannot call the value-class members): the end of a
// clipRect (restore the canvas and the saved draw size), and Size packing.
package composeadapters

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

fun restoreClip(context: DrawContext, savedSize: Long) {
    context.canvas.restore()
    context.size = unpackSize(savedSize)
}

fun unpackSize(packed: Long): Size = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

fun Size.packedSize(): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
