// Stands in for androidx.compose.ui.text.font.FontWeight's companion constants under the R8 name t1.n_2:
// x Normal, y Medium, z SemiBold, A Bold.
package t1;

import androidx.compose.ui.text.font.FontWeight;

public final class n_2 {
    private n_2() {}

    public static final FontWeight x = FontWeight.Companion.getNormal();
    public static final FontWeight y = FontWeight.Companion.getMedium();
    public static final FontWeight z = FontWeight.Companion.getSemiBold();
    public static final FontWeight A = FontWeight.Companion.getBold();
}
