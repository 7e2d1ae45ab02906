// Stands in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under its obfuscated name.
package s

typealias f_2 = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
