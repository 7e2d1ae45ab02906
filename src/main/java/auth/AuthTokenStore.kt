/*
 * Keeps the tokens from one server response in a private preferences file and reports whether the
 * stored expiry time has passed.
 */
package auth

import android.content.Context
import com.oblatia.app.data.network.TokenResponse

/**
 * 保存服务器签发的访问令牌与刷新令牌
 */
open class AuthTokenStore(context: Context) {
    /**
     * clearTokens wipes everything in this file, not only the three keys below.
     */
    private val tokenPrefs = context.getSharedPreferences("auth_tokens", Context.MODE_PRIVATE)

    companion object {
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_REFRESH_TOKEN = "refresh_token"
        private const val KEY_EXPIRES_AT = "expires_at"
    }

    /**
     * The expiry is stored as an absolute time. With expiresIn 3600 it is now plus 3,600,000 ms.
     * apply() updates memory at once and writes to disk later, so reads made right after this see
     * the new values.
     */
    fun saveTokens(tokens: TokenResponse) {
        tokenPrefs.edit()
            .putString(KEY_ACCESS_TOKEN, tokens.accessToken)
            .putString(KEY_REFRESH_TOKEN, tokens.refreshToken)
            .putLong(KEY_EXPIRES_AT, System.currentTimeMillis() + tokens.expiresIn * 1000)
            .apply()
    }

    /**
     * Returns null if nothing has been saved, or after clearTokens.
     */
    fun getAccessToken(): String? = tokenPrefs.getString(KEY_ACCESS_TOKEN, null)

    fun getRefreshToken(): String? = tokenPrefs.getString(KEY_REFRESH_TOKEN, null)

    // 过期时间已到（或从未保存）即视为过期
    fun isAccessTokenExpired(): Boolean =
        System.currentTimeMillis() >= tokenPrefs.getLong(KEY_EXPIRES_AT, 0L)

    fun clearTokens() {
        tokenPrefs.edit().clear().apply()
    }
}
