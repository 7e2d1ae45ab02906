// Stands in for foundation's TextFieldSelectionManager (internal to the library, so Kotlin cannot name it) under
// its obfuscated name: it holds the real manager and hands its members on; t = hideSelectionToolbar.
package c0;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class o0_2 {
    private final TextFieldSelectionManager manager;

    public o0_2(TextFieldSelectionManager manager) {
        this.manager = manager;
    }

    public void t() {
        manager.hideSelectionToolbar$foundation_release();
    }
}
