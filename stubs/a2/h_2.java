// Stands in for androidx.compose.ui.unit.IntOffset's packed helpers under its obfuscated name:
// d(a, b) = a + b (x in the high 32 bits, y in the low).
package a2;

public final class h_2 {
    private h_2() {
    }

    public static long d(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
