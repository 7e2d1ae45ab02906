// Stands in for material3's CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) under the
// invented name LinearProgressComposables.indicator, in its lowered form (a set default-mask bit takes the default).
package app.ui.usage

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import composeadapters.asColor
import composeadapters.callComposable
import composeadapters.isDefault

object LinearProgressComposables {
    @JvmStatic
    fun indicator(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
                  composer: Composer, changed: Int, default: Int) {
        callComposable<Unit>(composer) {
            // A null modifier falls back to Modifier even with default bit 0 clear, where
            // material3's CircularProgressIndicator accepts only a non-null Modifier.
            CircularProgressIndicator(
                modifier = if (default.isDefault(0)) Modifier else modifier ?: Modifier,
                color = if (default.isDefault(1)) ProgressIndicatorDefaults.circularColor else color.asColor(),
                strokeWidth = if (default.isDefault(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                trackColor = if (default.isDefault(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor
                             else trackColor.asColor(),
                strokeCap = if (default.isDefault(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
                            else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap]
            )
        }
    }
}
