package com.oblatia.app.data.network

/** Token 响应 */
data class TokenResponse(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Long
)
