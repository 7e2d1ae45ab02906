// Stands in for androidx.navigation.navOptions(optionsBuilder): builds NavOptions with the given builder block.
package u9

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

object a_2 {
    @JvmStatic
    fun j0(optionsBuilder: (NavOptionsBuilder) -> Any?): NavOptions = navOptions { optionsBuilder(this) }
}
