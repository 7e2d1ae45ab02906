/*
 * Wraps a State as a bound property reference named value whose get reads the receiver's current
 * value on each call.
 */
package app.ui.compose5

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

/**
绑定到 State 对象的 value 属性引用。
 */
class StateValueReference(state: State<*>) : PropertyReference0Impl(
    state,
    State::class.java,
    "value",
    "getValue()Ljava/lang/Object;",
    0
) {

    override fun get(): Any? {
        return (receiver as State<*>).value
    }
}
