// Stands in for the boxed form of androidx.compose.ui.focus.FocusDirection under its obfuscated name: a = its value.
package r0

class b_2(@JvmField val a: Int)
