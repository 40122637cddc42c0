/*
 * Keeps the home screen's appearance options in two places: the preference store, which persists
 * them, and a MutableStateFlow holding an AppearanceSettingsState that observers read through the
 * read-only settingsFlow. The constructor loads all ten values from preferences and parses the
 * stored strings for the background styles and the layout into their enum types. Each setter
 * writes its one preference, then builds a replacement state with AppearanceSettingsState.copy and
 * a bitmask that leaves every other field as it is, and assigns it to the flow.
 * applyDefaultSettings runs those same setters in turn, so defaults take the same
 * persist-then-publish path.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.bellarex.psplay.preference.PreferenceManager;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Home screen settings. Each setter writes the preference first, then publishes a copied
 * AppearanceSettingsState.
 */
public final class HomeSettingsViewModel extends AndroidViewModel
{
    /**
     * In the shown code this is used only to refresh widgets after the recent-artwork setting
     * changes.
     */
    public final Context appContext;
    /**
     * Fixed once at construction; it selects the TV variant when reading the link card mode, picks
     * that mode's default, and decides whether the TV background is reset.
     */
    public final boolean isTv;
    public final PreferenceManager preferences;
    /**
     * Read-only view handed to observers, so only this class's setters can change the value.
     */
    public final StateFlow settingsFlow;
    /**
     * Writable source of the current state; each setter assigns a new copied state rather than
     * changing fields on the held one.
     */
    public final MutableStateFlow settingsState;
    
    public HomeSettingsViewModel(final Application application) {
        super(application);
        // preferences is assigned first because every read below goes through it.
        this.preferences = PreferenceManager.getInstance(application.getApplicationContext());
        this.appContext = application.getApplicationContext();
        final boolean tv = AppUtils3.isTelevision(application.getApplicationContext());
        this.isTv = tv;
        // The TV flag computed just above is passed here and again in setLinkConsoleCardMode, so
        // both reads go through the same variant of the getter.
        final String linkConsoleCardMode = this.preferences.getLinkConsoleCardMode(tv);
        final boolean rememberLastTvConnectedConsoleForFocus = this.preferences.isRememberLastTvConnectedConsoleForFocus();
        final String defaultRemotePlayButtonActionPreference = this.preferences.getDefaultRemotePlayButtonActionPreference();
        final boolean showWakeUpButtonOnConsoleCards = this.preferences.isShowWakeUpButtonOnConsoleCards();
        final boolean showRecentGameArtwork = this.preferences.isShowRecentGameArtwork();
        final String homeBackgroundStyle = this.preferences.getHomeBackgroundStyle();
        // The styles and layout are stored as strings; parse turns them into enum values for the
        // state, and the setters write them back through the matching nameOf.
        final BackgroundStyle homeBackgroundStyle2 = BackgroundStyle.parse(homeBackgroundStyle);
        final String tvHomeBackgroundStyle = this.preferences.getTvHomeBackgroundStyle();
        final TvBackgroundStyle tvHomeBackgroundStyle2 = TvBackgroundStyle.parse(tvHomeBackgroundStyle);
        final boolean showCardShadow = this.preferences.isShowCardShadow();
        final String registeredConsolesHomeLayout = this.preferences.getRegisteredConsolesHomeLayout();
        // Argument order here matches the copy calls below, where bit n of the mask stands for the
        // nth field: bit 0 for linkConsoleCardMode through bit 9 for showRecentlyPlayedGames.
        this.settingsState = StateFlowKt.MutableStateFlow(new AppearanceSettingsState(linkConsoleCardMode, rememberLastTvConnectedConsoleForFocus, defaultRemotePlayButtonActionPreference, showWakeUpButtonOnConsoleCards, showRecentGameArtwork, homeBackgroundStyle2, tvHomeBackgroundStyle2, showCardShadow, LayoutMode.parse(registeredConsolesHomeLayout), this.preferences.isShowRecentlyPlayedGames()));
        // asStateFlow wraps this same flow, so a value set on settingsState appears on
        // settingsFlow at once.
        this.settingsFlow = FlowKt.asStateFlow(this.settingsState);
    }
    
    /**
     * Each setter persists and publishes on its own, so collectors may see several intermediate
     * states rather than one combined update; on a TV ten setters run, elsewhere nine.
     */
    public final void applyDefaultSettings() {
        // TV devices default the link card mode to "ON", all others to "AUTO".
        this.setLinkConsoleCardMode(this.isTv ? "ON" : "AUTO");
        this.setRememberLastTvConnectedConsole(false);
        this.setRemotePlayButtonAction("ALWAYS_ASK");
        this.setShowWakeUpButtonOnConsoleCards(false);
        this.setShowRecentGameArtwork(true);
        this.setHomeBackgroundStyle(BackgroundStyle.Modern);
        // Outside a TV the TV background preference is not reset and keeps its stored value.
        if (this.isTv) {
            this.setTvHomeBackgroundStyle(TvBackgroundStyle.Modern);
        }
        this.setShowCardShadow(true);
        this.setRegisteredConsolesHomeLayout(LayoutMode.Auto);
        this.setShowRecentlyPlayedGames(true);
    }
    
    // The last argument of AppearanceSettingsState.copy marks the fields that keep their current value.
    public final void setHomeBackgroundStyle(final BackgroundStyle homeBackground) {
        this.preferences.setHomeBackgroundStyle(BackgroundStyle.nameOf(homeBackground));
        final MutableStateFlow settingsState = this.settingsState;
        // 991 is 1023 minus 32, so only bit 5, the home background, comes from the arguments; the
        // nulls and falses in the other slots are placeholders that the mask leaves unused.
        final AppearanceSettingsState newState = AppearanceSettingsState.copy((AppearanceSettingsState)settingsState.getValue(), null, false, null, false, false, homeBackground, null, false, null, false, 991);
        settingsState.setValue(newState);
    }
    
    public final void setLinkConsoleCardMode(final String s) {
        this.preferences.setLinkConsoleCardMode(s);
        final MutableStateFlow settingsState = this.settingsState;
        final AppearanceSettingsState value = (AppearanceSettingsState)settingsState.getValue();
        // The state receives the value read back through getLinkConsoleCardMode(isTv), not the
        // argument, so the published state matches what later reads of the preference return.
        final String linkConsoleCardMode = this.preferences.getLinkConsoleCardMode(this.isTv);
        // 1022 is 1023 minus 1, which clears only bit 0, the link card mode.
        final AppearanceSettingsState newState = AppearanceSettingsState.copy(value, linkConsoleCardMode, false, null, false, false, null, null, false, null, false, 1022);
        settingsState.setValue(newState);
    }
    
    public final void setRegisteredConsolesHomeLayout(final LayoutMode layoutMode) {
        this.preferences.setRegisteredConsolesHomeLayout(LayoutMode.nameOf(layoutMode));
        final MutableStateFlow settingsState = this.settingsState;
        // 767 is 1023 minus 256, which clears bit 8, so only the layout mode changes.
        final AppearanceSettingsState newState = AppearanceSettingsState.copy((AppearanceSettingsState)settingsState.getValue(), null, false, null, false, false, null, null, false, layoutMode, false, 767);
        settingsState.setValue(newState);
    }
    
    public final void setRememberLastTvConnectedConsole(final boolean b) {
        this.preferences.setRememberLastTvConnectedConsoleForFocus(b);
        final MutableStateFlow settingsState = this.settingsState;
        // 1021 clears bit 1 (value 2), replacing only the remember-last-console flag.
        final AppearanceSettingsState newState = AppearanceSettingsState.copy((AppearanceSettingsState)settingsState.getValue(), null, b, null, false, false, null, null, false, null, false, 1021);
        settingsState.setValue(newState);
    }
    
    public final void setRemotePlayButtonAction(final String s) {
        this.preferences.setDefaultRemotePlayButtonActionPreference(s);
        final MutableStateFlow settingsState = this.settingsState;
        final AppearanceSettingsState value = (AppearanceSettingsState)settingsState.getValue();
        // As with the link card mode, the published value is read back from preferences after the
        // write instead of being taken from the argument.
        final String defaultRemotePlayButtonActionPreference = this.preferences.getDefaultRemotePlayButtonActionPreference();
        // 1019 clears bit 2 (value 4), the remote play button action.
        final AppearanceSettingsState newState = AppearanceSettingsState.copy(value, null, false, defaultRemotePlayButtonActionPreference, false, false, null, null, false, null, false, 1019);
        settingsState.setValue(newState);
    }
    
    public final void setShowCardShadow(final boolean b) {
        this.preferences.setShowCardShadow(b);
        final MutableStateFlow settingsState = this.settingsState;
        // 895 is 1023 minus 128, which replaces bit 7, the card shadow flag.
        final AppearanceSettingsState newState = AppearanceSettingsState.copy((AppearanceSettingsState)settingsState.getValue(), null, false, null, false, false, null, null, b, null, false, 895);
        settingsState.setValue(newState);
    }
    
    public final void setShowRecentGameArtwork(final boolean b) {
        this.preferences.setShowRecentGameArtwork(b);
        final MutableStateFlow settingsState = this.settingsState;
        // 1007 clears bit 4 (value 16), the recent artwork flag.
        final AppearanceSettingsState newState = AppearanceSettingsState.copy((AppearanceSettingsState)settingsState.getValue(), null, false, null, false, b, null, null, false, null, false, 1007);
        settingsState.setValue(newState);
        final Context appContext = this.appContext;
        // Widgets are refreshed after the state is published; among these setters, this is the
        // only one that touches widgets.
        ConsoleWidgetBumpKt.bumpWidgets(appContext);
    }
    
    public final void setShowRecentlyPlayedGames(final boolean b) {
        this.preferences.setShowRecentlyPlayedGames(b);
        final MutableStateFlow settingsState = this.settingsState;
        // 511 clears bit 9 (value 512), the last field.
        final AppearanceSettingsState newState = AppearanceSettingsState.copy((AppearanceSettingsState)settingsState.getValue(), null, false, null, false, false, null, null, false, null, b, 511);
        settingsState.setValue(newState);
    }
    
    public final void setShowWakeUpButtonOnConsoleCards(final boolean b) {
        this.preferences.setShowWakeUpButtonOnConsoleCards(b);
        final MutableStateFlow settingsState = this.settingsState;
        // 1015 clears bit 3 (value 8), the wake-up button flag.
        final AppearanceSettingsState newState = AppearanceSettingsState.copy((AppearanceSettingsState)settingsState.getValue(), null, false, null, b, false, null, null, false, null, false, 1015);
        settingsState.setValue(newState);
    }
    
    public final void setTvHomeBackgroundStyle(final TvBackgroundStyle tvHomeBackground) {
        this.preferences.setTvHomeBackgroundStyle(TvBackgroundStyle.nameOf(tvHomeBackground));
        final MutableStateFlow settingsState = this.settingsState;
        // 959 is 1023 minus 64, so only bit 6, the TV background, is replaced.
        final AppearanceSettingsState newState = AppearanceSettingsState.copy((AppearanceSettingsState)settingsState.getValue(), null, false, null, false, false, null, tvHomeBackground, false, null, false, 959);
        settingsState.setValue(newState);
    }
}
