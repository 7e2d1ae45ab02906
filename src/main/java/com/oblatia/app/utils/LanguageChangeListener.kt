/*
 * Keeps callbacks in a copy-on-write list, so listeners can be added or removed while
 * notifyLanguageChanged runs each one over a snapshot.
 */
package com.oblatia.app.utils

import java.util.concurrent.CopyOnWriteArrayList

/** 语言切换的通知：ActionLambda 6 存下新语言后调用 notifyLanguageChanged()，通知所有登记的监听者。 */
object LanguageChangeListener {
    val listeners = CopyOnWriteArrayList<() -> Unit>()

    @JvmStatic
    fun notifyLanguageChanged() {
        listeners.forEach { it() }
    }
}
