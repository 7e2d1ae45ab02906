package com.oblatia.app.data.network

// 登录请求数据类
data class LoginRequest(
    val phoneNumber: String,
    val password: String
)
