// Stand in for members of real Compose classes that this package's source-form code reads under their R8
// names (and Composer.compoundKeyHash read as compositeKeyHash): ColorScheme.q (onSurface), Color.c (LightGray), Color.d (White).
package app.ui.rewardpunishment

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

val Color.Companion.c: Color get() = LightGray

val Color.Companion.d: Color get() = White

val ColorScheme.q: androidx.compose.ui.graphics.Color get() = onSurface

val androidx.compose.runtime.Composer.compositeKeyHash: Int get() = compoundKeyHash
