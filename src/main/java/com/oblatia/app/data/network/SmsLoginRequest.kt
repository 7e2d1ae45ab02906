package com.oblatia.app.data.network

/** 短信验证码登录请求（无密码登录） */
data class SmsLoginRequest(
    val phoneNumber: String,
    val verifyToken: String
)
