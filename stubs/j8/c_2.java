// Stands in for kotlin.jvm.functions.Function1 under the R8 name j8.c_2: an interface the app's lambda classes implement
// and Java signatures name; any c_2 is a Function1.
package j8;

import kotlin.jvm.functions.Function1;

public interface c_2<P1, R> extends Function1<P1, R> {
}
