// Stands in for foundation's keyboard-action owner of a text field under its obfuscated name: u = the callback
// that receives the IME action.
package y;

import kotlin.jvm.functions.Function1;

public class a1_2 {
    public Function1<Object, Object> u;
}
