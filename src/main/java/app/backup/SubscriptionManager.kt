/*
 * Decides whether the user may use the app from three sources: the current user's premium flag, a
 * 30-day trial counted from a stored install time, and an ad-pass expiry timestamp. The install
 * time and ad-pass expiry are kept in a private preferences file. getInstallTime records the
 * current time on its first call, so the trial clock starts whenever a check first runs.
 * getSubscriptionState combines every flag into one snapshot and treats a failed user lookup as
 * signed out.
 */
package app.backup

import android.content.Context
import android.content.SharedPreferences
import app.session.UserRepository

/**
 * 订阅管理器，管理试用和订阅状态
 */
class SubscriptionManager(context: Context, private val userRepository: UserRepository) {
    
    private val prefs: SharedPreferences = 
        context.getSharedPreferences("subscription_prefs", Context.MODE_PRIVATE)
    
    companion object {
        private const val KEY_INSTALL_TIME = "app_install_time"
        private const val KEY_AD_PASS_EXPIRY_TIME = "ad_pass_expiry_time"
        // Equals 2,592,000,000 ms; the L suffix keeps the product in Long, because the result is
        // larger than Int's maximum.
        private const val TRIAL_PERIOD_MS = 30L * 24 * 60 * 60 * 1000 // 30天
    }
    
    /**
     * 获取应用安装时间
     */
    fun getInstallTime(): Long {
        var time = prefs.getLong(KEY_INSTALL_TIME, 0)
        // Zero means nothing is stored yet; the current time is saved and returned, and later
        // calls reuse the saved value.
        if (time == 0L) {
            time = System.currentTimeMillis()
            prefs.edit().putLong(KEY_INSTALL_TIME, time).apply()
        }
        return time
    }
    
    /**
     * 检查试用期是否有效
     */
    fun isTrialActive(): Boolean {
        val installTime = getInstallTime()
        val trialEndTime = installTime + TRIAL_PERIOD_MS
        return System.currentTimeMillis() < trialEndTime
    }
    
    /**
     * 检查广告通行证是否有效
     */
    fun isAdPassActive(): Boolean {
        val expiryTime = prefs.getLong(KEY_AD_PASS_EXPIRY_TIME, 0L)
        // With no stored expiry, the default of 0 makes this false.
        return System.currentTimeMillis() < expiryTime
    }

    /**
     * 获取订阅状态信息
     */
    suspend fun getSubscriptionState(): SubscriptionState {
        // 读取用户失败时按未登录处理
        val user = try {
            userRepository.getCurrentUser()
        } catch (e: Exception) {
            null
        }
        val isPremium = user?.isPremium == true
        // Premium users are never reported as in trial, even while the 30-day window is still
        // open.
        val isTrialActive = if (isPremium) false else isTrialActive()
        
        // 计算剩余天数（试用结束时间 - 当前时间）
        val remainingDays = if (!isPremium) {
            val trialDuration = 30L * 24 * 60 * 60 * 1000
            val expiryTime = getInstallTime() + trialDuration
            val remainingMs = expiryTime - System.currentTimeMillis()
            if (remainingMs > 0) {
                // 按整天数加一，例如剩余 1.2 天显示为 2 天
                (remainingMs / (1000 * 60 * 60 * 24)).toInt() + 1 
            } else 0
        } else 0

        // 访问权限，包含广告通行证
        val hasAccess = hasAccess()
        
        // hasAccess fetches the user again on its own, so if that call fails it still grants
        // access through an active ad pass or trial.
        return SubscriptionState(
            isTrialActive = isTrialActive,
            remainingDays = remainingDays,
            isPremium = isPremium,
            hasAccess = hasAccess,
            isAdPassActive = isAdPassActive(), // 传递广告状态
            installTime = getInstallTime(),
            trialEndTime = getInstallTime() + 30L * 24 * 60 * 60 * 1000,
            isLoggedIn = user?.isLoggedIn == true
        )
    }
    
    /**
     * 获取订阅状态
     */
    suspend fun getSubscriptionStatus(): SubscriptionStatus {
        // Unlike the other lookups in this class, an exception here is not caught and reaches the
        // caller.
        val user = userRepository.getCurrentUser()
        return when {
            user?.isPremium == true -> SubscriptionStatus.PREMIUM
            // The ad pass is not checked here, so a user with an expired trial and a valid pass
            // still gets TRIAL_EXPIRED.
            isTrialActive() -> SubscriptionStatus.TRIAL_ACTIVE
            else -> SubscriptionStatus.TRIAL_EXPIRED
        }
    }
    
    /**
     * 检查是否有访问权限（高级用户、广告通行证或试用期）
     */
    suspend fun hasAccess(): Boolean {
        // If the user lookup fails, only the premium check is dropped; an active ad pass or trial
        // still grants access.
        return try {
            val user = userRepository.getCurrentUser()
            (user?.isPremium == true) || isAdPassActive() || isTrialActive()
        } catch (e: Exception) {
            isAdPassActive() || isTrialActive()
        }
    }
}
