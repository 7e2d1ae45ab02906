/*
 * With variant 0 it returns d.c_2(manager, 6) for a disposable effect scope; otherwise it calls
 * manager.t() and returns Unit.
 */
package app.editor

import androidx.compose.runtime.DisposableEffectScope
import kotlin.jvm.internal.Lambda

class DisposableEffectLambda(val manager: c0.o0_2, val variant: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        if (this.variant != 0) {
            (arg as s0.c_2).a
            this.manager.t()
            return Unit
        }
        arg as DisposableEffectScope
        return d.c_2(this.manager, 6)
    }
}
