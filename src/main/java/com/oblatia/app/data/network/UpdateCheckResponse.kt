package com.oblatia.app.data.network

import update.UpdateInfo

/** 版本更新检查响应 */
data class UpdateCheckResponse(
    val hasUpdate: Boolean,
    val updateInfo: UpdateInfo?
)
