// Stands in for RowScope.weight under the R8 name s.w0_2.a(scope, weight): Modifier.weight(weight) in the scope.
package s

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

object w0_2 {
    @JvmStatic fun a(scope: RowScope, weight: Float): Modifier = with(scope) { Modifier.weight(weight) }
}
