// Stands in for the R8-merged DisposableEffect bodies under the invented name helpers.DisposeLambda; kind 16 (the
// lazy layout's cached item content) disposes nothing of its own here.
package helpers

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class DisposeLambda(val target: Any?, val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose { }
}
