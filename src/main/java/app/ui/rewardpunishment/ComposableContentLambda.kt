/*
 * Exposes a composable Card that takes eight flags, six integers, three click callbacks and a
 * modifier, and forwards all eighteen unchanged, in the same order, to p01.m, returning its
 * result.
 */
package app.ui.rewardpunishment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.ads.p01

/**
 * Arguments are passed by position, so their order in the p01.m call must match what it expects.
 */
@Composable
internal fun Card(
    firstFlag: Boolean,
    secondFlag: Boolean,
    isEnabled: Boolean,
    isVisible: Boolean,
    firstValue: Int,
    secondValue: Int,
    thirdValue: Int,
    thirdFlag: Boolean,
    fourthFlag: Boolean,
    fifthFlag: Boolean,
    sixthFlag: Boolean,
    fourthValue: Int,
    fifthValue: Int,
    sixthValue: Int,
    onClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onTertiaryClick: () -> Unit,
    modifier: Modifier,
) = p01.m(
    firstFlag, secondFlag, isEnabled, isVisible, firstValue, secondValue, thirdValue,
    thirdFlag, fourthFlag, fifthFlag, sixthFlag, fourthValue, fifthValue, sixthValue,
    onClick, onSecondaryClick, onTertiaryClick, modifier
)
