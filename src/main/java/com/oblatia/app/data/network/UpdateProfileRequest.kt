package com.oblatia.app.data.network

/** 更新资料请求 */
data class UpdateProfileRequest(
    val nickname: String,
    val avatar: String
)
