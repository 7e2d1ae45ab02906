/*
 * Wraps the composable content in the invoke object that AppTheme takes, then calls AppTheme with
 * fixed arguments.
 */
package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

/**
 * 应用主题：浅色配色与随屏幕尺寸变化的字体（ThemeKt.AppTheme）。
 */
@Composable
fun OffTimeTheme(content: @Composable () -> Unit) {
    // Because remember is keyed on content, the wrapper is rebuilt only when a different content
    // lambda arrives.
    val themeContent = remember(content) {
        // The cast relies on a composable lambda being callable at runtime with a Composer and a
        // changed int.
        @Suppress("UNCHECKED_CAST")
        val body = content as (Composer, Int) -> Unit
        object : j8.e_2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, changed: Int) = body(composer, changed)
        }
    }
    // currentComposer passes this call's composer on to AppTheme.
    ThemeKt.AppTheme(false, false, themeContent, currentComposer, 0, 3)
}
