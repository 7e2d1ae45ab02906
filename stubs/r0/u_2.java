// Stands in for a Compose value source under its obfuscated name: r0() = its current value.
package r0;

public interface u_2 {
    Object r0();
}
