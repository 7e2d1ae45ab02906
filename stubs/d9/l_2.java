// Stands in for kotlinx.serialization's EnumDescriptor (PluginGeneratedSerialDescriptor) under its obfuscated
// name: serial name, c = elements count, d = index of the last added element (-1 at first), e = element names,
// f = element annotations, g = optional flags, h = name -> index map.
package d9;

import java.util.Map;

public class l_2 implements b9.f_2 {
    public final String serialName;
    public final int c;
    public int d = -1;
    public final String[] e;
    public final Object[] f;
    public final boolean[] g;
    public Map<String, Integer> h;

    public l_2(String serialName, int elementsCount) {
        this.serialName = serialName;
        this.c = elementsCount;
        this.e = new String[elementsCount];
        java.util.Arrays.fill(this.e, "[UNINITIALIZED]");
        this.f = new Object[elementsCount];
        this.g = new boolean[elementsCount];
    }

    @Override
    public String serialName() {
        return serialName;
    }
}
