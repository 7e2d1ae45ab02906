// Stands in for Compose's stringResource(id, formatArgs) under the invented name resources.StringFormatter, lowered
// form (id, args, composer).
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import composeadapters.callComposable

object StringFormatter {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun format(id: Int, args: Array<Any?>, composer: Composer): String =
        callComposable(composer) { stringResource(id, *(args as Array<out Any>)) }
}
