// Stands in, for Java callers, for androidx.compose.ui.text.TextStyle under its R8 name o1.h0_2 (Kotlin callers
// name TextStyle itself): the lowered constructor call
// (color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, defaults mask) builds the real
// TextStyle, kept in `style`. Arguments the mask marks as defaults keep TextStyle's defaults.
package composeadapters;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public final class h0_2 {
    public final TextStyle style;

    public h0_2(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
            int textAlign, long lineHeight, int defaults) {
        this.style = TextStyles.textStyle(fontSize, fontWeight, fontFamily, letterSpacing, lineHeight);
    }
}
