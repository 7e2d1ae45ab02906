package app.ui.theme;

/**
 * Screen density classes: below 1.5, below 2, below 3, below 4, and 4 or more.
 */
public enum ScreenDensity {
    Low,
    Medium,
    High,
    XHigh,
    XXHigh
}
