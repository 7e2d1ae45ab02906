// Stands in for androidx.compose.foundation.layout.Arrangement.Vertical under its obfuscated name.
package s

typealias g_2 = androidx.compose.foundation.layout.Arrangement.Vertical
