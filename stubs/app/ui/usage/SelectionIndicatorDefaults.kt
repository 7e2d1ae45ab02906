// Stands in for material3 RadioButton.kt's RadioStrokeWidth (private there) under the invented name
// SelectionIndicatorDefaults: StrokeWidth = the radio ring's stroke, 2dp.
package app.ui.usage

import androidx.compose.ui.unit.dp

object SelectionIndicatorDefaults {
    val StrokeWidth = 2.dp
}
