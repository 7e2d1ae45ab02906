// Stands in for androidx.compose.foundation.gestures.FlingBehavior under its obfuscated name.
package q

typealias u0_2 = androidx.compose.foundation.gestures.FlingBehavior
