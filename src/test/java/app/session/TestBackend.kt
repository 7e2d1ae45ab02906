/*
 * Test helpers for the session code: testUserRepository builds a UserRepository whose Retrofit
 * service talks to a ReplacementBackend, playPurchase makes a Play Billing Purchase from a JSON
 * string, and closeTestDatabase drops the shared database instance. The backend URL travels
 * through the system property oblatia.api.baseUrl, so the property must be set before Retrofit
 * reads it.
 */
package app.session

import android.content.Context
import auth.AuthTokenStore
import com.android.billingclient.api.Purchase
import com.oblatia.app.data.database.OffTimeDatabase
import com.oblatia.app.data.network.UserApiService
import com.oblatia.app.manager.GooglePlayBillingManager
import http.OkHttpClient
import http.OkHttpClientBuilder
import logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ReplacementBackend

/** A UserRepository against the replacement backend, with the client built as DependencyProvider ids 12-15 build it. */
fun testUserRepository(context: Context, backend: ReplacementBackend, tokens: AuthTokenStore): UserRepository {
    // Written first because the baseUrl lookup below reads it; the literal fallback there is used
    // only when the property is absent.
    System.setProperty("oblatia.api.baseUrl", backend.baseUrl())
    val logging = HttpLoggingInterceptor().apply { level = 4 }
    val builder = OkHttpClientBuilder().apply { interceptors.add(logging) }
    val api = Retrofit.Builder()
        .baseUrl(System.getProperty("oblatia.api.baseUrl", "https://203.0.113.35:8080/api/"))
        .client(OkHttpClient(builder))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(UserApiService::class.java)
    // As DependencyProvider id 11 gets it
    val userDao = OffTimeDatabase.Companion.getDatabase(context).userDao()
    return UserRepository(userDao, api, context, tokens)
}

/** A purchase as the Play Billing client reports it to its listener. */
fun playPurchase(token: String, orderId: String) = Purchase(
    """{"orderId":"$orderId","packageName":"com.oblatia.app.gplay","productId":"${GooglePlayBillingManager.PRODUCT_ID}",""" +
        """"purchaseTime":${System.currentTimeMillis()},"purchaseState":0,"purchaseToken":"$token","acknowledged":false}""",
    ""
)

fun closeTestDatabase() {
    // Closing and then nulling the singleton makes the next getDatabase call open a new instance
    // instead of returning the closed one.
    OffTimeDatabase.INSTANCE?.close()
    OffTimeDatabase.INSTANCE = null
}
