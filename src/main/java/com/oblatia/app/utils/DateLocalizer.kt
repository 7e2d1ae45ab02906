/*
 * Every method returns its text argument unchanged and ignores the Context, so category names, app
 * names, periods, reward and punishment content and dates are shown as stored.
 */
package com.oblatia.app.utils

import android.content.Context

/** 分类名、应用名、周期（日期）、奖惩内容的本地化。这里不做翻译，原样返回。 */
object DateLocalizer {
    fun getLocalizedCategoryName(context: Context, name: String): String = name
    fun getLocalizedAppName(context: Context, name: String): String = name
    /**
     * This delegates to getLocalizedCategoryName, so both names always give the same result.
     */
    fun localizeCategoryName(context: Context, name: String): String = getLocalizedCategoryName(context, name)
    fun localizePeriod(context: Context, period: String): String = period
    fun localizePunishmentContent(context: Context, content: String): String = content
    fun localizeRewardContent(context: Context, content: String): String = content
    fun formatDate(context: Context, date: String): String = date
}
