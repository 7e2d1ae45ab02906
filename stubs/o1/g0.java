// Stands in for the packed androidx.compose.ui.text.TextRange helpers under its obfuscated name:
// c = end (the low 32 bits), a = equality of two packed ranges, b = collapsed (start equals end); new g0(packed) =
// the boxed range (equal when the packed values are).
package o1;

public final class g0 {
    private final long packed;

    public g0(long packed) {
        this.packed = packed;
    }

    public static boolean b(long packed) {
        return (int) (packed >> 32) == c(packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g0 && ((g0) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    public static int c(long packed) {
        return (int) (packed & 0xffffffffL);
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
