// Stands in for members of the R8 file facade c0.g0 of Compose foundation's selection magnifier: a =
// UnspecifiedAnimationVector2D (both values NaN).
package c0

import androidx.compose.animation.core.AnimationVector2D

object g0 {
    @JvmField val a = AnimationVector2D(Float.NaN, Float.NaN)
}
