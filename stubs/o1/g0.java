// Stands in for the packed androidx.compose.ui.text.TextRange helpers under its obfuscated name:
// c = end (the low 32 bits), a = equality of two packed ranges.
package o1;

public final class g0 {
    private g0() {
    }

    public static int c(long packed) {
        return (int) (packed & 0xffffffffL);
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
