// Stands in for an R8-outlined hashCode step of Kotlin data classes under the invented name objects.LambdaFactory:
// combineObjectHash(value, hash, factor) = (hash + value.hashCode()) * factor.
package objects;

public final class LambdaFactory {
    private LambdaFactory() {}

    public static int combineObjectHash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
