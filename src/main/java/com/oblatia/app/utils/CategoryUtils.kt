/*
 * Chooses an emoji and color for a category from keywords in its name. styleFor returns the same
 * choice with the Compose packed color value converted to Long.
 */
package com.oblatia.app.utils

import androidx.compose.ui.graphics.Color

/**
 * 按分类名取图标（emoji）与颜色，关键字与调试列表的图标规则一致
 */
object CategoryUtils {

    data class CategoryStyle(val icon: String, val color: Color)

    /**
     * Branches are tested in order and the first match wins, so a name containing both 学习 and 娱乐
     * gets the entertainment style. The English keywords ignore case.
     */
    fun getCategoryStyle(name: String): CategoryStyle = when {
        name.contains("娱乐") || name.contains("游戏") || name.contains("entertainment", true) ->
            CategoryStyle("🎮", Color(0xFFFF9800))
        name.contains("学习") || name.contains("教育") || name.contains("study", true) ->
            CategoryStyle("📚", Color(0xFF2196F3))
        name.contains("健身") || name.contains("运动") || name.contains("fitness", true) ->
            CategoryStyle("💪", Color(0xFF4CAF50))
        name.contains("总使用") || name.contains("total", true) ->
            CategoryStyle("📱", Color(0xFF9C27B0))
        else -> CategoryStyle("📂", Color(0xFF607D8B))
    }

    /**
     * 图标与颜色（Compose 颜色的打包值，供以 long 存颜色的数据类使用）
     */
    fun styleFor(name: String): Pair<String, Long> =
        getCategoryStyle(name).let { it.icon to it.color.value.toLong() }
}
