package app.session

import android.content.Context
import auth.AuthTokenStore
import com.oblatia.app.data.dao.UserDao
import com.oblatia.app.data.entity.UserEntity
import com.android.billingclient.api.Purchase
import com.oblatia.app.data.network.UserApiService
import com.oblatia.app.manager.GooglePlayBillingManager
import http.OkHttpClient
import http.OkHttpClientBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ReplacementBackend

/** A UserRepository against the replacement backend, with the client built as DependencyProvider ids 12-15 build it. */
fun testUserRepository(context: Context, backend: ReplacementBackend, tokens: AuthTokenStore): UserRepository {
    System.setProperty("oblatia.api.baseUrl", backend.baseUrl())
    val logging = HttpLoggingInterceptor().apply { level = 4 }
    val builder = OkHttpClientBuilder().apply { interceptors.add(logging) }
    val api = Retrofit.Builder()
        .baseUrl(System.getProperty("oblatia.api.baseUrl", "http://203.0.113.35:8080/api/"))
        .client(OkHttpClient(builder))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(UserApiService::class.java)
    return UserRepository(MemoryUserDao(), api, context, tokens)
}

/** user_accounts in memory (the Room implementation is not in the build yet). */
class MemoryUserDao : UserDao {
    val users = MutableStateFlow<Map<String, UserEntity>>(emptyMap())
    override suspend fun insertUser(user: UserEntity) { users.value = users.value + (user.userId to user) }
    override suspend fun updateUser(user: UserEntity) { users.value = users.value + (user.userId to user) }
    override suspend fun deleteUser(user: UserEntity) { users.value = users.value - user.userId }
    override suspend fun getUserById(userId: String) = users.value[userId]
    override suspend fun getUserByPhone(phoneNumber: String) = users.value.values.firstOrNull { it.phoneNumber == phoneNumber }
    override suspend fun getLoggedInUser() = users.value.values.firstOrNull { it.isLoggedIn }
    override fun observeLoggedInUser(): Flow<UserEntity?> = users.map { m -> m.values.firstOrNull { it.isLoggedIn } }
    override suspend fun updateLoginStatus(userId: String, isLoggedIn: Boolean, lastLoginTime: Long) {
        users.value[userId]?.let { updateUser(it.copy(isLoggedIn = isLoggedIn, lastLoginTime = lastLoginTime)) }
    }
    override suspend fun logoutAllUsers() { users.value = users.value.mapValues { it.value.copy(isLoggedIn = false) } }
    override suspend fun updatePassword(userId: String, passwordHash: String) {
        users.value[userId]?.let { updateUser(it.copy(passwordHash = passwordHash)) }
    }
    override suspend fun updateNickname(userId: String, nickname: String) {
        users.value[userId]?.let { updateUser(it.copy(nickname = nickname)) }
    }
    override suspend fun updateAvatar(userId: String, avatar: String) {
        users.value[userId]?.let { updateUser(it.copy(avatar = avatar)) }
    }
    override suspend fun updateDataSyncEnabled(userId: String, enabled: Boolean) {
        users.value[userId]?.let { updateUser(it.copy(isDataSyncEnabled = enabled)) }
    }
}

/** A purchase as the Play Billing client reports it to its listener. */
fun playPurchase(token: String, orderId: String) = Purchase(
    """{"orderId":"$orderId","packageName":"com.oblatia.app.gplay","productId":"${GooglePlayBillingManager.PRODUCT_ID}",""" +
        """"purchaseTime":${System.currentTimeMillis()},"purchaseState":0,"purchaseToken":"$token","acknowledged":false}""",
    ""
)
