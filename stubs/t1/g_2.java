// Stands in for androidx.compose.ui.text.font.FontFamily's companion constants under the R8 name t1.g_2:
// a Default, b SansSerif, c Monospace.
package t1;

import androidx.compose.ui.text.font.FontFamily;

public final class g_2 {
    private g_2() {}

    public static final FontFamily a = FontFamily.Companion.getDefault();
    public static final FontFamily b = FontFamily.Companion.getSansSerif();
    public static final FontFamily c = FontFamily.Companion.getMonospace();
}
