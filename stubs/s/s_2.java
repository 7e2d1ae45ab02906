// Stands in for foundation-layout's ColumnScopeInstance under the R8 name s.s_2.a.
package s;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class s_2 {
    private s_2() {}

    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;
}
