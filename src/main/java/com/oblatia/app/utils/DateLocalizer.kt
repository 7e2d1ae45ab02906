package com.oblatia.app.utils

import android.content.Context

/** 分类名、应用名的本地化。这里不做翻译，原样返回。 */
object DateLocalizer {
    fun getLocalizedCategoryName(context: Context, name: String): String = name
    fun getLocalizedAppName(context: Context, name: String): String = name
}
