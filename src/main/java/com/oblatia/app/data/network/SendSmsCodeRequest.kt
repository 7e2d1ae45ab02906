package com.oblatia.app.data.network

/** 发送短信验证码请求 */
data class SendSmsCodeRequest(
    val phoneNumber: String,
    val type: String
)
