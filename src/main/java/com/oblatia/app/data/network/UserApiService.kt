/*
 * Declares the Retrofit endpoints for sign-up and login, token refresh, profile update, purchase
 * verification, status and restore, the Play billing config and update checks. The login-type
 * calls post a request body and get a TokenResponse back, while calls on the user's account take
 * the Authorization header as an argument on each call. Every method returns Response, so an HTTP
 * error code comes back as a value to check rather than as an exception.
 */
package com.oblatia.app.data.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

// 用户账户、购买与版本更新接口
interface UserApiService {
    @POST("auth/sms/send")
    suspend fun sendSmsCode(@Body request: SendSmsCodeRequest): Response<Unit>

    @POST("auth/register")
    suspend fun register(@Body request: RegisterRequest): Response<TokenResponse>

    @POST("auth/register/no-sms")
    suspend fun registerWithoutSms(@Body request: RegisterWithoutSmsRequest): Response<TokenResponse>

    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): Response<TokenResponse>

    @POST("auth/login/sms")
    suspend fun smsLogin(@Body request: SmsLoginRequest): Response<TokenResponse>

    @POST("auth/login/google")
    suspend fun googleLogin(@Body request: GoogleLoginRequest): Response<TokenResponse>

    @POST("auth/refresh")
    suspend fun refreshToken(@Body request: RefreshTokenRequest): Response<TokenResponse>

    @PUT("user/profile")
    suspend fun updateProfile(
        @Header("Authorization") authorization: String,
        @Body request: UpdateProfileRequest
    ): Response<Unit>

    @POST("purchase/verify")
    suspend fun verifyPurchase(
        @Header("Authorization") authorization: String,
        @Body request: PurchaseVerificationRequest
    ): Response<PurchaseVerificationResponse>

    @GET("purchase/status")
    suspend fun getPurchaseStatus(@Header("Authorization") authorization: String): Response<PurchaseStatusResponse>

    @POST("purchase/restore")
    suspend fun restorePurchases(@Header("Authorization") authorization: String): Response<PurchaseRestoreResponse>

    @GET("purchase/google-play/config")
    suspend fun getGooglePlayConfig(): Response<GooglePlayConfigResponse>

    /**
     * Sends the installed version code as the versionCode query parameter, so the server can
     * answer relative to it.
     */
    @GET("app/update/check")
    suspend fun checkUpdate(@Query("versionCode") versionCode: Int): Response<UpdateCheckResponse>
}
