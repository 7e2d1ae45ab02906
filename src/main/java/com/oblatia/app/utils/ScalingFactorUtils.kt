/*
 * Derives UI scale factors from the system display. getScreenMetrics measures the screen in dp,
 * and getScalingFactors compares its diagonal with a fixed baseline. getAdaptiveSize,
 * getAdaptiveSpacing and getAdaptiveFontSizes then apply those factors to base dp and sp values. A
 * separate width-based factor backs spacing(), scaledDp and scaledTextSize; the last two take the
 * Composer explicitly and read the width from LocalConfiguration. Nothing is cached: each call
 * reads the display again.
 */
package com.oblatia.app.utils

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import composeadapters.asTextUnit
import composeadapters.packed
import kotlin.math.sqrt

/** 缩放类别：各自取 [ScalingFactors] 中对应的因子 */
enum class ScaleType { GLOBAL, FONT, SPACING, ICON, CHART }

/**
 * Filled by getScreenMetrics with sizes in dp and px, density, the dp diagonal and the
 * height-to-width ratio.
 */
data class ScreenMetrics(
    val widthDp: Float,
    val heightDp: Float,
    val widthPx: Int,
    val heightPx: Int,
    val density: Float,
    val diagonal: Float,
    val aspectRatio: Float
)

data class ScalingFactors(
    val global: Float,
    val font: Float,
    val spacing: Float,
    val icon: Float,
    val chart: Float,
    val densityAdjust: Float
)

data class AdaptiveSpacing(val small: Dp, val medium: Dp, val large: Dp) {
    // Chip padding in dp, as the lowered callers pass it: medium across, small up and down.
    val horizontal: Float get() = medium.value
    val vertical: Float get() = small.value
}

data class AdaptiveFontSizes(val small: TextUnit, val body: TextUnit, val title: TextUnit) {
    // Chip text sizes packed for the lowered callers: the label (emoji) at title size, the name at body size.
    val labelSize: Long get() = title.packed()
    val nameSize: Long get() = body.packed()
}

data class AdaptiveChartSizes(val pieChart: Dp, val barChart: Dp, val lineChart: Dp)

/**
 * 屏幕适配：以 6.2 寸屏（对角线 935dp）为基准，按当前屏幕对角线得出各类缩放因子。
 */
@OptIn(InternalComposeApi::class)
object ScalingFactorUtils {
    /**
     * A dp diagonal of exactly this value gives a global factor of 1.
     */
    const val BASELINE_DIAGONAL_DP = 935f

    fun getScreenMetrics(): ScreenMetrics {
        // Read from the system Resources rather than from a context, so the app's own
        // configuration does not affect it.
        val dm = Resources.getSystem().displayMetrics
        val widthDp = dm.widthPixels / dm.density
        val heightDp = dm.heightPixels / dm.density
        // The aspect ratio is height over width, and it falls back to 0 when the width is 0 so
        // nothing divides by zero.
        return ScreenMetrics(
            widthDp, heightDp, dm.widthPixels, dm.heightPixels, dm.density,
            sqrt(widthDp * widthDp + heightDp * heightDp),
            if (widthDp > 0f) heightDp / widthDp else 0f
        )
    }

    /** 全局因子限制在 0.85–1.2；高密度屏字体略收小 */
    fun getScalingFactors(): ScalingFactors {
        val metrics = getScreenMetrics()
        // A 360x800 dp screen has a diagonal of about 877 dp, giving 877/935 ≈ 0.94. A 1280x800 dp
        // screen (about 1509 dp) is capped at 1.2.
        val global = (metrics.diagonal / BASELINE_DIAGONAL_DP).coerceIn(0.85f, 1.2f)
        // At density 3.5 or more, fonts are first lowered by 5%. For example, global 0.94 × 0.95 ≈
        // 0.89 is then raised to the 0.9 floor.
        val densityAdjust = if (metrics.density >= 3.5f) 0.95f else 1f
        return ScalingFactors(
            global = global,
            font = (global * densityAdjust).coerceIn(0.9f, 1.1f),
            spacing = global,
            icon = global,
            chart = global,
            densityAdjust = densityAdjust
        )
    }

    /**
     * Base sizes of 8, 16 and 24 dp are scaled by the spacing factor, which equals global; at 0.94
     * they become about 7.5, 15 and 22.5 dp.
     */
    fun getAdaptiveSpacing(): AdaptiveSpacing = AdaptiveSpacing(
        getAdaptiveSize(8.dp, ScaleType.SPACING),
        getAdaptiveSize(16.dp, ScaleType.SPACING),
        getAdaptiveSize(24.dp, ScaleType.SPACING)
    )

    fun getAdaptiveFontSizes(): AdaptiveFontSizes {
        val font = getScalingFactors().font
        // Sizes of 12, 14 and 18 sp are multiplied by the font factor, so the smallest size stays
        // between 10.8 and 13.2 sp.
        return AdaptiveFontSizes((12 * font).sp, (14 * font).sp, (18 * font).sp)
    }

    fun getAdaptiveSize(size: Dp, type: ScaleType): Dp {
        // Recomputes all factors on every call, so getAdaptiveSpacing reads the display three
        // times.
        val factors = getScalingFactors()
        val factor = when (type) {
            ScaleType.GLOBAL -> factors.global
            ScaleType.FONT -> factors.font
            ScaleType.SPACING -> factors.spacing
            ScaleType.ICON -> factors.icon
            ScaleType.CHART -> factors.chart
        }
        return size * factor
    }
    // Lowered home callers (s2home): scaling by screen width, 360dp wide = 1, limited to 0.85–1.25; dp as Float, text as packed TextUnit.
    fun scalingFactor(screenWidthDp: Int): Float = (screenWidthDp / 360f).coerceIn(0.85f, 1.25f)

    /**
     * Reads the width through the given Composer, so it must run during composition; a 411 dp wide
     * screen gives 411/360 ≈ 1.14.
     */
    private fun factor(composer: Composer): Float = scalingFactor(composer.consume(LocalConfiguration).screenWidthDp)

    /**
     * Returns plain dp as a Float: 16 at a factor of 1.14 gives about 18.3.
     */
    @JvmStatic
    fun scaledDp(value: Int, composer: Composer, changed: Int): Float = value * factor(composer)

    /**
     * Converts the Long with asTextUnit, scales it keeping its unit, and converts back with
     * packed. At a width of 300 dp the 0.85 floor applies, so 14 sp becomes 11.9 sp.
     */
    @JvmStatic
    fun scaledTextSize(textSize: Long, composer: Composer): Long = (textSize.asTextUnit() * factor(composer)).packed()
}
