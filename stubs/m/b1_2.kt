// Stands in for androidx.compose.animation.ExitTransition under its obfuscated name (its a = data is in the callers'
// ObfuscatedMembers).
package m

typealias b1_2 = androidx.compose.animation.ExitTransition
