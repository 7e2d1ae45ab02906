// Stands in for material3's MaterialTheme(colorScheme, shapes, typography, content) under the R8 name l2_2.a,
// called with an explicit Composer; takes the stand-ins i0.z0_2 (ColorScheme) and t5_2 (Typography).
package app.ui.usage

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import composeadapters.callComposable
import i0.z0_2

object l2_2 {
    @JvmStatic
    fun a(colorScheme: z0_2, shapes: Any?, typography: t5_2, content: j8.e_2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST")
        val body = content as (Composer, Int) -> Unit
        callComposable(composer) {
            MaterialTheme(colorScheme = colorScheme.scheme, typography = typography.typography()) {
                body(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}
