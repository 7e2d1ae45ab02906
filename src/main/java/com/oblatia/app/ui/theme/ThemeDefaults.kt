package com.oblatia.app.ui.theme

import app.ui.theme.ResponsiveDimensions
import com.google.android.gms.internal.ads.p01

/**
 * Default of the responsive dimensions: the table of getResponsiveDimensions at scale 1
 * (a medium-width screen at extra-high density).
 */
fun ThemeDefaults(): ResponsiveDimensions = ResponsiveDimensions(
    3f, 6f, 12f, 18f, 24f, 12f, 16f, 20f, 24f, 16f, 20f, 36f, 43f, 4f, 12f, 160f, 200f, 140f,
    p01.i0(12), p01.i0(12), p01.i0(16), p01.i0(19), p01.i0(23), p01.i0(27),
    1f, 2f, 4f, p01.i0(16), p01.i0(16), p01.i0(18),
    6f, 32f, 10f, 7f, 20f, 20f, 2f, 0.5f, 240f, 160f, 45f, 95f, 8f, 2.5f, 16f, 5f, 16f, 5f, 5f, 0.5f, 2f, 1f,
)
