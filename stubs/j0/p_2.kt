// Stands in for the function reference `labelSize::value` of material3's CommonDecorationBox under its obfuscated name:
// invoking it reads the MutableState<Size> it holds.
package j0

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size

class p_2(val state: MutableState<*>?) : () -> Size {
    override fun invoke(): Size = state!!.value as Size
}
