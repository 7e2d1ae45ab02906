// Stand in for foundation-layout names under invented names in package layout:
// DefaultButtonScope / ButtonScopeInstance (RowScopeInstance), Spacing (columnTop = Top, rowStart = Start).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance

object DefaultButtonScope {
    @JvmField val INSTANCE: RowScope = RowScopeInstance
}

object ButtonScopeInstance {
    @JvmField val INSTANCE: RowScope = RowScopeInstance
}

object Spacing {
    @JvmField val columnTop: androidx.compose.foundation.layout.Arrangement.Vertical =
        androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val rowStart: androidx.compose.foundation.layout.Arrangement.Horizontal =
        androidx.compose.foundation.layout.Arrangement.Start
}
