// Stands in for androidx.compose.ui.graphics.painter.BitmapPainter under the invented name app.ui.painter.ImageBitmapPainter.
package app.ui.painter

typealias ImageBitmapPainter = androidx.compose.ui.graphics.painter.BitmapPainter
