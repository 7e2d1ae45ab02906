package com.oblatia.app.data.network

/** 免短信验证码注册请求 */
data class RegisterWithoutSmsRequest(
    val phoneNumber: String,
    val password: String,
    val nickname: String = ""
)
