// Stands in for a text-input owner under its obfuscated name: e = the IME action's Int value.
package u1;

public class m_2 {
    public int e;
}
