// Stands in for androidx.compose.ui.graphics.painter.BitmapPainter under the R8 name y0.a_2.
package y0

typealias a_2 = androidx.compose.ui.graphics.painter.BitmapPainter
