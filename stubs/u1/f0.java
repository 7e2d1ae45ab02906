// Stands in for androidx.compose.ui.text.input.TextFieldValue under its obfuscated name: a = the text, b = the packed
// selection (start in the high 32 bits, end in the low), c = the composition range (or null).
package u1;

public class f0 {
    public androidx.compose.ui.text.AnnotatedString a;
    public long b;
    public Object c;
}
