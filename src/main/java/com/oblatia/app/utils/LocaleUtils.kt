/*
 * Stores the language choice in the private "locale_prefs" file and turns it into a Locale and a
 * Configuration. getLocale maps the saved code, localizedConfiguration copies the context's
 * configuration with that locale, and applyLocale writes the copy back into the context's
 * resources.
 */
package com.oblatia.app.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import java.util.Locale

/**
 * 应用内语言设置：保存在 "app_language"，"auto" 表示跟随系统。
 */
class LocaleUtils(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("locale_prefs", Context.MODE_PRIVATE)

    /** 当前保存的语言代码 */
    fun getLanguageCode(): String = prefs.getString("app_language", "auto") ?: "auto"

    /** 当前语言代码对应的 Locale；"auto" 为系统语言 */
    fun getLocale(): Locale {
        val code = getLanguageCode()
        // A saved tag such as "en" goes through Locale.forLanguageTag, while "auto" uses whatever
        // the default locale is at the moment of the call.
        return if (code == "auto") Locale.getDefault() else Locale.forLanguageTag(code)
    }

    /** 按当前语言生成一个 Configuration */
    fun localizedConfiguration(context: Context): Configuration {
        // The copy keeps the context's current configuration object untouched until applyLocale
        // hands the changed copy to updateConfiguration.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(getLocale())
        return configuration
    }

    /** 把当前语言应用到 context 的资源上 */
    @Suppress("DEPRECATION")
    fun applyLocale(context: Context) {
        val configuration = localizedConfiguration(context)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    data class Language(val code: String, val displayName: String)

    companion object {
        val languages: List<Language> = listOf(
            Language("auto", "跟随系统"),
            Language("zh", "简体中文"),
            Language("en", "English"),
        )

        /**
         * Returns the same list as languages on each access.
         */
        val supportedLanguages: List<Language>
            get() = languages
    }
}
