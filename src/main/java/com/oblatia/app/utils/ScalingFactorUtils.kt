package com.oblatia.app.utils

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import composeadapters.asTextUnit
import composeadapters.packed

/**
 * 按屏幕宽度缩放尺寸：以 360dp 宽为基准，缩放系数限制在 0.85–1.25 之间。
 * Lowered callers pass the composer; dp values come back as the Float of a Dp, text sizes as a packed TextUnit.
 */
@OptIn(InternalComposeApi::class)
object ScalingFactorUtils {
    fun scalingFactor(screenWidthDp: Int): Float = (screenWidthDp / 360f).coerceIn(0.85f, 1.25f)

    private fun factor(composer: Composer): Float = scalingFactor(composer.consume(LocalConfiguration).screenWidthDp)

    @JvmStatic
    fun scaledDp(value: Int, composer: Composer, changed: Int): Float = value * factor(composer)

    @JvmStatic
    fun scaledTextSize(textSize: Long, composer: Composer): Long = (textSize.asTextUnit() * factor(composer)).packed()
}
