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
}
