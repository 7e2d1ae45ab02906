// Stands in for kotlin.jvm.functions.Function3 under the R8 name j8.f_2: an interface the app's lambda classes implement
// and Java signatures name; any f_2 is a Function3.
package j8;

import kotlin.jvm.functions.Function3;

public interface f_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
