// Stands in for androidx.compose.foundation.gestures.Orientation under its obfuscated name.
package q

typealias x0_2 = androidx.compose.foundation.gestures.Orientation
