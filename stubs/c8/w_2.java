// Stands in for kotlin.collections.EmptyList (what emptyList() returns) under the R8 name c8.w_2: v is its single
// instance, an empty read-only list.
package c8;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

@SuppressWarnings("rawtypes")
public final class w_2 extends AbstractList implements RandomAccess, Serializable {
    public static final w_2 v = new w_2();

    private w_2() {}

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
