// Stands in for foundation's SelectableKt under the R8 name b_2: b = Modifier.selectable(selected, enabled, role,
// onClick) with the default mask of the R8 static (bit 2: enabled takes its default, true).
package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object b_2 {
    @JvmStatic
    fun b(modifier: Modifier, selected: Boolean, role: Role?, onClick: () -> Unit, default: Int): Modifier =
        modifier.selectable(selected, enabled = true, role = role, onClick = onClick)
}
