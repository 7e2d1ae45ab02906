// Stands in for kotlin.collections.CollectionsKt under the R8 name c8.u_2: p2 = plus(collection, element)
// (a new list with the element at the end), y2 = toList, d2 = first, k2 = last.
// f2(index, list) = getOrNull.
package c8;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class u_2 {
    private u_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ArrayList p2(Object element, Collection collection) {
        ArrayList result = new ArrayList(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    @SuppressWarnings("rawtypes")
    public static List y2(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    @SuppressWarnings("rawtypes")
    public static Object d2(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    @SuppressWarnings("rawtypes")
    public static Object k2(List list) {
        return CollectionsKt.last(list);
    }

    public static Object f2(int index, List<?> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
