// Stands in for foundation's LazyListScope and its implementation LazyListIntervalContent (internal in foundation,
// named here by the public interface it implements) under the invented names app.ui.compose5.LazyListScope and
// LazyListScopeImpl (their items(count, contentType, itemContent) call is in the callers' ObfuscatedMembers).
package app.ui.compose5

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope

typealias LazyListScopeImpl = androidx.compose.foundation.lazy.LazyListScope
