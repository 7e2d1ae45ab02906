// Stands in for an R8 outline under the obfuscated name a6.d_2 that never returns (every caller ends in a throw or
// dead code after it): r throws.
package a6;

public final class d_2 {
    private d_2() {}

    public static void r(Object value) {
        throw new IllegalStateException(String.valueOf(value));
    }
}
