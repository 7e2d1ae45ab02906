// Stands in for androidx.compose.runtime.EffectsKt, the runtime's file facade that Kotlin source cannot name;
// each member hands on to the real one (lowered signatures: ..., composer, changed).
package composeadapters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EffectsKt {
    private EffectsKt() {}

    public static void SideEffect(Function0<Unit> effect, Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.SideEffect(effect, composer, changed);
    }

    public static void DisposableEffect(Object key, Function1<? super DisposableEffectScope, ? extends DisposableEffectResult> effect,
            Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer, changed);
    }

    // The effect as the lowered code holds it (a merged lambda typed as a plain Function1).
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void DisposableEffect(Object key, Object effect, Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, (Function1) effect, composer, changed);
    }

    public static void DisposableEffect(Object[] keys, Function1<? super DisposableEffectScope, ? extends DisposableEffectResult> effect,
            Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(keys, effect, composer, changed);
    }

    /**
     * Like the single-key Object overload, this casts the effect to Function1 unchecked, so an
     * effect that is not a Function1 fails here with a ClassCastException; the library itself has
     * no overload that takes the effect as Object.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void DisposableEffect(Object[] keys, Object effect, Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(keys, (Function1) effect, composer, changed);
    }

    public static void LaunchedEffect(Object key, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block,
            Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, changed);
    }

    public static void LaunchedEffect(Object key1, Object key2, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block,
            Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, block, composer, changed);
    }
}
