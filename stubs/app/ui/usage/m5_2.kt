// Stands in for material3's Text(String, ...) under the R8 name m5_2.b, in its lowered form: the 17 parameters,
// then composer, two changed masks and the default mask (a set bit means the parameter takes Text's default).
package app.ui.usage

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import composeadapters.asColor
import composeadapters.asTextUnit
import composeadapters.callComposable
import composeadapters.isDefault

object m5_2 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, conditional: Int,
        default: Int
    ) {
        val defaults = default
        callComposable<Unit>(composer) {
            // Default bits 4, 5, 6, 8 and 9 are never checked, so fontStyle, fontWeight,
            // fontFamily, textDecoration and textAlign pass through exactly as given.
            Text(
                text = text,
                modifier = if (defaults.isDefault(1)) Modifier else modifier ?: Modifier,
                color = if (defaults.isDefault(2)) Color.Unspecified else color.asColor(),
                fontSize = if (defaults.isDefault(3)) TextUnit.Unspecified else fontSize.asTextUnit(),
                fontStyle = fontStyle,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                letterSpacing = if (defaults.isDefault(7)) TextUnit.Unspecified else letterSpacing.asTextUnit(),
                textDecoration = textDecoration,
                textAlign = textAlign,
                lineHeight = if (defaults.isDefault(10)) TextUnit.Unspecified else lineHeight.asTextUnit(),
                overflow = when {
                    // Raw overflow 2 becomes Ellipsis and 3 becomes Visible; any other raw value
                    // becomes Clip instead of passing through unchanged.
                    defaults.isDefault(11) -> TextOverflow.Clip
                    overflow == 2 -> TextOverflow.Ellipsis
                    overflow == 3 -> TextOverflow.Visible
                    else -> TextOverflow.Clip
                },
                softWrap = if (defaults.isDefault(12)) true else softWrap,
                maxLines = if (defaults.isDefault(13)) Int.MAX_VALUE else maxLines,
                minLines = if (defaults.isDefault(14)) 1 else minLines,
                onTextLayout = if (defaults.isDefault(15)) null else onTextLayout,
                style = if (defaults.isDefault(16) || style == null) LocalTextStyle.current else style
            )
        }
    }
}
