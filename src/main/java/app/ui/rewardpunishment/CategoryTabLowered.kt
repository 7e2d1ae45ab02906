package app.ui.rewardpunishment

import androidx.compose.runtime.Composer
import com.oblatia.app.data.entity.AppCategoryEntity
import composeadapters.callComposable

/** CategoryTab as the lowered list items call it (with their Composer). */
fun CategoryTab(category: AppCategoryEntity, isSelected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
    callComposable(composer) { CategoryTab(category, isSelected, onClick) }
