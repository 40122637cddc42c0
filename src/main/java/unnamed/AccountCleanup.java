package unnamed;

import android.content.Context;

import com.bellarex.psplay.preference.PreferenceManager;

/**
 * Written from its callers (ProfileViewModel.removeAccount; unlinkCurrentToken): drops what the app kept for an
 * account besides its tokens and registrations, its recently played games.
 */
public final class AccountCleanup {
    private AccountCleanup() {
    }

    public static void removeAccountData(Context context, PreferenceManager preferences, long accountId) {
        preferences.removeRecentPlayedGames(accountId);
    }
}
