// Stands in for kotlinx.serialization's SerialDescriptor under its obfuscated name (only the type is named).
package b9;

public interface f_2 {
}
