// Stands in for androidx.compose.ui.geometry.Size's members on the packed value under the invented name
// app.ui.geometry.SizeHelper: width and height of a packed Size.
package app.ui.geometry

import composeadapters.unpackSize

object SizeHelper {
    @JvmStatic fun width(size: Long): Float = unpackSize(size).width

    @JvmStatic fun height(size: Long): Float = unpackSize(size).height
}
