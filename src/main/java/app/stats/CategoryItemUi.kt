package app.stats

import androidx.compose.ui.graphics.Color
import com.oblatia.app.data.entity.AppCategoryEntity

/** 分类列表的一项：分类和它的图标、颜色（CategoriesLoader 生成） */
data class CategoryItemUi(
    val category: AppCategoryEntity,
    val emoji: String,
    val color: Color
)
