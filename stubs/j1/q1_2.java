// Stands in for a Compose node owner under its obfuscated name: v = the holder whose d() is its optional callback.
package j1;

import kotlin.jvm.functions.Function1;

public class q1_2 {
    public final Holder v = new Holder();

    public static class Holder {
        public Function1<Object, Object> callback;

        public Function1<Object, Object> d() {
            return callback;
        }
    }
}
