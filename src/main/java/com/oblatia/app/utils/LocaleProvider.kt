/*
 * Wraps composable content so it sees the app's chosen language. For any code but "auto", it
 * applies the locale to the current context's resources and provides that resources' configuration
 * as LocalConfiguration.
 */
package com.oblatia.app.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/**
 * 让 content 使用 localeUtils 中保存的语言（语言应用到 Activity 自身的资源上，LocalContext 仍是 Activity，
 * 各页面由它取视图模型工厂）；"auto" 时保持系统语言。
 */
@Composable
fun LocaleProvider(localeUtils: LocaleUtils, content: @Composable () -> Unit) {
    val code = localeUtils.getLanguageCode()
    // 跟随系统时不改动资源的语言
    if (code == "auto") {
        content()
        return
    }
    val context = LocalContext.current
    // Keyed on context and code, so the resources are updated again only when one of them changes,
    // not on every recomposition.
    val configuration = remember(context, code) {
        localeUtils.applyLocale(context)
        context.resources.configuration
    }
    CompositionLocalProvider(LocalConfiguration provides configuration) {
        content()
    }
}
