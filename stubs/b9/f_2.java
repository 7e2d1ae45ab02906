// Stands in for kotlinx.serialization's SerialDescriptor under its obfuscated name (its serial name).
package b9;

public interface f_2 {
    String serialName();
}
