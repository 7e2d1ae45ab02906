// Stands in for androidx.compose.ui.draganddrop.DragAndDropTarget under its obfuscated name.
package p0

typealias f_2 = androidx.compose.ui.draganddrop.DragAndDropTarget
