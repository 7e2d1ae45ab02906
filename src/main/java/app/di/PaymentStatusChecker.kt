/*
 * Fetches the subscription status only while the checked flag is false, then stores it and sets
 * the pro flag. A failed fetch is logged and leaves both states unchanged.
 */
package app.di

import android.util.Log
import androidx.compose.runtime.MutableState
import app.backup.SubscriptionManager
import app.backup.SubscriptionStatus

internal suspend fun PaymentStatusChecker(
    subscriptionManager: SubscriptionManager,
    isChecked: MutableState<Boolean>,
    subscriptionStatus: MutableState<SubscriptionStatus>,
    isProUser: MutableState<Boolean>
) {
    if (!isChecked.value) {
        try {
            val currentStatus = subscriptionManager.getSubscriptionStatus()
            subscriptionStatus.value = currentStatus
            // Any status other than PREMIUM sets isProUser to false.
            isProUser.value = (currentStatus == SubscriptionStatus.PREMIUM)
        } catch (e: Exception) {
            Log.e("MainActivity", "检查付费状态失败", e)
        }
    }
}
