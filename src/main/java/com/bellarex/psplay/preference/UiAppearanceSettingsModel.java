/*
 * Holds Home screen appearance preferences and turns stored values, which may be unset or
 * unrecognised, into the effective setting on read. Background styles are trimmed, upper-cased and
 * mapped to a known constant, and the TV style has fewer choices. Nullable Boolean fields treat
 * unset as true. The link-console card mode combines a stored mode, a separate boolean flag and
 * whether consoles are active, and the static showsLinkConsoleCard turns a mode into a show or
 * hide decision.
 */
package com.bellarex.psplay.preference;

import java.util.Locale;

/** UI appearance settings. */
public class UiAppearanceSettingsModel {
    public static final String BACKGROUND_CLASSIC = "CLASSIC";
    public static final String BACKGROUND_STATIC = "STATIC";
    public static final String BACKGROUND_MODERN = "MODERN";
    public static final String BACKGROUND_MINIMAL = "MINIMAL";
    public static final String LINK_CONSOLE_CARD_AUTO = "AUTO";
    public static final String LINK_CONSOLE_CARD_ON = "ON";
    public static final String LINK_CONSOLE_CARD_OFF = "OFF";

    private String defaultRemotePlayButtonAction;
    /**
     * Boxed so an unset value (null) can be told apart; the getters below treat null as true.
     */
    private Boolean showBackgroundStripes;
    private Boolean showCardShadow;
    private Boolean showRecentlyPlayedGames;
    private String homeBackgroundStyle;
    private String tvHomeBackgroundStyle;
    private String linkConsoleCardMode;
    /**
     * Read only by getLinkConsoleCardMode while linkConsoleCardMode is null or unrecognised.
     */
    private boolean showLinkConsoleCard = true;
    private boolean rememberLastTvConnectedConsoleForFocus = false;
    private boolean showWakeUpButtonOnConsoleCards = false;
    /** Show cover art for recently-played game tiles. */
    private boolean showRecentGameArtwork = true;
    /** How registered consoles are laid out on the Home screen. */
    private String registeredConsolesHomeLayout = "AUTO";

    private static String normalizeHomeBackgroundStyle(String style) {
        // Example: " minimal " becomes "MINIMAL", while null, blank or any other word such as
        // "dark" falls back to MODERN.
        String normalized = style == null ? "" : style.trim().toUpperCase(Locale.ROOT);
        switch (normalized) {
            case BACKGROUND_STATIC:
            case BACKGROUND_CLASSIC:
            case BACKGROUND_MODERN:
            case BACKGROUND_MINIMAL:
                return normalized;
            default:
                return BACKGROUND_MODERN;
        }
    }

    private static String normalizeTvHomeBackgroundStyle(String style) {
        String normalized = style == null ? "" : style.trim().toUpperCase(Locale.ROOT);
        // TV accepts only STATIC and CLASSIC; MINIMAL and anything unknown become MODERN.
        if (BACKGROUND_STATIC.equals(normalized) || BACKGROUND_CLASSIC.equals(normalized)) {
            return normalized;
        }
        return BACKGROUND_MODERN;
    }

    public static String normalizeLinkConsoleCardMode(String mode) {
        // Returns null rather than a default for null or unknown input, so callers can choose
        // their own fallback.
        if (mode == null) {
            return null;
        }
        switch (mode.trim().toUpperCase(Locale.ROOT)) {
            case LINK_CONSOLE_CARD_AUTO:
                return LINK_CONSOLE_CARD_AUTO;
            case LINK_CONSOLE_CARD_ON:
                return LINK_CONSOLE_CARD_ON;
            case LINK_CONSOLE_CARD_OFF:
                return LINK_CONSOLE_CARD_OFF;
            default:
                return null;
        }
    }

    public static boolean showsLinkConsoleCard(String rawMode, boolean hasActiveConsoles) {
        String mode = normalizeLinkConsoleCardMode(rawMode);
        if (LINK_CONSOLE_CARD_OFF.equals(mode)) {
            return false;
        }
        if (LINK_CONSOLE_CARD_ON.equals(mode)) {
            return true;
        }
        // AUTO, null and unrecognised modes show the card only when there are no active consoles.
        return !hasActiveConsoles;
    }

    public String getDefaultRemotePlayButtonAction() {
        return defaultRemotePlayButtonAction;
    }

    public void setDefaultRemotePlayButtonAction(String defaultRemotePlayButtonAction) {
        this.defaultRemotePlayButtonAction = defaultRemotePlayButtonAction;
    }

    public String getHomeBackgroundStyle() {
        // A non-blank stored style wins. Otherwise the stripes flag decides: unset or true gives
        // MODERN and false gives MINIMAL.
        if (homeBackgroundStyle != null && !homeBackgroundStyle.trim().isEmpty()) {
            return normalizeHomeBackgroundStyle(homeBackgroundStyle);
        }
        return isShowBackgroundStripes() ? BACKGROUND_MODERN : BACKGROUND_MINIMAL;
    }

    public void setHomeBackgroundStyle(String homeBackgroundStyle) {
        this.homeBackgroundStyle = normalizeHomeBackgroundStyle(homeBackgroundStyle);
    }

    public String getTvHomeBackgroundStyle() {
        return normalizeTvHomeBackgroundStyle(tvHomeBackgroundStyle);
    }

    public void setTvHomeBackgroundStyle(String tvHomeBackgroundStyle) {
        this.tvHomeBackgroundStyle = normalizeTvHomeBackgroundStyle(tvHomeBackgroundStyle);
    }

    public String getLinkConsoleCardMode(boolean hasActiveConsoles) {
        // Example: with no stored mode and the flag still true, the result is ON when
        // hasActiveConsoles is true and AUTO otherwise. A flag of false gives OFF.
        String mode = normalizeLinkConsoleCardMode(linkConsoleCardMode);
        if (mode != null) {
            return mode;
        }
        if (!showLinkConsoleCard) {
            return LINK_CONSOLE_CARD_OFF;
        }
        return hasActiveConsoles ? LINK_CONSOLE_CARD_ON : LINK_CONSOLE_CARD_AUTO;
    }

    public void setLinkConsoleCardMode(String linkConsoleCardMode) {
        String mode = normalizeLinkConsoleCardMode(linkConsoleCardMode);
        // Unknown or null input is stored as AUTO, so once this setter has run the stored mode
        // wins over showLinkConsoleCard.
        this.linkConsoleCardMode = mode != null ? mode : LINK_CONSOLE_CARD_AUTO;
    }

    public boolean isShowBackgroundStripes() {
        return showBackgroundStripes == null || showBackgroundStripes;
    }

    public void setShowCardShadow(boolean showCardShadow) {
        this.showCardShadow = showCardShadow;
    }

    public boolean isShowCardShadow() {
        // Unset counts as shown.
        return showCardShadow == null || showCardShadow;
    }

    public boolean isShowRecentlyPlayedGames() {
        return showRecentlyPlayedGames == null || showRecentlyPlayedGames;
    }

    public void setShowRecentlyPlayedGames(boolean showRecentlyPlayedGames) {
        this.showRecentlyPlayedGames = showRecentlyPlayedGames;
    }

    public boolean isRememberLastTvConnectedConsoleForFocus() {
        return rememberLastTvConnectedConsoleForFocus;
    }

    public void setRememberLastTvConnectedConsoleForFocus(boolean rememberLastTvConnectedConsoleForFocus) {
        this.rememberLastTvConnectedConsoleForFocus = rememberLastTvConnectedConsoleForFocus;
    }

    public boolean isShowWakeUpButtonOnConsoleCards() {
        return showWakeUpButtonOnConsoleCards;
    }

    public void setShowWakeUpButtonOnConsoleCards(boolean showWakeUpButtonOnConsoleCards) {
        this.showWakeUpButtonOnConsoleCards = showWakeUpButtonOnConsoleCards;
    }

    /** Whether recently-played game tiles show cover art. */
    public boolean isShowRecentGameArtwork() {
        return showRecentGameArtwork;
    }

    public void setShowRecentGameArtwork(boolean showRecentGameArtwork) {
        this.showRecentGameArtwork = showRecentGameArtwork;
    }

    /** Registered consoles Home layout name. */
    public String getRegisteredConsolesHomeLayout() {
        return registeredConsolesHomeLayout;
    }

    public void setRegisteredConsolesHomeLayout(String mode) {
        // Stored as given, with no normalisation, unlike the background styles.
        this.registeredConsolesHomeLayout = mode;
    }
}
