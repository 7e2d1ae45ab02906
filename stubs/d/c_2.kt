// Stands in for the DisposableEffectResult class the library builds under the obfuscated name d.c_2: kind 6 hides
// the text field selection toolbar of its manager when the effect leaves the composition.
package d

import androidx.compose.runtime.DisposableEffectResult

class c_2(val manager: c0.o0_2, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        manager.t()
    }
}
