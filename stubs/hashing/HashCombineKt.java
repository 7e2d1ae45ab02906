// Stands in for an R8-outlined hashCode helper of Kotlin data classes (invented name).
package hashing;

public final class HashCombineKt {
    private HashCombineKt() {}

    public static int hashInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
