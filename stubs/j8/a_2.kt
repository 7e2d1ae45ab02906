// Stands in for kotlin.jvm.functions.Function0 under its R8 name j8.a_2: the same type, so any Kotlin lambda
// passes the callers' `as j8.a_2<*>` casts.
package j8

typealias a_2<R> = () -> R
