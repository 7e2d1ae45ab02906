// Stands in for androidx.compose.ui.layout.MeasureScope under its obfuscated name (n0 = layout(...), in the
// callers' ObfuscatedMembers).
package u

typealias v_2 = androidx.compose.ui.layout.MeasureScope
