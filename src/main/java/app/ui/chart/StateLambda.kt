package app.ui.chart

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda

/**
 * One-argument lambda picked by kind; 12 = the usage list's LazyColumn body: one row per item of the list in [first] (a State);
 * 20 = the text field scroll's delta: the part of the delta that keeps the offset of [first] (an app.editor.ScrollerPosition)
 * within 0..maximum is added to it and returned.
 */
class StateLambda(private val first: Any?, private val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            20 -> {
                val position = first as app.editor.ScrollerPosition
                val delta = p1 as Float
                val newOffset = position.offset.floatValue + delta
                val consumed = when {
                    newOffset > position.maxValue.floatValue -> position.maxValue.floatValue - position.offset.floatValue
                    newOffset < 0f -> -position.offset.floatValue
                    else -> delta
                }
                position.offset.floatValue += consumed
                return consumed
            }
            else -> {
                val items = (first as State<*>).value as List<*>
                (p1 as LazyListScope).items(items.size) { Text(items[it].toString()) }
            }
        }
        return Unit
    }
}
