// Stands in for kotlinx.serialization's EnumSerializer under its obfuscated name: c = the enum values,
// d = a descriptor given to it beforehand (or null).
package d9;

public class m_2 {
    public Object[] c;
    public Object d;

    public m_2(Object[] values, Object descriptor) {
        this.c = values;
        this.d = descriptor;
    }
}
