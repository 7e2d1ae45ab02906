// Stands in for androidx.compose.animation.EnterTransition under its obfuscated name (its a = data is in the callers'
// ObfuscatedMembers).
package m

typealias a1_2 = androidx.compose.animation.EnterTransition
