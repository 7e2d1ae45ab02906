package actions

/** 点击第 index 项时把 index 交给 callback。 */
class IndexedAction(private val callback: (Any?) -> Any?, private val index: Int, private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback(index)
    }
}
