/*
 * Captures an icon vector, a title, a subtitle, an enabled flag, a click handler and two lists, so
 * that the composable invoke can pass them in that order to bi1.j.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.ads.bi1

private class ListContentWrapper(
    private val palette: androidx.compose.ui.graphics.vector.ImageVector,
    private val title: String,
    private val subtitle: String,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val items: List<*>,
    private val secondaryItems: List<*>,
) {
    /**
     * Nothing is read or changed here, and each value reaches bi1.j exactly as it was captured.
     */
    @Composable
    operator fun invoke() { bi1.j(
        palette,
        title,
        subtitle,
        enabled,
        onClick,
        items,
        secondaryItems
    ) }
}
