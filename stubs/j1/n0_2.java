// Stands in for the wrapper under its obfuscated name that hands a j1.o0_2 node to a callback.
package j1;

public final class n0_2 {
    public final o0_2 node;

    public n0_2(o0_2 node) {
        this.node = node;
    }
}
