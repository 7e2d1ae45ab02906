// Stands in for the boxed form of androidx.compose.ui.text.input.ImeAction under its obfuscated name: a = its value.
package u1;

public final class l_2 {
    public final int a;

    public l_2(int a) {
        this.a = a;
    }
}
