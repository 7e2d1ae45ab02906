package app.ui.theme;

/**
 * The theme's key colours as packed Compose Color values (ARGB in the upper 32 bits).
 */
public final class ThemeColors {
    private ThemeColors() {}

    /** #6B73FF, the accent the screens use for confirm buttons */
    public static final long primaryColor = 0xFF6B73FF00000000L;

    /** #4CAF50, the reward green */
    public static final long secondaryColor = 0xFF4CAF5000000000L;

    /** #FF5722, the punishment orange */
    public static final long tertiaryColor = 0xFFFF572200000000L;
}
