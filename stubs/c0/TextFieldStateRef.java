// Stands in for foundation's LegacyTextFieldState as the magnifier code reads it: a = its text delegate
// (a.a = the text), d() = its layout result proxy (or null).
package c0;

public class TextFieldStateRef {
    public TextDelegateRef a;
    public TextLayoutProxyRef layout;

    public TextLayoutProxyRef d() {
        return layout;
    }

    public static class TextDelegateRef {
        public androidx.compose.ui.text.AnnotatedString a;
    }
}
