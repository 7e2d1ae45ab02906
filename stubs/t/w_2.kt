// Stands in for androidx.compose.foundation.lazy.LazyListScope under its obfuscated name (its R8-static item is a(content)
// in the callers' ObfuscatedMembers).
package t

typealias w_2 = androidx.compose.foundation.lazy.LazyListScope
