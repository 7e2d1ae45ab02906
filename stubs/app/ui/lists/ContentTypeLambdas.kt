// Stands in for the default content-type lambdas of foundation's LazyListScope.items(list) (`{ null }`) under the
// name app.ui.lists.ContentTypeLambdas, one per list the merged lambda builds: all are the lists' default content
// type (NavLambda.itemContentType).
package app.ui.lists

import app.ui.navigation.NavLambda
import app.ui.rewardpunishment.itemContentType

object ContentTypeLambdas {
    val CATEGORY: (Any?) -> Any? get() = NavLambda.itemContentType
    val DEBUG_RESULT: (Any?) -> Any? get() = NavLambda.itemContentType
    val TIMER_ENTRY: (Any?) -> Any? get() = NavLambda.itemContentType
}
