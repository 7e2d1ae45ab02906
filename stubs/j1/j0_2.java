// Stands in for Compose's Placeable placement record under its obfuscated name: W = layer block, X = graphics
// layer, Y = packed position, Z = zIndex.
package j1;

import kotlin.jvm.functions.Function1;

public class j0_2 {
    public Function1<Object, Object> W;
    public Object X;
    public long Y;
    public float Z;
}
