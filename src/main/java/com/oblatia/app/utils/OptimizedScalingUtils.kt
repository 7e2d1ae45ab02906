/*
 * Builds a snapshot of the system display: its size in dp, density, physical diagonal in inches,
 * and a phone or tablet label with a matching strategy.
 */
package com.oblatia.app.utils

import android.content.res.Resources
import kotlin.math.sqrt

/** 设备画像：按屏幕最短边区分手机和平板，并给出图表缩放策略。 */
object OptimizedScalingUtils {
    data class DeviceProfile(
        val type: String,
        val width: Int,
        val height: Int,
        val density: Float,
        val diagonal: Double,
        val strategy: String
    )

    fun deviceProfile(): DeviceProfile {
        val metrics = Resources.getSystem().displayMetrics
        /**
         * Truncated to Int, so 1079.9 dp becomes 1079.
         */
        val width = (metrics.widthPixels / metrics.density).toInt()
        val height = (metrics.heightPixels / metrics.density).toInt()
        /**
         * Inches come from pixels divided by the x and y dpi, so the diagonal is physical, unlike
         * the dp sizes above.
         */
        val widthIn = metrics.widthPixels / metrics.xdpi.toDouble()
        val heightIn = metrics.heightPixels / metrics.ydpi.toDouble()
        /**
         * Uses the shorter dp side, so a 1280x800 dp screen is a tablet in either orientation, and
         * a 411x891 dp screen stays a phone.
         */
        val tablet = minOf(width, height) >= 600
        return DeviceProfile(
            type = if (tablet) "平板" else "手机",
            width = width,
            height = height,
            density = metrics.density,
            diagonal = sqrt(widthIn * widthIn + heightIn * heightIn),
            strategy = if (tablet) "按宽度放大" else "标准"
        )
    }
}
