package com.oblatia.app.data.network

/** 注册请求 */
data class RegisterRequest(
    val phoneNumber: String,
    val password: String,
    val verifyToken: String,
    val nickname: String = ""
)
