// Stands in for a Compose owner under its obfuscated name whose y callback receives a q0.d_2 entry.
package q0;

import kotlin.jvm.functions.Function1;

public class c_2 {
    public Function1<Object, Object> y;
}
