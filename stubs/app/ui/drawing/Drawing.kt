// Stands in for androidx.compose.ui.graphics.drawscope's DrawScope and DrawStyle under the invented package
// app.ui.drawing (the DrawScope members R8 made static are in the callers' ObfuscatedMembers).
package app.ui.drawing

typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope

typealias DrawStyle = androidx.compose.ui.graphics.drawscope.DrawStyle
