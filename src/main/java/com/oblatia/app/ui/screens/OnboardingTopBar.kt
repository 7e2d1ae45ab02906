package com.oblatia.app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.oblatia.app.gplay.R

/** 引导页顶栏按钮的文字（LambdaWrapper 13）：“跳过”。 */
val onboardingTopBarButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.onboarding_skip)) }
