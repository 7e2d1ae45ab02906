// Stands in for AnimatedContent's DisposableEffect block of a child under the obfuscated name d.f_2 (kind 2): when
// the child leaves, its state is dropped from currentlyVisible and from the root scope's targetSizeMap.
package d

import androidx.compose.animation.AnimatedContentAccess
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList

class f_2(
    val currentlyVisible: SnapshotStateList<*>,
    val targetState: Any?,
    val scope: androidx.compose.animation.AnimatedContentTransitionScope<*>,
    val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult = effectScope.onDispose {
        currentlyVisible.remove(targetState)
        AnimatedContentAccess.removeTargetSize(scope, targetState)
    }
}
