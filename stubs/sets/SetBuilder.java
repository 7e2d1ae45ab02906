// Stands in for the key-set builder of Hilt's generated activity component (Hilt 2.51: a LazyClassKeyMap of
// view model classes to true): builds the view model keys HiltViewModelFactory looks classes up in.
package sets;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SetBuilder {
  public static final int classInitMarker = 0;

  private SetBuilder() {}

  public static Map<Class<?>, Boolean> build(int size, Object[] classNames) {
    Map<Class<?>, Boolean> keys = new LinkedHashMap<>(size * 2);
    for (Object name : classNames) {
      try {
        keys.put(Class.forName((String) name), Boolean.TRUE);
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException(e);
      }
    }
    return keys;
  }
}
