/*
 * Polls the owner view's on-screen location once per animation frame. Whenever the location
 * changes, it asks the popup to refresh its parent bounds, and it stops once a check on the scope
 * fails.
 */
package app.ui.compose2

import composeadapters.withInfiniteAnimationFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.scope.f0

/**
 * 每帧检查位置变化
 */
class PositionWatcher(val popup: PopupWrapper) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!f0.d(scope)) return
        withInfiniteAnimationFrameNanos(AppUsageChange.frameCallback)
        while (true) {
            // getLocationOnScreen overwrites previousLocation in place, so the old x and y are
            // copied out first.
            val locationBackup = popup.previousLocation
            val oldX = locationBackup[0]
            val oldY = locationBackup[1]
            popup.ownerView.getLocationOnScreen(locationBackup)

            if (oldX != locationBackup[0] || oldY != locationBackup[1]) {
                popup.updateParentBounds()
            }
            if (!f0.d(scope)) break
            withInfiniteAnimationFrameNanos(AppUsageChange.frameCallback)
        }
    }
}
