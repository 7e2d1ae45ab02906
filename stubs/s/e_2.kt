// Stands in for androidx.compose.foundation.layout.Arrangement.Horizontal under its obfuscated name.
package s

typealias e_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
