// Stands in for androidx.compose.ui.graphics.drawscope.Stroke under its obfuscated name.
package v0

typealias j_2 = androidx.compose.ui.graphics.drawscope.Stroke
