/*
 * Composable content for the appearance settings section, with two behaviours chosen by
 * switchIndex. Index 0 draws a settings card whose body is a new instance of this class with index
 * 1, and all captured state is passed through to it. The body reads the current SettingsState and
 * draws six rows: three value rows whose click handlers wrap the state holders, and three toggle
 * rows bound to setter references on the view model. Each handler is cached in the composer's
 * remembered slots, so it is built only once. The toggle handlers are also rebuilt whenever the
 * view model instance changes.
 */
package unnamed;

import psplay.grill.com.R;

public final class AppearanceSettingsScreen implements TripleArgFunction {
    public final int switchIndex;
    public final ActionHandler owner;
    public final HomeSettingsViewModel settingsViewModel;
    public final String remotePlayAction;
    public final MutableValueHolder settingsState;
    public final MutableValueHolder consoleState;
    public final MutableValueHolder backgroundState;
    public final MutableValueHolder remotePlayState;

    public AppearanceSettingsScreen(ActionHandler owner, HomeSettingsViewModel settingsViewModel, String remotePlayAction, MutableValueHolder settingsState, MutableValueHolder consoleState, MutableValueHolder backgroundState, MutableValueHolder remotePlayState, int switchIndex) {
        this.switchIndex = switchIndex;
        this.owner = owner;
        this.settingsViewModel = settingsViewModel;
        this.remotePlayAction = remotePlayAction;
        this.settingsState = settingsState;
        this.consoleState = consoleState;
        this.backgroundState = backgroundState;
        this.remotePlayState = remotePlayState;
    }

    @Override
    public final Object invoke(Object scope, Object composerParam, Object changedParam) {
        int switchIndex = this.switchIndex;
        Unit unit = Unit.a;
        boolean noFlag = false;
        switch (switchIndex) {
            case 0: {
                Modifier3 modifier = (Modifier3) scope;
                Composer composer = (Composer) composerParam;
                int changed = (Integer) changedParam;
                // The flag is true unless bits 0 and 4 of changed equal exactly 16: changed 16
                // gives false, while 17 or 0 give true. The flag and bit 0 go to composerImpl.T,
                // and a false answer skips the body through W.
                boolean skipping = (changed & 17) != 16 ? true : noFlag;
                int defaultsBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                if (!composerImpl.T(defaultsBit, skipping)) {
                    composerImpl.W();
                    return unit;
                }
                // The card content is this same class with switch index 1
                TvRowsKt.TvSettingsCard(null, ComposableLambdas.remember(1066041654, new AppearanceSettingsScreen(this.owner, this.settingsViewModel, this.remotePlayAction, this.settingsState, this.consoleState, this.backgroundState, this.remotePlayState, 1), composerImpl), composerImpl, 48);
                return unit;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerParam;
                int changed = (Integer) changedParam;
                boolean skipping = (changed & 17) != 16 ? true : noFlag;
                int defaultsBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                if (!composerImpl.T(defaultsBit, skipping)) {
                    composerImpl.W();
                    return unit;
                }
                String linkConsoleTitle = ComposeUiUtils.getStringRes(R.string.settings_appearance_show_link_console_title, composerImpl);
                String linkConsoleSummary = ComposeUiUtils.getStringRes(R.string.settings_appearance_show_link_console_summary, composerImpl);
                String consoleValue = ((SettingsState) this.settingsState.getValue()).showLinkConsoleMode;
                // Mode strings compare null-safely. "OFF" and "ON" pick their own labels, and
                // anything else, null included, falls back to the auto label.
                String linkConsoleValue = ComposeUiUtils.getStringRes(UiComposables.equalsNullSafe(consoleValue, "OFF") ? R.string.settings_appearance_show_link_console_value_off : UiComposables.equalsNullSafe(consoleValue, "ON") ? R.string.settings_appearance_show_link_console_value_on : R.string.settings_appearance_show_link_console_value_auto, composerImpl);
                // Q reads the next remembered slot. When it holds the EMPTY marker, the handler is
                // built once and stored with o0, and later compositions reuse the stored one.
                Object consoleAction = composerImpl.Q();
                EmptyValue emptyValue = EmptyMarker.EMPTY;
                if (consoleAction == emptyValue) {
                    consoleAction = new LambdaAdapter(this.consoleState, 9);
                    composerImpl.o0(consoleAction);
                }
                // Only this row passes the owner and true in those two positions; the other value
                // rows pass null and false.
                TvRowsKt.TvValueRow(linkConsoleTitle, linkConsoleValue, null, linkConsoleSummary, null, false, false, this.owner, true, (Function0) consoleAction, composerImpl, 905969664, 116);
                String backgroundTitle = ComposeUiUtils.getStringRes(R.string.settings_appearance_background_title, composerImpl);
                String backgroundSummary = ComposeUiUtils.getStringRes(R.string.settings_appearance_background_summary, composerImpl);
                // The background ordinal picks one of three labels. An ordinal above 2 reaches
                // noWhenBranchMatched, and the method then returns null instead of Unit.
                int ordinal = ((SettingsState) this.settingsState.getValue()).background.ordinal();
                int valueRes;
                if (ordinal == 0) {
                    valueRes = R.string.settings_appearance_background_value_classic;
                } else if (ordinal == 1) {
                    valueRes = R.string.settings_appearance_background_value_static;
                } else if (ordinal == 2) {
                    valueRes = R.string.settings_appearance_background_value_modern;
                } else {
                    CoroutineErrors.noWhenBranchMatched();
                    return null;
                }
                String backgroundValue = ComposeUiUtils.getStringRes(valueRes, composerImpl);
                Object backgroundAction = composerImpl.Q();
                if (backgroundAction == emptyValue) {
                    backgroundAction = new LambdaAdapter(this.backgroundState, 10);
                    composerImpl.o0(backgroundAction);
                }
                TvRowsKt.TvValueRow(backgroundTitle, backgroundValue, null, backgroundSummary, null, false, false, null, false, (Function0) backgroundAction, composerImpl, 805306368, 500);
                String artworkTitle = ComposeUiUtils.getStringRes(R.string.settings_appearance_show_recent_game_artwork_title, composerImpl);
                String artworkSummary = ComposeUiUtils.getStringRes(R.string.settings_appearance_show_recent_game_artwork_summary, composerImpl);
                boolean showRecentGameArtwork = ((SettingsState) this.settingsState.getValue()).showRecentGameArtwork;
                HomeSettingsViewModel viewModel = this.settingsViewModel;
                // When h reports that the view model differs from the remembered one, the method
                // reference is rebuilt so the toggle targets the current instance.
                boolean changedViewModel = composerImpl.h(viewModel);
                Object artworkAction = composerImpl.Q();
                if (changedViewModel || artworkAction == emptyValue) {
                    artworkAction = new FunctionReference2(1, viewModel, HomeSettingsViewModel.class, "setShowRecentGameArtwork", "setShowRecentGameArtwork(Z)V", 0, 7);
                    composerImpl.o0(artworkAction);
                }
                TvRowsKt.TvToggleRow(artworkTitle, showRecentGameArtwork, (ValueMapper) ((KFunction) artworkAction), null, artworkSummary, false, null, false, composerImpl, 0, 232);
                String recentlyPlayedTitle = ComposeUiUtils.getStringRes(R.string.settings_appearance_show_recently_played_games_title, composerImpl);
                String recentlyPlayedSummary = ComposeUiUtils.getStringRes(R.string.settings_appearance_show_recently_played_games_summary, composerImpl);
                boolean showRecentlyPlayed = ((SettingsState) this.settingsState.getValue()).showRecentlyPlayedGames;
                // Each change check and each cached handler takes its own position in the
                // remembered slot sequence, so these calls must run in the same order on every
                // composition.
                boolean changedViewModel2 = composerImpl.h(viewModel);
                Object recentlyPlayedAction = composerImpl.Q();
                if (changedViewModel2 || recentlyPlayedAction == emptyValue) {
                    recentlyPlayedAction = new FunctionReference2(1, viewModel, HomeSettingsViewModel.class, "setShowRecentlyPlayedGames", "setShowRecentlyPlayedGames(Z)V", 0, 8);
                    composerImpl.o0(recentlyPlayedAction);
                }
                TvRowsKt.TvToggleRow(recentlyPlayedTitle, showRecentlyPlayed, (ValueMapper) ((KFunction) recentlyPlayedAction), null, recentlyPlayedSummary, false, null, false, composerImpl, 0, 232);
                String remotePlayTitle = ComposeUiUtils.getStringRes(R.string.settings_appearance_default_remote_play_action_title, composerImpl);
                String remotePlaySummary = ComposeUiUtils.getStringRes(R.string.settings_appearance_default_remote_play_action_summary, composerImpl);
                Object remotePlayActionFn = composerImpl.Q();
                if (remotePlayActionFn == emptyValue) {
                    remotePlayActionFn = new LambdaAdapter(this.remotePlayState, 11);
                    composerImpl.o0(remotePlayActionFn);
                }
                Function0 remotePlayClick = (Function0) remotePlayActionFn;
                // The shown value is the remotePlayAction string handed to the constructor, not a
                // field read from SettingsState.
                TvRowsKt.TvValueRow(remotePlayTitle, this.remotePlayAction, null, remotePlaySummary, null, false, false, null, false, remotePlayClick, composerImpl, 805306368, 500);
                String focusTitle = ComposeUiUtils.getStringRes(R.string.settings_appearance_remember_last_tv_console_focus_title, composerImpl);
                String focusSummary = ComposeUiUtils.getStringRes(R.string.settings_appearance_remember_last_tv_console_focus_summary, composerImpl);
                // This toggle follows the same pattern as the two above: read the flag from
                // SettingsState and bind a view model setter reference.
                boolean rememberFocus = ((SettingsState) this.settingsState.getValue()).rememberLastTvConnectedConsoleForFocus;
                boolean changedViewModel3 = composerImpl.h(viewModel);
                Object focusAction = composerImpl.Q();
                if (changedViewModel3 || focusAction == emptyValue) {
                    focusAction = new FunctionReference2(1, viewModel, HomeSettingsViewModel.class, "setRememberLastTvConnectedConsoleForFocus", "setRememberLastTvConnectedConsoleForFocus(Z)V", 0, 9);
                    composerImpl.o0(focusAction);
                }
                TvRowsKt.TvToggleRow(focusTitle, rememberFocus, (ValueMapper) ((KFunction) focusAction), null, focusSummary, false, null, false, composerImpl, 0, 232);
                return unit;
            }
        }
    }
}
