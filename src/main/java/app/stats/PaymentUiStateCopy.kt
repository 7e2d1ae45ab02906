package app.stats

// Kotlin-side copy(name = value) for the Java PaymentUiState; hands on to its static copy (mask 0
// takes every argument).
fun PaymentUiState.copy(
    isLoading: Boolean = this.isLoading,
    subscriptionInfo: SubscriptionInfo? = this.subscriptionInfo,
    isPaymentSuccess: Boolean = this.isPaymentSuccess,
    errorMessage: String? = this.errorMessage,
    selectedPaymentMethod: PaymentMethod = this.selectedPaymentMethod
): PaymentUiState = PaymentUiState.copy(this, isLoading, subscriptionInfo, isPaymentSuccess, errorMessage, selectedPaymentMethod, 0)

// 订阅信息用例：以命名参数构造 SubscriptionInfo
object GetSubscriptionUseCase {
    fun SubscriptionInfo(
        isPremium: Boolean,
        subscriptionStatus: String,
        remainingTrialDays: Int,
        isTrialExpired: Boolean,
        paymentTime: Long,
        paymentAmount: Int
    ): app.stats.SubscriptionInfo =
        app.stats.SubscriptionInfo(isPremium, subscriptionStatus, remainingTrialDays, isTrialExpired, paymentTime, paymentAmount)
}
