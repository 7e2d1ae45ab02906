// Stands in for kotlin.jvm.functions.Function4 under the R8 name j8.g_2: an interface the app's lambda classes implement
// and Java signatures name; any g_2 is a Function4.
package j8;

import kotlin.jvm.functions.Function4;

public interface g_2<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R> {
}
