package app.ui.theme;

/**
 * Screen width classes: under 600 dp, under 840 dp, and wider.
 */
public enum ScreenSize {
    Small,
    Medium,
    Large
}
