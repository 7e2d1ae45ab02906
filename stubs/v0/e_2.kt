// Stands in for androidx.compose.ui.graphics.drawscope.ContentDrawScope under its obfuscated name.
package v0

typealias e_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope
