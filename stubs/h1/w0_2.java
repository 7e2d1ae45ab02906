// Stands in for the holder of a composition local under its obfuscated name: a = the local the effect node reads.
package h1;

public final class w0_2 {
    public static final Object a = new Object();

    private w0_2() {
    }
}
