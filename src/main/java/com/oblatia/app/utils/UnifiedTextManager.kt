package com.oblatia.app.utils

/** The app's cached texts and when they were cached; a language change clears both (ActionLambda 6). */
object UnifiedTextManager {
    @JvmStatic
    var cache: Map<String, String>? = null

    @JvmStatic
    var cacheTimestamp: Long = 0L
}
