// Stands in for an R8-outlined hashCode helper of Kotlin data classes (invented name).
package hashutil;

public final class BoolHashHelper {
    private BoolHashHelper() {}

    public static int hashBoolean(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int hashLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
