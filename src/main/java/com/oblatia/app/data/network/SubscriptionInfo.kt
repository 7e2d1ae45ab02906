package com.oblatia.app.data.network

/** 订阅信息 */
data class SubscriptionInfo(
    val id: String,
    val platform: String,
    val productId: String,
    val purchaseTime: String,
    val expiryTime: String?,
    val status: String
)
