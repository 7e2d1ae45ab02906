// Stands in for kotlinx.coroutines.CoroutineExceptionHandlerKt under its obfuscated name: a = handleCoroutineException.
package s8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class b0_2 {
    private b0_2() {}

    public static void a(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
