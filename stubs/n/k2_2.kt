// Stands in for androidx.compose.animation.core.Transition under its obfuscated name (d() = currentState,
// h() = targetState, in the callers' ObfuscatedMembers).
package n

typealias k2_2 = androidx.compose.animation.core.Transition<*>
