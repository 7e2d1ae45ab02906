// Stands in for the class Hilt's generated code initialises before reading the FragmentGetContextFix flag set.
package fragmentfix;

public final class FragmentFixConfig {
  public static final int INIT = 0;

  private FragmentFixConfig() {}
}
