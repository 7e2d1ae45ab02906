// Stands in for the packed androidx.compose.ui.text.TextRange helpers under its obfuscated name:
// c = end (the low 32 bits), a = equality of two packed ranges, f/e/d = min/max/length.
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

    public static int f(long packed) {
        return Math.min((int) (packed >> 32), (int) packed);
    }

    public static int e(long packed) {
        return Math.max((int) (packed >> 32), (int) packed);
    }

    public static int d(long packed) {
        return e(packed) - f(packed);
    }
}
