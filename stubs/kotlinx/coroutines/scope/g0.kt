// Stands in for library composables under the R8 name g0 (lowered: ..., composer, changed[, default mask]):
// i = navigation-compose's NavBackStackEntry.LocalOwnersProvider(saveableStateHolder, content), f = material3's
// HorizontalDivider(modifier, thickness, color).
package kotlinx.coroutines.scope

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import composeadapters.callComposable
import composeadapters.isDefault

object g0 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(entry: NavBackStackEntry, holder: SaveableStateHolder, content: Any?, composer: Composer, changed: Int) =
        callComposable(composer) {
            // The changed argument is ignored and the content always gets 0, while the library's
            // compiled composable reads these flags to decide whether it can skip.
            entry.LocalOwnersProvider(holder) { (content as (Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0) }
        }

    @JvmStatic
    fun f(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        callComposable(composer) {
            HorizontalDivider(
                modifier ?: Modifier,
                if (default.isDefault(1)) DividerDefaults.Thickness else thickness.dp,
                if (default.isDefault(2)) DividerDefaults.color else Color(color.toULong())
            )
        }
}
