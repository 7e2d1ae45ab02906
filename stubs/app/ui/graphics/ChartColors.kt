// Stands in for a Color constant holder under an invented name: secondary = Color.White (text on the blue usage cards).
package app.ui.graphics

import androidx.compose.ui.graphics.Color

object ChartColors {
    val secondary: Color = Color.White
}
