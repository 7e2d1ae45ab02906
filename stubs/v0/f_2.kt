// Stands in for androidx.compose.ui.graphics.drawscope.DrawScope under its obfuscated name (its default-argument members, R8-merged as statics, are in the callers' ObfuscatedMembers).
package v0

typealias f_2 = androidx.compose.ui.graphics.drawscope.DrawScope
