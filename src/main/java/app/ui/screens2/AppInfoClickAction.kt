/*
 * Wraps a selection callback and one app entry as a () -> Unit, so it can serve as a plain click
 * handler.
 */
package app.ui.screens2

import com.oblatia.app.data.entity.AppInfoEntity

private class AppInfoClickAction(
    private val onSelect: (Any?) -> Unit,
    private val appInfo: AppInfoEntity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                when (kind) {
                    // Kind 0 passes only the package name, and any other kind passes the whole
                    // entity.
                    0 -> onSelect(appInfo.packageName)
                    else -> onSelect(appInfo)
                }
            }
            else -> {
                when (kind) {
                    0 -> onSelect(appInfo.packageName)
                    else -> onSelect(appInfo)
                }
            }
        }
    }
}
