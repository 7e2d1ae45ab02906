// Builds a real TextStyle from the packed forms the lowered theme code passes (TextUnit as Long); used by the
// Java TextStyle stand-in composeadapters.h0_2.
package composeadapters

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

object TextStyles {
    @JvmStatic
    fun textStyle(fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, lineHeight: Long) =
        TextStyle(
            fontSize = fontSize.asTextUnit(),
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing.asTextUnit(),
            lineHeight = lineHeight.asTextUnit(),
        )
}
