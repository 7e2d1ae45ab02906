// Stands in for an unidentified foundation text class under its obfuscated name: e(offset) takes a packed Offset
// from a drag callback.
package y;

public interface k1_2 {
    void e(long offset);
}
