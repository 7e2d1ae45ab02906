// Stands in for the library members the R8-merged class app.util.StringResources holds for Painter, the text field
// and images: rect = androidx.compose.ui.geometry.Rect(offset, size) from their packed Long forms, textRange =
// TextRange(start, end), drawableToBitmap = androidx.core's Drawable.toBitmap(width, height). Only those members.
package app.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextRange
import androidx.core.graphics.drawable.toBitmap

object StringResources {
    fun rect(offset: Long, size: Long): Rect {
        val left = Float.fromBits((offset ushr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return Rect(left, top, left + Float.fromBits((size ushr 32).toInt()), top + Float.fromBits(size.toInt()))
    }

    fun textRange(start: Int, end: Int): TextRange = TextRange(start, end)

    fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap = drawable.toBitmap(width, height)
}
