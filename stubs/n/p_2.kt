// Stands in for androidx.compose.animation.core.AnimationVector2D under its obfuscated name (its a/b = v1/v2 members
// are in the callers' ObfuscatedMembers).
package n

typealias p_2 = androidx.compose.animation.core.AnimationVector2D
