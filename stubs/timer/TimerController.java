// Stands in for Compose foundation's internal TextFieldSelectionManager as the text field's merged action lambdas
// (app.editor.DispatchLambda) call it; hands on to its module-internal members, which Java can call: pause(b) =
// enterSelectionMode, stop(b) = copy, dismiss() = hideSelectionToolbar, reset() = selectAll, start() = paste,
// resume() = cut. The last two are told apart only by the order R8 gave the toolbar's lambdas (copy, cut, paste,
// select all, by name).
package timer;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class TimerController {
    public final TextFieldSelectionManager manager;

    public TimerController(TextFieldSelectionManager manager) {
        this.manager = manager;
    }

    public void start() {
        manager.paste$foundation_release();
    }

    public void pause(boolean showFloatingToolbar) {
        manager.enterSelectionMode$foundation_release(showFloatingToolbar);
    }

    public void stop(boolean cancelSelection) {
        manager.copy$foundation_release(cancelSelection);
    }

    public void resume() {
        manager.cut$foundation_release();
    }

    public void dismiss() {
        manager.hideSelectionToolbar$foundation_release();
    }

    public void reset() {
        manager.selectAll$foundation_release();
    }
}
