package com.oblatia.app.data.network

// 购买状态响应
data class PurchaseStatusResponse(
    val isPremium: Boolean,
    val premiumExpiresAt: String?,
    val subscriptions: List<SubscriptionInfo>,
    val latestSubscription: SubscriptionInfo?
)
