// Stands in for material icon getters merged into the R8 class n6.f_2: g (Outlined Info), h (Filled Refresh).
package n6;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material.icons.outlined.InfoKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class f_2 {
    private f_2() {}

    public static ImageVector g() {
        return InfoKt.getInfo(Icons.Outlined.INSTANCE);
    }

    public static ImageVector h() {
        return RefreshKt.getRefresh(Icons.Filled.INSTANCE);
    }
}
