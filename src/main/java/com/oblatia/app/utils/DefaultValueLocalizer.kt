/*
 * Passes stored defaults for time units, rewards and punishments through unchanged. Each
 * single-value method and toDefaultValue returns its argument, and the two four-argument text
 * builders ignore the Context.
 */
package com.oblatia.app.utils

import android.content.Context

/**
 * 默认值本地化。这里不做任何翻译：各方法原样返回存下的值（组合文本只把数量、单位、内容拼在一起），
 * toDefaultValue 也原样返回。
 */
object DefaultValueLocalizer {
    fun localizeTimeUnit(context: Context, value: String): String = value
    fun localizeReward(context: Context, value: String): String = value
    fun localizeRewardText(context: Context, value: String): String = value
    fun localizeRewardUnit(context: Context, value: String): String = value
    fun localizePunishment(context: Context, value: String): String = value
    fun localizePunishText(context: Context, value: String): String = value
    fun localizePunishmentUnit(context: Context, value: String): String = value
    fun localizePunishUnit(context: Context, value: String): String = value
    /**
     * Joins number, unit and item in that order with no separator, so 30, "min" and "walk" become
     * "30minwalk".
     */
    fun localizeRewardText(number: Int, context: Context, item: String, unit: String): String = "$number$unit$item"
    /**
     * Built exactly like the four-argument localizeRewardText, so reward and punishment texts
     * share one format.
     */
    fun localizePunishmentText(number: Int, context: Context, item: String, unit: String): String = "$number$unit$item"
    fun toDefaultValue(text: String): String = text
}
