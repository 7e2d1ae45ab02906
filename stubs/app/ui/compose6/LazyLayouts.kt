// Stand in for Compose foundation's internal lazy-layout classes that the merged lambdas of app.ui.compose6 name:
// ItemContentHolder (LazyLayoutItemContentFactory: saveable state holder + item provider), OfflineTimerUiStateKt
// (its CachedItemContent: cached index and key), LazyMeasureScope (LazyLayoutMeasureScopeImpl over a
// SubcomposeMeasureScope), HoursSource (LazySaveableStateHolder's wrapped holder), and the R8 member
// Typography.defaultStyle (bodyLarge, the style MaterialTheme provides).
package app.ui.compose6

import androidx.compose.material3.Typography
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.TextStyle

class ItemContentHolder(val state: SaveableStateHolder, val itemProvider: () -> Any?)

class OfflineTimerUiStateKt(var index: Int, val key: Any?)

class LazyMeasureScope(val itemContentFactory: ItemContentHolder, val subcomposeMeasureScope: SubcomposeMeasureScope) :
    SubcomposeMeasureScope by subcomposeMeasureScope

class HoursSource {
    val stateHolderState: MutableState<SaveableStateHolder?> = mutableStateOf(null)
}

val Typography.defaultStyle: TextStyle get() = bodyLarge
