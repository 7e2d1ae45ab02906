// Stands in for the R8-merged holder app.editor.StringResources: its library members here are the cached
// material icons the consistency card shows (consistentIcon = Icons.Filled.CheckCircle, inconsistentIcon =
// Icons.Filled.Warning).
package app.editor;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class StringResources {
    private StringResources() {}

    public static ImageVector consistentIcon() {
        return CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
    }

    public static ImageVector inconsistentIcon() {
        return WarningKt.getWarning(Icons.Filled.INSTANCE);
    }
}
