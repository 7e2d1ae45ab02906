// Stands in for the library members of the R8-merged class i0_2 that the UI and view-model code call:
// m = MaterialTheme.colorScheme and q = MaterialTheme.typography (as the stand-ins i0.z0_2 / t5_2),
// e = MutableStateFlow(value) (as the stand-in v8.a1_2), icon getters j (AutoMirrored ArrowBack), i (AccountCircle), n (FitnessCenter),
// and l, the cache field of a hand-built PersonOutline vector.
package com.google.android.gms.internal.play_billing

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.FitnessCenter
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.usage.t5_2
import app.ui.usage.u5_2
import i0.a1_2
import i0.z0_2
import v8.a1_2 as MutableStateFlowStandIn

object i0_2 {
    @JvmField var l: ImageVector? = null

    @JvmStatic fun m(composer: Composer): z0_2 = composer.consume(a1_2.a)

    @JvmStatic fun q(composer: Composer): t5_2 = composer.consume(u5_2.a)

    @JvmStatic fun <T> e(value: T): MutableStateFlowStandIn<T> = MutableStateFlowStandIn(value)

    @JvmStatic fun j(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    @JvmStatic fun i(): ImageVector = Icons.Filled.AccountCircle

    @JvmStatic fun n(): ImageVector = Icons.Filled.FitnessCenter
}
