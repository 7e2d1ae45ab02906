// Stands in for foundation's LazyColumn under the invented name lists.ListComposables.verticalList (lowered, as s8.g0.g).
package lists

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ListComposables {
    @JvmStatic
    fun verticalList(modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
                     verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
                     flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: (LazyListScope) -> Unit,
                     composer: Composer, changed: Int, default: Int) =
        s8.g0.g(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
            userScrollEnabled, content, composer, changed, default)
}
