package app.ui.chart

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui.chart.f0

/** Holds a size value as snapshot state, starting at zero. */
class OffsetStateHolder : f0 {
    /**
     * Snapshot state, so readers recompose when the value is replaced.
     */
    val size: MutableState<a2.j_2> = mutableStateOf(a2.j_2(0L))
}
