// Stands in for androidx.compose.ui.unit.Dp.equals on the unboxed (float) form under the R8 name a2.e_2.
package a2;

public final class e_2 {
    private e_2() {}

    public static boolean a(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
