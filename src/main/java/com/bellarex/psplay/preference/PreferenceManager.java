package com.bellarex.psplay.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.bellarex.remoteplay.registration.PSRegistrationModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;

/**
 * The app's settings, in one private preferences file. Models are read from storage once, when the instance is
 * made; from then on the public model fields hold the live state.
 */
public class PreferenceManager {
    private static final String PSPLAY_SETTINGS = "PSPLAY_SETTINGS";
    private static final String APPLICATION_INFO = "APPLICATION_INFO";
    private static final String FAKE_DUID = "FAKE_DUID";
    private static final String AUTO_CONNECT_ON_LAUNCH_CONSOLE_ID = "AUTO_CONNECT_ON_LAUNCH_CONSOLE_ID";
    private static final String LICENSE_EMAIL = "LICENSE_EMAIL";
    private static final String LICENSE_KEY = "LICENSE_KEY";
    private static final String TOKEN_MODEL = "TOKEN_MODEL";
    private static final String REMOTE_PREFERENCES = "REMOTE_PREFERENCES";
    private static final String RECENT_PLAYED_GAMES = "RECENT_PLAYED_GAMES";
    private static final String RECENTLY_PLAYED_GAMES_LAST_COUNT = "RECENTLY_PLAYED_GAMES_LAST_COUNT";

    private static PreferenceManager managerInstance;

    public ApplicationInfoModel applicationInfoModel;
    /** A random device id made on first start, sent in place of the hardware's own. */
    public final String fakeDuid;
    /** The sign-in tokens, one entry per account. */
    public final TokenModel tokenModel;

    private final SharedPreferences preferences;
    private final Gson gson;

    private PreferenceManager(SharedPreferences preferences) {
        this.preferences = preferences;
        this.gson = new Gson();
        remotePreferenceModel = loadRemotePreferences();
        ApplicationInfoModel info = gson.fromJson(preferences.getString(APPLICATION_INFO, null), ApplicationInfoModel.class);
        applicationInfoModel = info != null ? info : new ApplicationInfoModel();
        String duid = preferences.getString(FAKE_DUID, null);
        if (duid == null) {
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format(Locale.US, "%02x", b));
            }
            duid = hex.toString();
            preferences.edit().putString(FAKE_DUID, duid).apply();
        }
        fakeDuid = duid;
        TokenModel tokens = gson.fromJson(preferences.getString(TOKEN_MODEL, null), TokenModel.class);
        tokenModel = tokens != null ? tokens : new TokenModel(new HashMap<>());
        RecentPlayedGameModel games = gson.fromJson(preferences.getString(RECENT_PLAYED_GAMES, null), RecentPlayedGameModel.class);
        recentPlayedGameModel = games != null ? games : new RecentPlayedGameModel(new HashMap<>());
    }

    /**
     * Only the context passed on the first call is used; later calls return the same instance.
     */
    public static PreferenceManager getInstance(Context context) {
        if (managerInstance == null)
            managerInstance = new PreferenceManager(context.getSharedPreferences(PSPLAY_SETTINGS, Context.MODE_PRIVATE));
        return managerInstance;
    }

    /** Stores that the user accepted the privacy policy. */
    public void acceptPrivacyPolicy() {
        applicationInfoModel.setAcceptedPrivacyPolicy(true);
        preferences.edit().putString(APPLICATION_INFO, gson.toJson(applicationInfoModel)).apply();
    }

    /** Null when no console is set to connect on launch. */
    public String getAutoConnectOnLaunchConsoleId() {
        return preferences.getString(AUTO_CONNECT_ON_LAUNCH_CONSOLE_ID, null);
    }

    // the console settings screen's auto-connect toggle and connection type

    private static final String AUTO_CONNECT_ON_LAUNCH_MODE = "AUTO_CONNECT_ON_LAUNCH_MODE";

    /** The raw value of the auto-connect mode (AutoConnectMode), or null when none was kept. */
    public String getAutoConnectOnLaunchModeRaw() {
        return preferences.getString(AUTO_CONNECT_ON_LAUNCH_MODE, null);
    }

    /** Makes the console the one to connect to on launch, in the given mode (one console at a time). */
    public void setAutoConnectOnLaunch(String consoleId, String modeRaw) {
        preferences.edit().putString(AUTO_CONNECT_ON_LAUNCH_CONSOLE_ID, consoleId)
                .putString(AUTO_CONNECT_ON_LAUNCH_MODE, modeRaw).apply();
    }

    /** Stops connecting on launch, if the console set for it is this one. */
    public void clearAutoConnectOnLaunchIfMatches(String consoleId) {
        if (consoleId.equals(getAutoConnectOnLaunchConsoleId())) {
            preferences.edit().remove(AUTO_CONNECT_ON_LAUNCH_CONSOLE_ID).apply();
        }
    }

    /** The e-mail of the last licence the server activated, or null. */
    public String getLicenseEmail() {
        return preferences.getString(LICENSE_EMAIL, null);
    }

    /** The key of the last licence the server activated, or null. */
    public String getLicenseKey() {
        return preferences.getString(LICENSE_KEY, null);
    }

    /** Keeps a licence the server activated; null for both forgets it. */
    public void saveLicense(String email, String key) {
        preferences.edit().putString(LICENSE_EMAIL, email).putString(LICENSE_KEY, key).apply();
    }

    // the accounts' sign-in tokens

    public String getFakeDuid() {
        return fakeDuid;
    }

    /** Adds the account's entry, or merges the given values into the one kept (TokenModel.addOrUpdateTokenInfo). */
    public void saveOrUpdateTokenInfo(TokenModel.TokenInfo tokenInfo) {
        tokenModel.addOrUpdateTokenInfo(tokenInfo.getAccountId(), tokenInfo);
        saveTokenModel();
    }

    /** Null when the account has no entry. */
    public TokenModel.TokenInfo getTokenInfoForAccountId(long accountId) {
        return tokenModel.getTokenInfoForAccountId(accountId);
    }

    public List<TokenModel.TokenInfo> getAllTokenInfos() {
        return tokenModel.getAllTokenData();
    }

    /** True only when the account had an entry. */
    public boolean removeTokenInfoByAccountId(long accountId) {
        boolean removed = tokenModel.removeTokenInfo(accountId);
        if (removed) {
            saveTokenModel();
        }
        return removed;
    }

    /** Keeps the account's entry but drops its tokens (TokenInfo.unlinkFromPsn); false without an entry. */
    public boolean unlinkTokenInfoFromPsn(long accountId) {
        TokenModel.TokenInfo tokenInfo = tokenModel.getTokenInfoForAccountId(accountId);
        if (tokenInfo == null) {
            return false;
        }
        tokenInfo.unlinkFromPsn();
        saveTokenModel();
        return true;
    }

    private void saveTokenModel() {
        preferences.edit().putString(TOKEN_MODEL, gson.toJson(tokenModel)).apply();
    }

    // the stream settings

    /** The stream settings; changes are kept by saveRemotePreferences. */
    public RemotePreferenceModel remotePreferenceModel;

    private RemotePreferenceModel loadRemotePreferences() {
        RemotePreferenceModel model = gson.fromJson(preferences.getString(REMOTE_PREFERENCES, null), RemotePreferenceModel.class);
        return model != null ? model : new RemotePreferenceModel();
    }

    public void saveRemotePreferences() {
        preferences.edit().putString(REMOTE_PREFERENCES, gson.toJson(remotePreferenceModel)).apply();
    }

    // the recently played games

    /** The game last played per account and console; changed through the methods below. */
    public final RecentPlayedGameModel recentPlayedGameModel;

    /** Null when none is kept; PS4 games are kept without a console id. */
    public RecentPlayedGameModel.RecentPlayedGameInfo getRecentPlayedGame(long accountId, String consoleType, String consoleId) {
        return recentPlayedGameModel.getRecentPlayedGame(accountId, consoleType, consoleId);
    }

    /** Keeps the game for its account and console; true when the game shown there changed. */
    public boolean saveOrUpdateRecentPlayedGameInfo(RecentPlayedGameModel.RecentPlayedGameInfo info) {
        boolean changed = recentPlayedGameModel.addOrUpdate(info);
        saveRecentPlayedGameModel();
        return changed;
    }

    /**
     * Applies one PS5 library read: a game replaces the one kept for its console, a null (not known yet) drops
     * it; consoles not named stay as they are. True when any console's game changed.
     */
    public boolean applyPs5RecentPlayedGames(long accountId, LinkedHashMap<String, RecentPlayedGameModel.RecentPlayedGameInfo> updates) {
        boolean changed = false;
        for (Map.Entry<String, RecentPlayedGameModel.RecentPlayedGameInfo> update : updates.entrySet()) {
            if (update.getValue() != null) {
                changed |= recentPlayedGameModel.addOrUpdate(update.getValue());
            } else {
                changed |= recentPlayedGameModel.remove(accountId, "PS5", update.getKey());
            }
        }
        saveRecentPlayedGameModel();
        return changed;
    }

    /** How many recently played games the last loaded list had. */
    public void setRecentlyPlayedGamesLastCount(int count) {
        preferences.edit().putInt(RECENTLY_PLAYED_GAMES_LAST_COUNT, count).apply();
    }

    /** How many recently played games the last loaded list had; 0 before any list was loaded. */
    public int getRecentlyPlayedGamesLastCount() {
        return preferences.getInt(RECENTLY_PLAYED_GAMES_LAST_COUNT, 0);
    }

    private void saveRecentPlayedGameModel() {
        preferences.edit().putString(RECENT_PLAYED_GAMES, gson.toJson(recentPlayedGameModel)).apply();
    }

    // the PSN device ids (duid) the library read matched to registered PS5 consoles

    private static final String PS5_PSN_DUIDS = "PS5_PSN_DUIDS";

    /** Keeps each console's (key "accountId:mac") PSN device id; consoles not named keep theirs. */
    public void savePs5PsnDuids(Map<String, String> duids) {
        Map<String, String> kept = getPs5PsnDuids();
        kept.putAll(duids);
        preferences.edit().putString(PS5_PSN_DUIDS, gson.toJson(kept)).apply();
    }

    /** The kept PSN device ids by console key; a new map each call, empty when none is kept. */
    public Map<String, String> getPs5PsnDuids() {
        Map<String, String> kept = gson.fromJson(preferences.getString(PS5_PSN_DUIDS, null),
                new TypeToken<HashMap<String, String>>() { }.getType());
        return kept != null ? kept : new HashMap<>();
    }

    // the consoles' registrations

    private static final String REMOTE_PLAY_REGISTRATIONS = "REMOTE_PLAY_REGISTRATIONS";

    /** The stored registrations in the order they were kept; a new list each call, empty when none is stored. */
    public List<PSRegistrationModel> loadRemotePlayProfilePreferences() {
        List<PSRegistrationModel> registrations = gson.fromJson(preferences.getString(REMOTE_PLAY_REGISTRATIONS, null),
                new TypeToken<ArrayList<PSRegistrationModel>>() { }.getType());
        return registrations != null ? registrations : new ArrayList<>();
    }

    /** Stores the given registrations in place of the ones kept. */
    public void replaceRemotePlayRegistrations(List<PSRegistrationModel> registrations) {
        preferences.edit().putString(REMOTE_PLAY_REGISTRATIONS, gson.toJson(registrations)).apply();
    }

    // the TV's profile preferences (TvProfileFragment): the chosen console registration and mapping profile
    private static final String SELECTED_PS_PROFILE_INDEX = "SELECTED_PS_PROFILE_INDEX";
    private static final String GAMEPAD_MAPPING = "GAMEPAD_MAPPING";

    /** Drops the registration at index; false when there is none there. */
    public boolean deleteRemotePlayProfile(int index) {
        List<PSRegistrationModel> registrations = loadRemotePlayProfilePreferences();
        if (index < 0 || index >= registrations.size()) {
            return false;
        }
        registrations.remove(index);
        replaceRemotePlayRegistrations(registrations);
        return true;
    }

    /** The index of the chosen registration, -1 when none was chosen. */
    public int getSelectedRemotePlayProfileIndex() {
        return preferences.getInt(SELECTED_PS_PROFILE_INDEX, -1);
    }

    public void saveSelectedPSProfileIndex(int index) {
        preferences.edit().putInt(SELECTED_PS_PROFILE_INDEX, index).apply();
    }

    /** The mapping profiles' names of the kept controller mappings, each once, in the order kept. */
    public List<String> getMappingProfileNames() {
        List<String> names = new ArrayList<>();
        for (MappingModel mapping : loadGamepadMappings()) {
            String name = mapping.getMappingProfileName();
            if (name != null && !name.isEmpty() && !names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    /** Drops every mapping of the profile; false when none had it. */
    public boolean deleteGamepadMappingProfile(String profileName) {
        List<MappingModel> mappings = loadGamepadMappings();
        if (!mappings.removeIf(mapping -> profileName.equals(mapping.getMappingProfileName()))) {
            return false;
        }
        preferences.edit().putString(GAMEPAD_MAPPINGS, gson.toJson(mappings)).apply();
        return true;
    }

    /** The chosen mapping profile's name; "" is the standard mapping. */
    public String getGamepadMappingValue() {
        return preferences.getString(GAMEPAD_MAPPING, "");
    }

    public void saveGamepadMappingValue(String profileName) {
        preferences.edit().putString(GAMEPAD_MAPPING, profileName).apply();
    }

    private static final String CONSOLE_SETTINGS_OVERRIDES = "CONSOLE_SETTINGS_OVERRIDES";

    /** The console's own settings (by console key, "accountId:mac"), or null when it has none. */
    public ConsoleSettingsOverrideModel getConsoleSettingsOverride(String consoleKey) {
        Map<String, ConsoleSettingsOverrideModel> overrides = gson.fromJson(preferences.getString(CONSOLE_SETTINGS_OVERRIDES, null),
                new TypeToken<HashMap<String, ConsoleSettingsOverrideModel>>() { }.getType());
        return overrides != null ? overrides.get(consoleKey) : null;
    }

    /** Keeps the console's own settings (ButtonKt.saveConsoleSettings), in place of any kept for it. */
    public void saveConsoleSettingsOverride(String consoleKey, ConsoleSettingsOverrideModel model) {
        Map<String, ConsoleSettingsOverrideModel> overrides = loadConsoleSettingsOverrides();
        overrides.put(consoleKey, model);
        preferences.edit().putString(CONSOLE_SETTINGS_OVERRIDES, gson.toJson(overrides)).apply();
    }

    /** Forgets the console's own settings (it then follows the global ones under its own name). */
    public void removeConsoleSettingsOverride(String consoleKey) {
        Map<String, ConsoleSettingsOverrideModel> overrides = loadConsoleSettingsOverrides();
        if (overrides.remove(consoleKey) != null) {
            preferences.edit().putString(CONSOLE_SETTINGS_OVERRIDES, gson.toJson(overrides)).apply();
        }
    }

    private Map<String, ConsoleSettingsOverrideModel> loadConsoleSettingsOverrides() {
        Map<String, ConsoleSettingsOverrideModel> overrides = gson.fromJson(preferences.getString(CONSOLE_SETTINGS_OVERRIDES, null),
                new TypeToken<HashMap<String, ConsoleSettingsOverrideModel>>() { }.getType());
        return overrides != null ? overrides : new HashMap<>();
    }

    // the stream cutouts' layouts (JSON of StreamCutoutSettingsModel)

    private static final String STREAM_CUTOUT_LAYOUTS = "STREAM_CUTOUT_LAYOUTS";
    private static final String STREAM_CUTOUT_LAYOUTS_BACKUP = "STREAM_CUTOUT_LAYOUTS_BACKUP";

    /** Null when no layouts were stored. */
    public String getStreamCutoutLayoutsJson() {
        return preferences.getString(STREAM_CUTOUT_LAYOUTS, null);
    }

    public void saveStreamCutoutLayoutsJson(String json) {
        preferences.edit().putString(STREAM_CUTOUT_LAYOUTS, json).apply();
    }

    /** The copy of stored layouts that could not be read, or null. */
    public String getStreamCutoutLayoutsBackupJson() {
        return preferences.getString(STREAM_CUTOUT_LAYOUTS_BACKUP, null);
    }

    public void saveStreamCutoutLayoutsBackupJson(String json) {
        preferences.edit().putString(STREAM_CUTOUT_LAYOUTS_BACKUP, json).apply();
    }

    // the console the stream screen last opened on a TV (the TV home opens on it)

    private static final String LAST_TV_REMOTE_ACTIVITY_CONSOLE_ID = "LAST_TV_REMOTE_ACTIVITY_CONSOLE_ID";

    /** On a TV, a stream opened on the stream screen (not the gamepad screen) records its console's id. */
    public void recordLastTvRemoteActivityConsoleIfNeeded(boolean isTv, boolean gamepadEnabled, String consoleId, PSRegistrationModel model) {
        if (isTv && !gamepadEnabled) {
            preferences.edit().putString(LAST_TV_REMOTE_ACTIVITY_CONSOLE_ID, consoleId).apply();
        }
    }

    /** Null until a stream was opened on a TV. */
    public String getLastTvRemoteActivityConsoleId() {
        return preferences.getString(LAST_TV_REMOTE_ACTIVITY_CONSOLE_ID, null);
    }

    // the display settings (JSON of UiDisplaySettingsModel); stream cutouts need external displays on

    private static final String UI_DISPLAY_SETTINGS = "UI_DISPLAY_SETTINGS";

    private UiDisplaySettingsModel loadUiDisplaySettings() {
        UiDisplaySettingsModel model = gson.fromJson(preferences.getString(UI_DISPLAY_SETTINGS, null), UiDisplaySettingsModel.class);
        return model != null ? model : new UiDisplaySettingsModel();
    }

    /** On unless the user turned external displays off. */
    public boolean isExternalDisplaysEnabled() {
        return loadUiDisplaySettings().isExternalDisplaysEnabled();
    }

    public void setExternalDisplaysEnabled(boolean enabled) {
        UiDisplaySettingsModel model = loadUiDisplaySettings();
        model.setExternalDisplaysEnabled(enabled);
        preferences.edit().putString(UI_DISPLAY_SETTINGS, gson.toJson(model)).apply();
    }

    /** Off unless the user allowed virtual (capture/cast) displays for the second-display presentation. */
    public boolean isAllowVirtualDisplaysEnabled() {
        return loadUiDisplaySettings().isAllowVirtualDisplays();
    }

    // the display settings screen's other values (ExternalDisplayViewModel reads and writes them)

    public void setAllowVirtualDisplaysEnabled(boolean enabled) {
        UiDisplaySettingsModel model = loadUiDisplaySettings();
        model.setAllowVirtualDisplays(enabled);
        saveUiDisplaySettings(model);
    }

    /** What the second display shows; "GAMEPAD" (the display settings' standard value) until the user chose. */
    public String getExternalDisplayContent() {
        String content = loadUiDisplaySettings().getExternalDisplayContent();
        return content != null ? content : "GAMEPAD";
    }

    public void setExternalDisplayContent(String content) {
        UiDisplaySettingsModel model = loadUiDisplaySettings();
        model.setExternalDisplayContent(content);
        saveUiDisplaySettings(model);
    }

    public boolean isTranslucentOnscreenGamepadEnabled() {
        return loadUiDisplaySettings().isTranslucentOnscreenGamepadEnabled();
    }

    public void setTranslucentOnscreenGamepadEnabled(boolean enabled) {
        UiDisplaySettingsModel model = loadUiDisplaySettings();
        model.setTranslucentOnscreenGamepadEnabled(enabled);
        saveUiDisplaySettings(model);
    }

    public boolean isPreferMainDisplayForPerformanceOverlay() {
        return loadUiDisplaySettings().isPreferMainDisplayForPerformanceOverlay();
    }

    public void setPreferMainDisplayForPerformanceOverlay(boolean enabled) {
        UiDisplaySettingsModel model = loadUiDisplaySettings();
        model.setPreferMainDisplayForPerformanceOverlay(enabled);
        saveUiDisplaySettings(model);
    }

    private void saveUiDisplaySettings(UiDisplaySettingsModel model) {
        preferences.edit().putString(UI_DISPLAY_SETTINGS, gson.toJson(model)).apply();
    }

    // the on-screen gamepad's transparency is one of the stream settings

    public void saveOverlayTransparency() {
        saveRemotePreferences();
    }

    // --- the PSN API token warning (ProgressDialog.refreshWarnings / TaskDispatcher2 20) ---
    /** The account's expired or missing PSN API token is not warned of again (until its expiry state is cleared). */
    public void dismissPsnApiTokenWarning(TokenModel.TokenInfo tokenInfo) {
        tokenInfo.dismissPsnApiTokenExpiry();
        saveOrUpdateTokenInfo(tokenInfo);
    }

    // --- the connection coordinator's (ConsoleConnectionManager) settings ---
    private static final String MANUAL_DIRECT_IP_PREFIX = "MANUAL_DIRECT_IP_";
    private static final String DEFAULT_REMOTE_PLAY_BUTTON_ACTION = "DEFAULT_REMOTE_PLAY_BUTTON_ACTION";

    /** The address last typed for the console (by console key, "accountId:mac"), or null. */
    public String getSavedManualDirectIpForConsole(String consoleId) {
        return preferences.getString(MANUAL_DIRECT_IP_PREFIX + consoleId, null);
    }

    public void saveManualDirectIpForConsole(String consoleId, String ip) {
        preferences.edit().putString(MANUAL_DIRECT_IP_PREFIX + consoleId, ip).apply();
    }

    /** What the remote-play button does: "ALWAYS_ASK" (the default), "AUTOMATIC_PSN" or "MANUAL_IP". */
    public String getDefaultRemotePlayButtonActionPreference() {
        return preferences.getString(DEFAULT_REMOTE_PLAY_BUTTON_ACTION, "ALWAYS_ASK");
    }

    // --- the main screen's startup prompts (StartupPromptCoroutine, ShowWarningAction) ---
    private static final String TAKION_V20_ENFORCED_BY_REMOTE = "TAKION_V20_ENFORCED_BY_REMOTE";

    private void saveApplicationInfo() {
        preferences.edit().putString(APPLICATION_INFO, gson.toJson(applicationInfoModel)).apply();
    }

    /** How often the app was opened (the startup prompts count up to 10000). */
    public void setOpeningCounter(int count) {
        applicationInfoModel.openedCounter = count;
        saveApplicationInfo();
    }

    public void setShowedAndroid11Warning() {
        applicationInfoModel.showedAndroid11Warning = true;
        saveApplicationInfo();
    }

    public void setShowedPCAppHint() {
        applicationInfoModel.showedPCAppHint = true;
        saveApplicationInfo();
    }

    public void setShowedOtherAppHint() {
        applicationInfoModel.showedOtherAppHint = true;
        saveApplicationInfo();
    }

    /** Set once the remote flag asked for Takion v20; never cleared by the sync. */
    public boolean isTakionV20EnforcedByRemote() {
        return preferences.getBoolean(TAKION_V20_ENFORCED_BY_REMOTE, false);
    }

    public void setTakionV20EnforcedByRemote(boolean enforced) {
        preferences.edit().putBoolean(TAKION_V20_ENFORCED_BY_REMOTE, enforced).apply();
    }

    // --- the controllers' custom mappings (the mapping editor's store, read by the stream screen) ---
    private static final String GAMEPAD_MAPPINGS = "GAMEPAD_MAPPINGS";

    private List<MappingModel> loadGamepadMappings() {
        List<MappingModel> mappings = gson.fromJson(preferences.getString(GAMEPAD_MAPPINGS, null),
                new TypeToken<ArrayList<MappingModel>>() { }.getType());
        return mappings != null ? mappings : new ArrayList<>();
    }

    /** The mappings kept for a controller's input device descriptor, in the order kept; empty when none. */
    public List<MappingModel> getAllGamepadMappingsForDescriptor(String descriptor) {
        List<MappingModel> found = new ArrayList<>();
        for (MappingModel mapping : loadGamepadMappings()) {
            if (descriptor.equals(mapping.getDescriptor())) {
                found.add(mapping);
            }
        }
        return found;
    }

    /** Keeps the mapping in place of all kept for its descriptor; the other controllers' stay. */
    public void replaceGamepadMappingsForDescriptor(MappingModel model) {
        List<MappingModel> mappings = loadGamepadMappings();
        mappings.removeIf(mapping -> model.getDescriptor().equals(mapping.getDescriptor()));
        mappings.add(model);
        preferences.edit().putString(GAMEPAD_MAPPINGS, gson.toJson(mappings)).apply();
    }

    /** Drops every mapping kept for the descriptor (the mapping editor's delete); the other controllers' stay. */
    public void deleteAllGamepadMappingsForDescriptor(String descriptor) {
        List<MappingModel> mappings = loadGamepadMappings();
        mappings.removeIf(mapping -> descriptor.equals(mapping.getDescriptor()));
        preferences.edit().putString(GAMEPAD_MAPPINGS, gson.toJson(mappings)).apply();
    }

    // the stream settings screen's background timeout: turning it on asks for the notification
    // permission again (the flag of having asked is dropped)
    private static final String ASKED_NOTIFICATION_PERMISSION = "ASKED_NOTIFICATION_PERMISSION";

    public void clearAskedNotificationPermission() {
        preferences.edit().remove(ASKED_NOTIFICATION_PERMISSION).apply();
    }

    // the appearance settings (HomeSettingsViewModel): the first commit's UiAppearanceSettingsModel as JSON;
    // the default remote-play action keeps its own key (DEFAULT_REMOTE_PLAY_BUTTON_ACTION), which the connection reads
    private static final String UI_APPEARANCE_SETTINGS = "UI_APPEARANCE_SETTINGS";

    private UiAppearanceSettingsModel loadUiAppearanceSettings() {
        UiAppearanceSettingsModel model = gson.fromJson(preferences.getString(UI_APPEARANCE_SETTINGS, null), UiAppearanceSettingsModel.class);
        return model != null ? model : new UiAppearanceSettingsModel();
    }

    private void saveUiAppearanceSettings(UiAppearanceSettingsModel model) {
        preferences.edit().putString(UI_APPEARANCE_SETTINGS, gson.toJson(model)).apply();
    }

    public void setDefaultRemotePlayButtonActionPreference(String action) {
        preferences.edit().putString(DEFAULT_REMOTE_PLAY_BUTTON_ACTION, action).apply();
    }

    public String getLinkConsoleCardMode(boolean hasActiveConsoles) {
        return loadUiAppearanceSettings().getLinkConsoleCardMode(hasActiveConsoles);
    }

    public void setLinkConsoleCardMode(String mode) {
        UiAppearanceSettingsModel model = loadUiAppearanceSettings();
        model.setLinkConsoleCardMode(mode);
        saveUiAppearanceSettings(model);
    }

    public boolean isRememberLastTvConnectedConsoleForFocus() {
        return loadUiAppearanceSettings().isRememberLastTvConnectedConsoleForFocus();
    }

    public void setRememberLastTvConnectedConsoleForFocus(boolean remember) {
        UiAppearanceSettingsModel model = loadUiAppearanceSettings();
        model.setRememberLastTvConnectedConsoleForFocus(remember);
        saveUiAppearanceSettings(model);
    }

    public boolean isShowWakeUpButtonOnConsoleCards() {
        return loadUiAppearanceSettings().isShowWakeUpButtonOnConsoleCards();
    }

    public void setShowWakeUpButtonOnConsoleCards(boolean show) {
        UiAppearanceSettingsModel model = loadUiAppearanceSettings();
        model.setShowWakeUpButtonOnConsoleCards(show);
        saveUiAppearanceSettings(model);
    }

    public boolean isShowRecentGameArtwork() {
        return loadUiAppearanceSettings().isShowRecentGameArtwork();
    }

    public void setShowRecentGameArtwork(boolean show) {
        UiAppearanceSettingsModel model = loadUiAppearanceSettings();
        model.setShowRecentGameArtwork(show);
        saveUiAppearanceSettings(model);
    }

    public String getHomeBackgroundStyle() {
        return loadUiAppearanceSettings().getHomeBackgroundStyle();
    }

    public void setHomeBackgroundStyle(String style) {
        UiAppearanceSettingsModel model = loadUiAppearanceSettings();
        model.setHomeBackgroundStyle(style);
        saveUiAppearanceSettings(model);
    }

    public String getTvHomeBackgroundStyle() {
        return loadUiAppearanceSettings().getTvHomeBackgroundStyle();
    }

    public void setTvHomeBackgroundStyle(String style) {
        UiAppearanceSettingsModel model = loadUiAppearanceSettings();
        model.setTvHomeBackgroundStyle(style);
        saveUiAppearanceSettings(model);
    }

    public boolean isShowCardShadow() {
        return loadUiAppearanceSettings().isShowCardShadow();
    }

    public void setShowCardShadow(boolean show) {
        UiAppearanceSettingsModel model = loadUiAppearanceSettings();
        model.setShowCardShadow(show);
        saveUiAppearanceSettings(model);
    }

    public String getRegisteredConsolesHomeLayout() {
        return loadUiAppearanceSettings().getRegisteredConsolesHomeLayout();
    }

    public void setRegisteredConsolesHomeLayout(String layout) {
        UiAppearanceSettingsModel model = loadUiAppearanceSettings();
        model.setRegisteredConsolesHomeLayout(layout);
        saveUiAppearanceSettings(model);
    }

    public boolean isShowRecentlyPlayedGames() {
        return loadUiAppearanceSettings().isShowRecentlyPlayedGames();
    }

    public void setShowRecentlyPlayedGames(boolean show) {
        UiAppearanceSettingsModel model = loadUiAppearanceSettings();
        model.setShowRecentlyPlayedGames(show);
        saveUiAppearanceSettings(model);
    }

    // the account profiles screen (ProfileViewModel)

    private static final String SELECTED_PROFILE_ACCOUNT_ID = "SELECTED_PROFILE_ACCOUNT_ID";

    /** The account chosen on the account profiles screen, or null when none is. */
    public Long getSelectedProfileAccountId() {
        return preferences.contains(SELECTED_PROFILE_ACCOUNT_ID) ? preferences.getLong(SELECTED_PROFILE_ACCOUNT_ID, 0L) : null;
    }

    public void setSelectedProfileAccountId(long accountId) {
        preferences.edit().putLong(SELECTED_PROFILE_ACCOUNT_ID, accountId).apply();
    }

    public void clearSelectedProfileAccountId() {
        preferences.edit().remove(SELECTED_PROFILE_ACCOUNT_ID).apply();
    }

    /** Drops the account's recently played games. */
    public void removeRecentPlayedGames(long accountId) {
        if (recentPlayedGameModel.removeAccount(accountId)) {
            saveRecentPlayedGameModel();
        }
    }

    public void registerSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    // --- the port forwarding screen's saved address (PlayStationConnectPresenter.saveDirectIp) ---
    private static final String SAVED_DIRECT_IP = "SAVED_DIRECT_IP";

    /** The public address saved when the port forwarding screen mapped the ports, or null. */
    public String getSavedDirectIp() {
        return preferences.getString(SAVED_DIRECT_IP, null);
    }

    public void saveDirectIp(String ip) {
        preferences.edit().putString(SAVED_DIRECT_IP, ip).apply();
    }

    // --- the on-screen gamepad's layout profile for the gamepad screen and for the stream (the profile
    // sheet's default, TvProfileFragment's lists); "" is the standard layout.
    private static final String GAMEPAD_LAYOUT = "GAMEPAD_LAYOUT";
    private static final String REMOTE_GAMEPAD_LAYOUT = "REMOTE_GAMEPAD_LAYOUT";

    public String getGamepadLayoutValue() {
        return preferences.getString(GAMEPAD_LAYOUT, "");
    }

    public void saveGamepadLayoutValue(String profileName) {
        preferences.edit().putString(GAMEPAD_LAYOUT, profileName).apply();
    }

    public String getRemoteGamepadLayoutValue() {
        return preferences.getString(REMOTE_GAMEPAD_LAYOUT, "");
    }

    public void saveRemoteGamepadLayoutValue(String profileName) {
        preferences.edit().putString(REMOTE_GAMEPAD_LAYOUT, profileName).apply();
    }
}
