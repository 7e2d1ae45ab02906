// Stands in for the empty multibound Set<Boolean> Hilt generates for FragmentGetContextFix
// (no module disables the fix).
package fragmentfix;

import java.util.Collections;
import java.util.Set;

public final class FragmentFixSets {
  public static final Set<Boolean> DEFAULT = Collections.emptySet();

  private FragmentFixSets() {}
}
