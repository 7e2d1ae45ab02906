// Stands in for the text field cursor's LaunchedEffect block under the obfuscated name y.l1_2 (the lowered suspend
// lambda, invoked with the effect's scope and continuation): shows the cursor and starts its blinking.
package y;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class l1_2 implements j8.e_2<Object, Object, Object> {
    private final a0.p_2 cursorAnimation;

    public l1_2(a0.p_2 cursorAnimation, Continuation<?> completion) {
        this.cursorAnimation = cursorAnimation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return cursorAnimation.snapToVisibleAndAnimate((Continuation<? super Unit>) continuation);
    }
}
