// Stands in for the Alignment constants the lowered UI code reads from the R8-merged class nk1
// (androidx.compose.ui.Alignment.Companion): P CenterVertically, R Start, O Top, S CenterHorizontally, J Center,
// F TopStart.
package com.google.android.gms.internal.ads

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

object nk1 {
    @JvmField val P: BiasAlignment.Vertical = Alignment.CenterVertically as BiasAlignment.Vertical
    @JvmField val R: Alignment.Horizontal = Alignment.Start
    @JvmField val O: Alignment.Vertical = Alignment.Top
    @JvmField val S: BiasAlignment.Horizontal = Alignment.CenterHorizontally as BiasAlignment.Horizontal
    @JvmField val J: Alignment = Alignment.Center
    @JvmField val F: Alignment = Alignment.TopStart
}
