// Stands in for animation-core's KeyframesSpec.KeyframesSpecConfig<Float> under its obfuscated name, handing on to
// a real one: a = durationMillis, a(timeStamp, value) = "value at timeStamp", whose b sets the easing ("using").
package n

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing

class v0_2(val config: KeyframesSpec.KeyframesSpecConfig<Float>) {
    var a: Int
        get() = config.durationMillis
        set(value) {
            config.durationMillis = value
        }

    fun a(timeStamp: Int, value: Float): Keyframe = Keyframe(with(config) { value at timeStamp })

    inner class Keyframe(val entity: KeyframesSpec.KeyframeEntity<Float>) {
        var b: Easing = LinearEasing
            set(easing) {
                field = easing
                with(config) { entity using easing }
            }
    }
}
