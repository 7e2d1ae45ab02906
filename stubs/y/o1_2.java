// Stands in for the holder of foundation's TextFieldKeyInput deletion lambdas under its obfuscated name: w = delete the
// previous word, x = the next word, y_3 = from the line start, z = to the line end (the same lambdas n.r2_2 reads).
package y;

import kotlin.jvm.functions.Function1;

public final class o1_2 {
    private o1_2() {}

    public static final Function1<Object, Object> w = n.r2_2.keyInputLambda(5);
    public static final Function1<Object, Object> x = n.r2_2.keyInputLambda(6);
    public static final Function1<Object, Object> y_3 = n.r2_2.keyInputLambda(7);
    public static final Function1<Object, Object> z = n.r2_2.keyInputLambda(8);
}
