// Stands in for material3's MenuKt under the R8 name u2_2: d = DropdownMenuVerticalPadding (as a Float dp value).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.usage

import androidx.compose.material3.DropdownMenuVerticalPadding

object u2_2 {
    @JvmField val d: Float = DropdownMenuVerticalPadding.value
}
