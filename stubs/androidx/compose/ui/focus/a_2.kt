// Stands in for Compose ui's focus transactions facade under its obfuscated name: E(target) = requestFocus of a focus
// target (r0.u_2 is a shell that no owner holds, so none takes focus: false).
package androidx.compose.ui.focus

object a_2 {
    @JvmStatic
    fun E(target: r0.u_2): Boolean = false
}
