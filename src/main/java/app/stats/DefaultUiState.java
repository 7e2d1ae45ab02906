package app.stats;

import icons.TimeIcons;

public final class DefaultUiState extends TimeIcons {
    /**
     * Single shared instance with no members beyond those inherited from TimeIcons.
     */
    public static final DefaultUiState INSTANCE = new DefaultUiState();
}
