/*
 * Each invoke reads state.value afresh and converts it by kind; kinds 2, 6 and 7 go through
 * invokeBoolean, kinds 3 and 4 through packedValue, and kinds not listed fall to bi1.w(state).v.
 */
package app.ui.compose5

import androidx.compose.runtime.State
import com.google.android.gms.internal.ads.bi1
import kotlin.jvm.internal.Lambda
import app.ui.compose5.i_2
import app.ui.compose5.k_2

class StateLambda(
    val state: State<*>,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    fun packedValue(): Long {
        return when (kind) {
            3 -> (state.value as s0.c_2).a
            else -> {
                val spec: androidx.compose.animation.core.AnimationVector2D = c0.g0.a
                (state.value as s0.c_2).a
            }
        }
    }

    /**
     * Kind 2 expects a Boolean; other kinds read a Number as Float and test it above zero, so 0.5
     * gives true while 0 and -1 give false.
     */
    fun invokeBoolean(): Boolean {
        return when (kind) {
            2 -> state.value as Boolean
            6 -> (state.value as Number).toFloat() > 0.0f
            else -> (state.value as Number).toFloat() > 0.0f
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> i_2(state.value as Function1<*, *>)
            1 -> (state.value as Function0<*>).invoke() as k_2
            2 -> invokeBoolean()
            3 -> s0.c_2(packedValue())
            4 -> s0.c_2(packedValue())
            5 -> state.value as h0.i_2
            6 -> invokeBoolean()
            7 -> invokeBoolean()
            // Keeps only back stack entries whose w.v equals "composable"; any other element type
            // throws on the cast.
            8 -> (state.value as List<*>).filter { (it as androidx.navigation.NavBackStackEntry).w.v == "composable" }
            9 -> {
                (state.value as Function0<*>).invoke()
                Unit
            }
            else -> bi1.w(state).v
        }
    }
}
