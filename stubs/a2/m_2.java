// Stands in for androidx.compose.ui.unit.TextUnit's members on its packed (long) form under the R8 name a2.m_2:
// a equals, b the unit type bits, d the value.
package a2;

public final class m_2 {
    private m_2() {}

    public static boolean a(long first, long second) {
        return first == second;
    }

    public static long b(long textUnit) {
        return textUnit & 0xFF00000000L;
    }

    public static float d(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 0xFFFFFFFFL));
    }
}
