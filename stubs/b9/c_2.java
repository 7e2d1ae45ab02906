// Stands in for kotlinx.serialization's SerialKind.ENUM under its obfuscated name: d = the enum kind.
package b9;

public final class c_2 {
    public static final c_2 d = new c_2();

    private c_2() {
    }
}
