// Stands in for the R8-merged class icons.TimeIcons: ContextCompat.checkSelfPermission and material icon getters
// (statsIcon BarChart, refreshIcon Refresh, reminderIcon Notifications, diagnoseIcon Build). It is open with a
// no-argument constructor because the app's DefaultUiState extends it.
package icons;

import android.content.Context;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BarChartKt;
import androidx.compose.material.icons.filled.BuildKt;
import androidx.compose.material.icons.filled.NotificationsKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.core.content.ContextCompat;

public class TimeIcons {
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static ImageVector statsIcon() {
        return BarChartKt.getBarChart(Icons.Filled.INSTANCE);
    }

    public static ImageVector refreshIcon() {
        return RefreshKt.getRefresh(Icons.Filled.INSTANCE);
    }

    public static ImageVector reminderIcon() {
        return NotificationsKt.getNotifications(Icons.Filled.INSTANCE);
    }

    public static ImageVector diagnoseIcon() {
        return BuildKt.getBuild(Icons.Filled.INSTANCE);
    }
}
