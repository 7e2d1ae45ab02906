// Stands in for library members under the invented name navcompose.ComposeUtils: getString = stringResource(id)
// (lowered), provideSaveableState = navigation-compose's SaveableStateProvider of a back stack entry's content
// (lowered: the content runs inside the holder's saveable state).
package navcompose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.res.stringResource
import composeadapters.callComposable

object ComposeUtils {
    @JvmStatic
    fun getString(id: Int, composer: Composer): String = callComposable(composer) { stringResource(id) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun provideSaveableState(holder: SaveableStateHolder, content: Any?, composer: Composer, changed: Int) =
        callComposable(composer) {
            holder.SaveableStateProvider(holder) { (content as (Composer, Int) -> Any?)(currentComposer, 0) }
        }
}
