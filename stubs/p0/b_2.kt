// Stands in for androidx.compose.ui.draganddrop.DragAndDropEvent under its obfuscated name (its a = the platform
// DragEvent is in the callers' ObfuscatedMembers).
package p0

typealias b_2 = androidx.compose.ui.draganddrop.DragAndDropEvent
