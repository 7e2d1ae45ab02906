// Stands in for kotlin.jvm.functions.Function2 under its R8 name j8.e_2 (composable content is a
// (Composer, Int) -> Unit function).
package j8;

public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
