package unnamed;

/** The theme a screen shows: the one the app's settings choose, or dark whatever they say. */
public enum ThemeMode {
    FollowSettings,
    ForceDark
}
