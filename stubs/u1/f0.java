// Stands in for androidx.compose.ui.text.input.TextFieldValue under its obfuscated name: a = the text, b = the packed
// selection (start in the high 32 bits, end in the low), c = the composition range (or null); static a(value, text,
// selection, mask) = copy with defaults (mask bit 0 keeps value's text, bit 1 its selection; the composition is kept).
package u1;

public class f0 {
    public androidx.compose.ui.text.AnnotatedString a;
    public long b;
    public Object c;

    public static f0 a(f0 value, androidx.compose.ui.text.AnnotatedString text, long selection, int mask) {
        f0 copy = new f0();
        copy.a = (mask & 1) != 0 ? value.a : text;
        copy.b = (mask & 2) != 0 ? value.b : selection;
        copy.c = value.c;
        return copy;
    }
}
