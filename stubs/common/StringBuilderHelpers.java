// Stands in for an R8-outlined helper of Kotlin data classes' toString/hashCode (invented name).
package common;

/**
 * Appends a value and a closing character; hashString adds a null-safe hash, then multiplies.
 */
public final class StringBuilderHelpers {
    private StringBuilderHelpers() {}

    public static String appendAndClose(StringBuilder sb, Object value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static String appendAndClose(StringBuilder sb, int value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static String appendStringAndClose(StringBuilder sb, String value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static int hashString(String value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
