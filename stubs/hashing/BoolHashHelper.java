// Stands in for an R8-outlined toString/hashCode helper of Kotlin data classes (invented name).
package hashing;

public final class BoolHashHelper {
    private BoolHashHelper() {}

    public static int combineBoolHash(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int combineLongHash(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static String appendBooleanAndClose(StringBuilder sb, boolean value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static String appendFloatAndClose(StringBuilder sb, float value, char close) {
        return sb.append(value).append(close).toString();
    }

    /** Appends a Dp (unboxed float) as Dp.toString does, then the next label. */
    public static void appendDimension(float dp, StringBuilder sb, String next) {
        sb.append(Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp").append(next);
    }

    /** Appends a packed TextUnit as TextUnit.toString does, then the next label. */
    public static void appendTextUnit(long textUnit, StringBuilder sb, String next) {
        float value = Float.intBitsToFloat((int) (textUnit & 0xFFFFFFFFL));
        long type = textUnit & 0xFF00000000L;
        sb.append(type == 0x100000000L ? value + ".sp" : type == 0x200000000L ? value + ".em" : "Unspecified").append(next);
    }
}
