// Stands in for kotlin.jvm.functions.Function1 under its R8 name j8.c_2: the same type, so any Kotlin lambda
// passes the callers' `as j8.c_2<*, *>` casts.
package j8

typealias c_2<P1, R> = (P1) -> R
