// Stands in for androidx.compose.ui.draganddrop.DragAndDropNode (module-internal in ui) under its obfuscated name, named
// by the public interface it implements (its isAttached, x = the node's own target and v = its onDragAndDropStart are
// in the callers' ObfuscatedMembers).
package p0

typealias e_2 = androidx.compose.ui.draganddrop.DragAndDropModifierNode
