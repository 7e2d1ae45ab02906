// Stands in for ui-text's ParagraphInfo (internal there) under its obfuscated name o1.p_2 (its a/b/c = paragraph,
// startIndex, endIndex and b(index) = toLocalIndex are in the callers' ObfuscatedMembers).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package o1

typealias p_2 = androidx.compose.ui.text.ParagraphInfo
