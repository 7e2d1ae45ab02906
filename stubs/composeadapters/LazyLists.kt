// Stands in for foundation's internal LazyList (the body of LazyColumn and LazyRow) for c4.k0_2.l: it hands on to
// the public LazyColumn or LazyRow by isVertical (beyondBoundsItemCount keeps the library default there).
package composeadapters

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun lazyList(
    modifier: Modifier, state: LazyListState, contentPadding: PaddingValues, reverseLayout: Boolean,
    isVertical: Boolean, flingBehavior: FlingBehavior, userScrollEnabled: Boolean, beyondBoundsItemCount: Int,
    horizontalAlignment: Alignment.Horizontal?, verticalArrangement: Arrangement.Vertical?,
    verticalAlignment: Alignment.Vertical?, horizontalArrangement: Arrangement.Horizontal?, content: Function1<*, *>,
    composer: Composer,
) = callComposable(composer) {
    val body = content as LazyListScope.() -> Unit
    // A null arrangement or alignment falls back to Top or Start here, whereas the library's
    // LazyList throws on a null arrangement for the orientation it lays out.
    if (isVertical) {
        LazyColumn(
            modifier, state, contentPadding, reverseLayout, verticalArrangement ?: Arrangement.Top,
            horizontalAlignment ?: Alignment.Start, flingBehavior, userScrollEnabled, body
        )
    } else {
        LazyRow(
            modifier, state, contentPadding, reverseLayout, horizontalArrangement ?: Arrangement.Start,
            verticalAlignment ?: Alignment.Top, flingBehavior, userScrollEnabled, body
        )
    }
}
