// Stands in for the holder of foundation's TextFieldKeyInput key-command lambdas under its obfuscated name (the lambda
// classes are file-private there, so their INSTANCEs are read by reflection): R = move the cursor left, S = move it
// right, T = delete the previous character, U = delete the next character.
package n;

import kotlin.jvm.functions.Function1;

public final class r2_2 {
    private r2_2() {}

    public static final Function1<Object, Object> R = keyInputLambda(1);
    public static final Function1<Object, Object> S = keyInputLambda(2);
    public static final Function1<Object, Object> T = keyInputLambda(3);
    public static final Function1<Object, Object> U = keyInputLambda(4);

    // The n-th lambda of TextFieldKeyInput.process's command block (1..8, in the source order of the commands).
    @SuppressWarnings("unchecked")
    public static Function1<Object, Object> keyInputLambda(int n) {
        try {
            java.lang.reflect.Field field = Class.forName("androidx.compose.foundation.text.TextFieldKeyInput$process$2$" + n)
                    .getDeclaredField("INSTANCE");
            field.setAccessible(true);
            return (Function1<Object, Object>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
