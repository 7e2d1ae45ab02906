package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The countdown dialog's buttons: a filled button of the given shape and colours, and a plain text button. */
object ShapeRenderer {
    @Composable
    fun filledButton(onClick: () -> Unit, modifier: Modifier, shape: RoundedCornerShape, colors: ButtonColors,
                     content: @Composable RowScope.() -> Unit) =
        Button(onClick = onClick, modifier = modifier, shape = shape, colors = colors, content = content)

    @Composable
    fun plainButton(onClick: () -> Unit, modifier: Modifier, content: @Composable RowScope.() -> Unit) =
        TextButton(onClick = onClick, modifier = modifier, content = content)
}
