/*
 * Packs one of two unrelated actions into a no-argument function. The public constructors fix kind
 * and store their arguments in the shared callback and data fields, and invoke casts those fields
 * back according to kind. Kind 0 calls an Int callback with index and returns Unit; kind 1 returns
 * an array of index built entries.
 */
package app.ui.rewardpunishment

import androidx.compose.runtime.MutableState
import b9.c_2
import b9.f_2
import com.google.android.gms.internal.ads.bi1
import com.google.android.gms.internal.ads.p01
import d9.l_2
import app.ui.navigation.h_2

/** Holds two unrelated actions; [kind] picks which one [invoke] runs. */
class TimerActionLambda private constructor(
    private val kind: Int,
    private val index: Int,
    private val callback: Any,
    private val data: Any
) : () -> Any? {
    constructor(index: Int, state: MutableState<*>, onSelect: (Int) -> Unit) : this(0, index, onSelect, state)

    constructor(index: Int, name: String, descriptor: l_2) : this(1, index, name, descriptor)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // onSelect runs with index only when p01.G returns true for the stored state.
                if (p01.G(data as MutableState<*>)) {
                    @Suppress("UNCHECKED_CAST")
                    val onDismiss = callback as (Int) -> Unit
                    onDismiss.invoke(index)
                }
                Unit
            }
            else -> {
                // Here index is the element count, so 0 yields an empty array, and key.e needs at
                // least index entries.
                val callbacks = arrayOfNulls<f_2>(index)
                repeat(index) { i ->
                    val store = callback as String
                    val key = data as l_2
                    // Each name is the stored string, a dot, then entry i of e, for example name +
                    // "." + e[0] for the first element.
                    val global = store + "." + key.e[i]
                    callbacks[i] = bi1.M(global, c_2.d, arrayOf<f_2>(), h_2.U)
                }
                callbacks
            }
        }
    }
}
