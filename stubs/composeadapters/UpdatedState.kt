// Hands on to Compose's rememberUpdatedState in the lowered form (value, composer, changed).
package composeadapters

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

fun <T> rememberUpdatedState(newValue: T, composer: Composer, changed: Int): State<T> =
    callComposable(composer) { androidx.compose.runtime.rememberUpdatedState(newValue) }
