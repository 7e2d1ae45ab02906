/*
 * Builds a suspend block that, only when isActive is true, waits delayMillis and then runs action.
 */
package app.ui.rewardpunishment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal fun LaunchedEffect(
    isActive: Boolean,
    delayMillis: Long,
    action: () -> Unit,
): suspend CoroutineScope.() -> Unit = {
    if (isActive) {
        delay(delayMillis)
        action()
    }
}
