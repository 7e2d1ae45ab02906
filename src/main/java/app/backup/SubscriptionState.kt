package app.backup

/** 订阅状态 */
enum class SubscriptionStatus {
    PREMIUM,
    TRIAL_ACTIVE,
    TRIAL_EXPIRED
}

/** 试用与订阅状态信息 */
data class SubscriptionState(
    val isTrialActive: Boolean,
    val remainingDays: Int,
    val isPremium: Boolean,
    val hasAccess: Boolean,
    val isAdPassActive: Boolean,
    val installTime: Long,
    val trialEndTime: Long,
    val isLoggedIn: Boolean
)
