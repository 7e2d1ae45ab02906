package app.ui.screens

import app.ui.screens2.backIconContent

/** The offline timer screen's back arrow (ScreenContentLambda 0). */
object OfflineTimerScreenComposables {
    @JvmField val iconButtonContent = backIconContent
}
