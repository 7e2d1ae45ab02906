// Stands in for an R8-outlined hashCode helper of Kotlin data classes (invented name): adds an
// object's hash to the running hash and multiplies by the factor.
package objects;

public final class LambdaFactory {
    private LambdaFactory() {}

    public static int combineObjectHash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
