/*
 * Stores every argument for CountdownCardHost so the card can later be invoked as a parameterless
 * composable. invoke forwards the arguments in a fixed order, which must match that function's
 * parameter order.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class CountdownCardWrapper(
    private val modifier: Modifier, private val finished: Boolean, private val isPrimary: Boolean,
    private val hours: Int, private val minutes: Int, private val seconds: Int,
    private val onCancel: () -> Unit, private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit, private val onTap: () -> Unit,
    private val onChanged: (Int, Int, Int) -> Unit,
) {
    @Composable operator fun invoke() = CountdownCardHost(modifier, finished, isPrimary, hours, minutes, seconds, onCancel, primaryAction, secondaryAction, onTap, onChanged)
}
