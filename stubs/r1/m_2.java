// Stands in for androidx.compose.ui.text.android.style.TypefaceSpan (internal in ui-text) under the R8 name r1.m_2:
// a span that sets its typeface on the paint; both updates hand on to the real span.
package r1;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import androidx.compose.ui.text.android.style.TypefaceSpan;

public final class m_2 extends MetricAffectingSpan {
    private final TypefaceSpan span;

    public m_2(Typeface typeface) {
        span = new TypefaceSpan(typeface);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        span.updateDrawState(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        span.updateMeasureState(paint);
    }
}
