// Stands in for the navigation library's NavController restore state (its private navigatorStateToRestore,
// backStackToRestore, backStackStates, backStackMap and deepLinkHandled fields), filled from a saved Bundle.
package app.ui.navigation

import android.content.Context
import android.os.Bundle
import android.os.Parcelable

class RestoredNavController(val context: Context) {
    var navigatorState: Bundle? = null
    var savedBackStack: Array<Parcelable>? = null
    val backStackStates = LinkedHashMap<String, ArrayDeque<Parcelable>>()
    val backStackIds = LinkedHashMap<Int, String?>()
    var deepLinkHandled = false
}
