// Stands in for material3's private CircularEasing (the circular progress indicator's keyframe easing) under its
// obfuscated holder: b = CubicBezierEasing(0.4, 0, 0.2, 1).
package d0

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

object j_2 {
    @JvmField val b: Easing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)
}
