// Stands in for foundation's TextFieldSelectionManager (internal to the library, so Kotlin cannot name it) under
// its obfuscated name: it holds the real manager and hands its members on; t = hideSelectionToolbar.
// Fields the magnifier-position code (ActionDispatcher case 4) reads: d = the text field state, p = the dragged
// handle (y.l0 or null), b = the offset mapping; i() = the current drag position (or null), m() = the value.
package c0;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class o0_2 {
    private final TextFieldSelectionManager manager;
    public TextFieldStateRef d;
    public androidx.compose.runtime.MutableState<Object> p =
        androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public androidx.compose.ui.text.input.OffsetMapping b = androidx.compose.ui.text.input.OffsetMapping.Companion.getIdentity();
    public s0.c_2 dragPosition;
    public u1.f0 value = new u1.f0();

    public o0_2(TextFieldSelectionManager manager) {
        this.manager = manager;
    }

    public void t() {
        manager.hideSelectionToolbar$foundation_release();
    }

    public s0.c_2 i() {
        return dragPosition;
    }

    public u1.f0 m() {
        return value;
    }
}
