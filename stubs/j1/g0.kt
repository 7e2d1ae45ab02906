// Stands in for androidx.compose.ui.graphics.drawscope.ContentDrawScope under its obfuscated name (the node draw scope, internal to the library, named by the public interface it implements).
package j1

typealias g0 = androidx.compose.ui.graphics.drawscope.ContentDrawScope
