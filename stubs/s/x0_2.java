// Stands in for foundation-layout's RowScopeInstance under the R8 name s.x0_2.a.
package s;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class x0_2 {
    private x0_2() {}

    public static final RowScope a = RowScopeInstance.INSTANCE;
}
