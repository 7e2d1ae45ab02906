package com.oblatia.app.data.network

// Token刷新请求
data class RefreshTokenRequest(
    val refreshToken: String
)
