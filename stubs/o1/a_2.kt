// Stands in for ui-text's AndroidParagraph (internal there) under its obfuscated name o1.a_2 (its d = TextLayout and
// b() = height are in the callers' ObfuscatedMembers).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package o1

typealias a_2 = androidx.compose.ui.text.AndroidParagraph
