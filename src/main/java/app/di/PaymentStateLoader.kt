/*
 * Reads the subscription status from the manager into the given Compose state; exceptions reach
 * the caller.
 */
package app.di

import androidx.compose.runtime.MutableState
import app.backup.SubscriptionManager
import app.backup.SubscriptionStatus

internal suspend fun PaymentStateLoader(
    subscriptionManager: SubscriptionManager,
    subscriptionStatus: MutableState<SubscriptionStatus>
) {
    val status = subscriptionManager.getSubscriptionStatus()
    subscriptionStatus.value = status
}
