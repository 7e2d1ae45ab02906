// Stands in for kotlin.jvm.functions.Function2 under the R8 name j8.e_2: an interface the app's lambda classes implement
// and Java signatures name; any e_2 is a Function2.
package j8;

import kotlin.jvm.functions.Function2;

public interface e_2<P1, P2, R> extends Function2<P1, P2, R> {
}
