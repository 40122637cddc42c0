package unnamed;

/**
 * The appearance settings as the screen shows them (written: the first commit's HomeSettingsViewModel builds and copies
 * it as SettingsState, AppUtils.2 reads it as AppearanceSettingsState, but has no body for it). Fields in the order of
 * the view model's constructor call.
 */
public final class AppearanceSettingsState {
    public final String linkConsoleCardMode;
    public final boolean rememberLastTvConnectedConsoleForFocus;
    public final String defaultRemotePlayAction;
    public final boolean showWakeUpButton;
    public final boolean showRecentGameArtwork;
    public final BackgroundStyle background;
    public final TvBackgroundStyle tvBackground;
    public final boolean showCardShadow;
    public final LayoutMode consoleCardLayout;
    public final boolean showRecentlyPlayedGames;

    public AppearanceSettingsState(String linkConsoleCardMode, boolean rememberLastTvConnectedConsoleForFocus,
            String defaultRemotePlayAction, boolean showWakeUpButton, boolean showRecentGameArtwork, BackgroundStyle background,
            TvBackgroundStyle tvBackground, boolean showCardShadow, LayoutMode consoleCardLayout, boolean showRecentlyPlayedGames) {
        this.linkConsoleCardMode = linkConsoleCardMode;
        this.rememberLastTvConnectedConsoleForFocus = rememberLastTvConnectedConsoleForFocus;
        this.defaultRemotePlayAction = defaultRemotePlayAction;
        this.showWakeUpButton = showWakeUpButton;
        this.showRecentGameArtwork = showRecentGameArtwork;
        this.background = background;
        this.tvBackground = tvBackground;
        this.showCardShadow = showCardShadow;
        this.consoleCardLayout = consoleCardLayout;
        this.showRecentlyPlayedGames = showRecentlyPlayedGames;
    }

    /** A copy of state: a field whose bit (argument order, bit 0 first) is set in keep keeps state's value. */
    public static AppearanceSettingsState copy(AppearanceSettingsState state, String linkConsoleCardMode,
            boolean rememberLastTvConnectedConsoleForFocus, String defaultRemotePlayAction, boolean showWakeUpButton,
            boolean showRecentGameArtwork, BackgroundStyle background, TvBackgroundStyle tvBackground, boolean showCardShadow,
            LayoutMode consoleCardLayout, boolean showRecentlyPlayedGames, int keep) {
        return new AppearanceSettingsState(
                (keep & 1) != 0 ? state.linkConsoleCardMode : linkConsoleCardMode,
                (keep & 2) != 0 ? state.rememberLastTvConnectedConsoleForFocus : rememberLastTvConnectedConsoleForFocus,
                (keep & 4) != 0 ? state.defaultRemotePlayAction : defaultRemotePlayAction,
                (keep & 8) != 0 ? state.showWakeUpButton : showWakeUpButton,
                (keep & 16) != 0 ? state.showRecentGameArtwork : showRecentGameArtwork,
                (keep & 32) != 0 ? state.background : background,
                (keep & 64) != 0 ? state.tvBackground : tvBackground,
                (keep & 128) != 0 ? state.showCardShadow : showCardShadow,
                (keep & 256) != 0 ? state.consoleCardLayout : consoleCardLayout,
                (keep & 512) != 0 ? state.showRecentlyPlayedGames : showRecentlyPlayedGames);
    }
}
