package com.oblatia.app.data.network

// Google登录请求数据类
data class GoogleLoginRequest(
    val googleId: String,
    val email: String,
    val name: String,
    val photoUrl: String,
    val idToken: String
)
