// Stands in for Compose's measure-pass delegate under its obfuscated name: a = its layout node,
// a() = its coordinator (the same merged type).
package j1;

public class l0 {
    public e0 a;

    public e0 a() {
        return a;
    }
}
