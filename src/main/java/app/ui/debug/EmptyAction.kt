/*
 * Fits any no-argument callback parameter that must run nothing when fired.
 */
package app.ui.debug

// 空回调的单例对象
internal object EmptyAction : () -> Unit {
    override operator fun invoke() {}
}
