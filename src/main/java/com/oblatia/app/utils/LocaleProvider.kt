package com.oblatia.app.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/**
 * 让 content 使用 localeUtils 中保存的语言（context 与 configuration 一起替换）；"auto" 时保持系统语言。
 */
@Composable
fun LocaleProvider(localeUtils: LocaleUtils, content: @Composable () -> Unit) {
    val code = localeUtils.getLanguageCode()
    // 跟随系统时不替换 context
    if (code == "auto") {
        content()
        return
    }
    val context = LocalContext.current
    val localizedContext = remember(context, code) {
        context.createConfigurationContext(localeUtils.localizedConfiguration(context))
    }
    CompositionLocalProvider(
        LocalContext provides localizedContext,
        LocalConfiguration provides localizedContext.resources.configuration,
    ) {
        content()
    }
}
