// Stands in for kotlin.collections.EmptyList (emptyList()) under the R8 name c8.w_2.v.
package c8;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class w_2 {
    private w_2() {}

    @SuppressWarnings("rawtypes")
    public static final List v = CollectionsKt.emptyList();
}
