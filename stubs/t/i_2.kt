// Stands in for foundation's LazyListIntervalContent (internal there; the LazyListScope a LazyColumn's content runs
// in) under its obfuscated name, named by the public interface it implements (its L1 is in the callers'
// ObfuscatedMembers).
package t

typealias i_2 = androidx.compose.foundation.lazy.LazyListScope
