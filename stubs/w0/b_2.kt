// Stands in for androidx.compose.ui.graphics.layer.GraphicsLayer under its obfuscated name.
package w0

typealias b_2 = androidx.compose.ui.graphics.layer.GraphicsLayer
