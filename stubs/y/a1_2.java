// Stands in for foundation's keyboard-action owner of a text field under its obfuscated name: u = the callback
// that receives the IME action, b() = whether the field has focus, layoutResult = its last text layout (for the
// cursor). As the legacy text field's state (foundation's LegacyTextFieldState) its drawing reads: d() = its text
// layout proxy (null before the first layout), x / y_3 = the selection / deletion preview highlight ranges (boxed
// o1.g0), w = the selection background colour (packed), v = the highlight paint.
package y;

import kotlin.jvm.functions.Function1;

public class a1_2 {
    public Function1<Object, Object> u;
    public boolean hasFocus;
    public androidx.compose.ui.text.TextLayoutResult layoutResult;

    public boolean b() {
        return hasFocus;
    }

    public androidx.compose.foundation.text.TextLayoutResultProxy layoutResultProxy;
    public androidx.compose.runtime.State<Object> x;
    public androidx.compose.runtime.State<Object> y_3;
    public long w;
    public androidx.compose.ui.graphics.Paint v;

    public androidx.compose.foundation.text.TextLayoutResultProxy d() {
        return layoutResultProxy;
    }
}
