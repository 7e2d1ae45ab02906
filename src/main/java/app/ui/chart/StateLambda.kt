package app.ui.chart

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda

/** One-argument lambda picked by kind; 12 = the usage list's LazyColumn body: one row per item of the list in [first] (a State). */
class StateLambda(private val first: Any?, private val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            else -> {
                val items = (first as State<*>).value as List<*>
                (p1 as LazyListScope).items(items.size) { Text(items[it].toString()) }
            }
        }
        return Unit
    }
}
