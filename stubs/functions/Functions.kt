// Stand in for kotlin.jvm.functions types under invented names in package functions: ClickAction (Function0),
// OneArgFunction (Function1), ComposableFunction2 (Function2), ComposableFunction3 (Function3).
package functions

typealias ClickAction<R> = kotlin.jvm.functions.Function0<R>

typealias OneArgFunction<P1, R> = kotlin.jvm.functions.Function1<P1, R>

typealias ComposableFunction2<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>

typealias ComposableFunction3<P1, P2, P3, R> = kotlin.jvm.functions.Function3<P1, P2, P3, R>
