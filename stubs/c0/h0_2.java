// Stands in for an R8-merged class under the obfuscated name c0.h0_2 whose instance a is read, unused, after a
// call that never returns.
package c0;

public final class h0_2 {
    private h0_2() {}

    public static final h0_2 a = new h0_2();
}
