// Stands in for androidx.compose.animation.core.SeekableTransitionState under its obfuscated name.
package n

typealias o1_2 = androidx.compose.animation.core.SeekableTransitionState<*>
