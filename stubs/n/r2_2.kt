// Stands in for the R8-merged holder of foundation's lambda singletons n.r2_2: M = the semantics block of
// Modifier.selectableGroup().
// R / S / T / U = TextFieldKeyInput's key-command lambdas: move the cursor left, move it right, delete the previous
// character, delete the next character (file-private lambda classes there, so their INSTANCEs are read by reflection).
package n

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup

object r2_2 {
    @JvmField val M: (SemanticsPropertyReceiver) -> Unit = { it.selectableGroup() }

    @JvmField val R: (Any?) -> Any? = keyInputLambda(1)
    @JvmField val S: (Any?) -> Any? = keyInputLambda(2)
    @JvmField val T: (Any?) -> Any? = keyInputLambda(3)
    @JvmField val U: (Any?) -> Any? = keyInputLambda(4)

    // The n-th lambda of TextFieldKeyInput.process's command block (1..8, in the source order of the commands).
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun keyInputLambda(n: Int): (Any?) -> Any? {
        val field = Class.forName("androidx.compose.foundation.text.TextFieldKeyInput\$process\$2\$$n").getDeclaredField("INSTANCE")
        field.isAccessible = true
        return field.get(null) as (Any?) -> Any?
    }
}
