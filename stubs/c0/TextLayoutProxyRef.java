// Stands in for foundation's TextLayoutResultProxy: a = the text layout result; d(offset) = the packed offset
// moved from decoration-box to inner-text coordinates (no inner offset here, so unchanged).
package c0;

public class TextLayoutProxyRef {
    public androidx.compose.ui.text.TextLayoutResult a;

    public long d(long packedOffset) {
        return packedOffset;
    }
}
