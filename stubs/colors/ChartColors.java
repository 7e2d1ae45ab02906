// Stands in for androidx.compose.ui.graphics.Color's equals-impl0 and toString-impl under the invented name
// colors.ChartColors (sameColor, formatColor) on packed colours.
package colors;

public final class ChartColors {
    private ChartColors() {}

    public static boolean sameColor(long first, long second) {
        return first == second;
    }

    public static String formatColor(long color) {
        return t0.v_2.i(color);
    }
}
