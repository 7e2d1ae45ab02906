// Stands in for the API 33 helper under its obfuscated name: b = removeAccessibilityServicesStateChangeListener.
package j0;

import android.view.accessibility.AccessibilityManager;

public final class h_2 {
    private h_2() {
    }

    public static void b(AccessibilityManager manager, Object listener) {
        manager.removeAccessibilityServicesStateChangeListener(
            (AccessibilityManager.AccessibilityServicesStateChangeListener) listener);
    }
}
