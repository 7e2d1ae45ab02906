package app.ui.rewardpunishment

/**
 * A lazy list's content type by index: [contentType] of the list's item at that index (the class form of ListItemLambda.kt's
 * `{ index -> NavLambda.itemContentType(items[index]) }`; the kind only tells the call sites apart).
 */
internal class ListItemLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
    private val kind: Int
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
