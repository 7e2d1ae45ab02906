package app.backup

import android.content.Context
import android.content.Intent
import android.util.Log
import auth.AuthTokenStore
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException

/** Google登录结果 */
data class GoogleLoginResult(
    val success: Boolean,
    val account: GoogleSignInAccount?,
    val message: String?
)

/**
 * Google登录管理器；同时保存服务器令牌
 */
class GoogleLoginManager(context: Context) : AuthTokenStore(context) {
    private val signInClient by lazy {
        GoogleSignIn.getClient(
            context,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .build()
        )
    }

    fun getSignInIntent(): Intent = signInClient.signInIntent

    // 先退出当前账号，登录页面就会让用户重新选择账号
    fun getSignInIntentWithAccountPicker(): Intent {
        forceSignOut()
        return signInClient.signInIntent
    }

    fun forceSignOut() {
        try {
            signInClient.signOut()
        } catch (e: Exception) {
            Log.w("GoogleLoginManager", "退出Google账号失败", e)
        }
    }

    fun handleLoginResult(data: Intent?): GoogleLoginResult {
        return try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            GoogleLoginResult(true, account, null)
        } catch (e: ApiException) {
            GoogleLoginResult(false, null, "Google登录失败: ${e.statusCode}")
        }
    }
}
