// Stands in for foundation's LazyLayoutPrefetchState.NestedPrefetchScopeImpl (a private inner class) under its
// obfuscated name, named by its interface NestedPrefetchScope. Its a (the request list) and b (the prefetch state it
// belongs to) are in the callers' ObfuscatedMembers.
package u

typealias b0_2 = androidx.compose.foundation.lazy.layout.NestedPrefetchScope
