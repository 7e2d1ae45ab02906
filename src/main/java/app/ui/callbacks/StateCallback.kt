package app.ui.callbacks

import androidx.compose.runtime.MutableState

/** 把选中的值写入状态（饼图测试页的模式选择，kind 2） */
class StateCallback(private val kind: Int, private val state: MutableState<*>) : (Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Int) {
        (state as MutableState<Int>).value = value
    }
}
