// Stands in for androidx.compose.animation.EnterExitState under its obfuscated name.
package m

typealias p0_2 = androidx.compose.animation.EnterExitState
