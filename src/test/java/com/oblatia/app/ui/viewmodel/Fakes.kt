package com.oblatia.app.ui.viewmodel

import android.os.Looper
import java.lang.reflect.Proxy
import org.robolectric.Shadows.shadowOf

/** A DAO or service interface whose named methods answer from [answers] (a suspend method returns its value directly). */
inline fun <reified T> fake(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T {
    val map = answers.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        when (method.name) {
            "toString" -> "fake " + T::class.java.simpleName
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            else -> (map[method.name] ?: throw UnsupportedOperationException(method.name))(args ?: emptyArray())
        }
    } as T
}

/** Lets view-model coroutines that hop to Dispatchers.IO and back to the main looper finish. */
fun settle(rounds: Int = 10) {
    repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        Thread.sleep(30)
    }
    shadowOf(Looper.getMainLooper()).idle()
}
