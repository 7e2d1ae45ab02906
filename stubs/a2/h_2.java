// Stands in for androidx.compose.ui.unit.IntOffset's packed helpers under its obfuscated name:
// d(a, b) = plus(a, b) = a + b, minus(a, b) = a - b (x in the high 32 bits, y in the low), y(a) = the y of a; an
// instance is the boxed offset (a = the packed value); b(a) = the y of a as well (IntOffset.y under its other R8 name).
package a2;

public final class h_2 {
    public final long a;

    public h_2(long a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && ((h_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    public static long d(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static long plus(long a, long b) {
        return d(a, b);
    }

    public static long minus(long a, long b) {
        int x = (int) (a >> 32) - (int) (b >> 32);
        int y = (int) a - (int) b;
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static int y(long a) {
        return (int) a;
    }

    public static int b(long a) {
        return (int) a;
    }
}
