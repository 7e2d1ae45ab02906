// Stands in for kotlin.NoWhenBranchMatchedException under its obfuscated name.
package v2;

public class t_2 extends RuntimeException {
    public t_2(Throwable cause) {
        super(cause);
    }
}
