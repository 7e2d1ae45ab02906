// Stands in for the R8 file facade app.ui.tags.ManageTagsBottomSheetKt as LazyListBuilder reads it: itemContentType is
// the lazy lists' default content type (NavLambda.itemContentType).
package app.ui.tags

import app.ui.navigation.NavLambda
import app.ui.rewardpunishment.itemContentType

object ManageTagsBottomSheetKt {
    val itemContentType: (Any?) -> Any? get() = NavLambda.itemContentType
}
