// Stands in for Compose foundation's internal TextFieldScrollerPosition under its obfuscated name: hands on to a real
// one made from the orientation and the initial offset (its Saver's restore).
package y;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.TextFieldScrollerPosition;

public final class a2_2 {
    public final TextFieldScrollerPosition position;

    public a2_2(Orientation orientation, float initial) {
        this.position = new TextFieldScrollerPosition(orientation, initial);
    }
}
