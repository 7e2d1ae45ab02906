// Stands in for Compose's node draw scope (internal to the library) under the invented name app.ui.node.NodeDrawScope,
// named by the public interface it implements.
package app.ui.node

typealias NodeDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
