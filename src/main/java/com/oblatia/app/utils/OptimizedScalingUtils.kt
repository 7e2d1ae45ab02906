package com.oblatia.app.utils

data class DeviceProfile(
    val type: String,
    val width: Int,
    val height: Int,
    val density: Float,
    /** 英寸 */
    val diagonal: Float,
    val strategy: String
)

/** 当前设备的适配概况（屏幕类别、尺寸与所用缩放策略） */
object OptimizedScalingUtils {
    fun deviceProfile(): DeviceProfile {
        val metrics = ScalingFactorUtils.getScreenMetrics()
        val type = when {
            metrics.widthDp < 360 || metrics.heightDp < 640 -> "小屏"
            metrics.widthDp > 480 || metrics.heightDp > 920 -> "大屏"
            else -> "中屏"
        }
        val factor = ScalingFactorUtils.getScalingFactors().global
        val strategy = when {
            factor < 1f -> "缩小 ${String.format("%.2f", factor)}"
            factor > 1f -> "放大 ${String.format("%.2f", factor)}"
            else -> "基准"
        }
        // 160dp 为 1 英寸
        return DeviceProfile(type, metrics.widthDp.toInt(), metrics.heightDp.toInt(), metrics.density, metrics.diagonal / 160f, strategy)
    }
}
