package app.ui.rewardpunishment

import app.ui.navigation.NavLambda

/** The lazy list's content type per item: none (a NavLambda that answers null), as items() has by default. */
internal val NavLambda.Companion.itemContentType: (Any?) -> Any? get() = NavLambda.UNUSED_6
