// Stands in for kotlin.jvm.functions.Function0 under the R8 name j8.a_2: an interface the app's lambda classes implement
// and Java signatures name; any a_2 is a Function0.
package j8;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
}
