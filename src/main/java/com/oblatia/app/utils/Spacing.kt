/*
 * Turns a spacing level into dp using the width factor from ScalingFactorUtils, so MD on a 411 dp
 * wide screen gives 12 × 1.14 ≈ 13.7 dp.
 */
package com.oblatia.app.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** 间距等级（基准 dp，按屏幕宽度缩放） */
enum class SpacingLevel(val base: Int) { XS(4), SM(8), MD(12), LG(16), XL(24) }

@Composable
fun spacing(level: SpacingLevel): Dp = (level.base * ScalingFactorUtils.scalingFactor(LocalConfiguration.current.screenWidthDp)).dp
