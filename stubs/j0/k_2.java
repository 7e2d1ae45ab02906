// Stands in for the accessibility-state listener of Compose's text toolbar/autofill code under its obfuscated name:
// w = its touch-exploration listener, x = its services-state listener (API 33), both optional.
package j0;

import android.view.accessibility.AccessibilityManager;

public class k_2 implements AccessibilityManager.AccessibilityStateChangeListener {
    public AccessibilityManager.TouchExplorationStateChangeListener w;
    public Object x;

    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
    }
}
