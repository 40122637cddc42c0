/*
 * Builds a RegisteredConsole from a stored registration, merging the console's own names, a user
 * override from preferences, account metadata and the last game played. Blank strings are treated
 * as absent throughout, so every fallback chain skips them. The console key built from account id
 * and MAC is the lookup key for both the settings override and the recent-game query.
 */
package unnamed;

import android.app.Application;

import com.bellarex.psplay.preference.ConsoleSettingsOverrideModel;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.RecentPlayedGameModel;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.math.BigInteger;

import kotlin.text.StringsKt;

import psplay.grill.com.R;

public abstract class ConsoleInfoFactory {
    public static final RegisteredConsole createConsoleInfo(PSRegistrationModel pSRegistrationModel, PreferenceManager preferenceManager, Application application) {
        preferenceManager.getClass();
        application.getClass();
        long accountId = pSRegistrationModel.getAccountId();
        String mac = pSRegistrationModel.getMac();
        // Key is the account id, a colon, then the MAC or nothing; for example account 42 with no
        // MAC gives "42:".
        String consoleKey = accountId + ":" + (mac == null ? "" : mac);
        String defaultName;
        if (pSRegistrationModel.isPS5()) {
            defaultName = application.getString(R.string.console_default_system_name_ps5);
        } else {
            defaultName = application.getString(R.string.console_default_system_name_ps4);
        }
        defaultName.getClass();
        String name = pSRegistrationModel.getName();
        if (name == null || StringsKt.isBlank(name)) {
            name = null;
        }
        String nickname = pSRegistrationModel.getNickname();
        if (nickname == null || StringsKt.isBlank(nickname)) {
            nickname = null;
        }
        // Display name prefers name, then nickname, then the per-model default.
        String displayName = name == null ? nickname == null ? defaultName : nickname : name;
        ConsoleSettingsOverrideModel consoleSettingsOverride = preferenceManager.getConsoleSettingsOverride(consoleKey);
        String customConsoleName;
        if (consoleSettingsOverride == null
                || (customConsoleName = consoleSettingsOverride.getCustomConsoleName()) == null
                || StringsKt.isBlank(customConsoleName)) {
            customConsoleName = null;
        }
        // System name uses a different order from the display name: custom name, then nickname,
        // then name, then default. With name "A" and nickname "B" and no override, the display
        // name is "A" but the system name is "B".
        String systemName = customConsoleName == null ? nickname == null ? name == null ? defaultName : name : nickname : customConsoleName;
        StringBuilder sb = new StringBuilder();
        String onlineId = pSRegistrationModel.getOnlineId();
        if (onlineId == null || StringsKt.isBlank(onlineId)) {
            onlineId = null;
        }
        // Account text is built only when Dimens.hasAccountId accepts the id; otherwise it stays
        // null and is left out of the metadata.
        String accountText = Dimens.hasAccountId(accountId) ? application.getString(R.string.console_metadata_account, new BigInteger(Dimens.toAccountString(accountId))) : null;
        // Metadata is the combined string when both parts exist, only the online id or only the
        // account text when one exists, and empty when neither does.
        if (onlineId != null) {
            sb.append(accountText != null ? application.getString(R.string.console_metadata_combined, onlineId, accountText) : onlineId);
        } else if (accountText != null) {
            sb.append(accountText);
        }
        String metadata = sb.toString();
        ConsoleType consoleType = pSRegistrationModel.isPS5() ? ConsoleType.PS5 : ConsoleType.PS4;
        // Recent game is looked up only for an accepted account id, and the console key is passed
        // only for PS5 consoles.
        RecentPlayedGameModel.RecentPlayedGameInfo recentPlayedGame = Dimens.hasAccountId(accountId) ? preferenceManager.getRecentPlayedGame(accountId, consoleType.name(), pSRegistrationModel.isPS5() ? consoleKey : null) : null;
        ConsoleSettingsOverrideModel consoleSettingsOverride2 = preferenceManager.getConsoleSettingsOverride(consoleKey);
        // Each console starts as Unavailable; both override flags fall back to false when there is
        // no override entry.
        return new RegisteredConsole(consoleKey, customConsoleName != null ? customConsoleName : displayName, consoleType, PresenceStatus.Unavailable, metadata, accountId, recentPlayedGame != null ? recentPlayedGame.getLocalizedName() : null, recentPlayedGame != null ? recentPlayedGame.getLocalizedImageUrl() : null, consoleSettingsOverride2 != null && consoleSettingsOverride2.isConnectAsGamepadOnly(), consoleSettingsOverride2 != null && consoleSettingsOverride2.isOverrideGlobalSettings(), systemName);
    }
}
