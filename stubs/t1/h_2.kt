// Stands in for androidx.compose.ui.text.font.FontFamily.Resolver under its obfuscated name (b = resolve, in the
// callers' ObfuscatedMembers).
package t1

typealias h_2 = androidx.compose.ui.text.font.FontFamily.Resolver
