// Stands in for foundation's keyboard-action owner of a text field under its obfuscated name: u = the callback
// that receives the IME action, b() = whether the field has focus, layoutResult = its last text layout (for the
// cursor).
package y;

import kotlin.jvm.functions.Function1;

public class a1_2 {
    public Function1<Object, Object> u;
    public boolean hasFocus;
    public androidx.compose.ui.text.TextLayoutResult layoutResult;

    public boolean b() {
        return hasFocus;
    }
}
