// Stands in for the file facade of foundation's PrefetchScheduler.android.kt under the obfuscated name u.t0_2:
// a = its private RobolectricImpl (the scheduler used under Robolectric, else null), read by reflection.
package u

import androidx.compose.foundation.lazy.layout.PrefetchScheduler

object t0_2 {
    @JvmField
    val a: PrefetchScheduler? = Class.forName("androidx.compose.foundation.lazy.layout.PrefetchScheduler_androidKt")
        .getDeclaredField("RobolectricImpl").apply { isAccessible = true }.get(null) as PrefetchScheduler?
}
