package home

import com.oblatia.app.data.entity.AppCategoryEntity

/** A category row of a checkable list; its switch reports item.id with the new checked state (ActionLambda 4). */
class SelectableItem(val item: AppCategoryEntity)
