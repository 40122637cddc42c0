/*
 * Runs one app action each time invoke is called, chosen by the kind fixed at construction, and
 * returns Unit. Kinds 0 to 4 and 6 to 8 reset SelfUpdater. Kind 5 opens the system screen for
 * letting this app install packages, but only while SelfUpdater.state holds
 * NeedsInstallPermission. Kind 17 retries the PSN recent-games fetch at most once a minute, using
 * the static RecentGamesSync fields. Kinds 9, 10, 13 to 15 and 18 to 22 start activities. Every
 * other kind throws UnsupportedOperationException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.bellarex.psplay.TvSettingsActivity;
import com.bellarex.psplay.ui.mapping.ButtonMappingActivity;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.tinylog.Logger;

/**
 * Kinds 0–4 and 6–8 reset SelfUpdater, and 5 opens the install-permission settings. Kinds 9–15 and
 * 18–22 start screens, 16 returns an image loader, and 17 retries PSN. Any other value, negatives
 * included, opens RemoteActivity. Every kind but 16 returns Unit.
 * Kinds 0-8, 13 and 21 (the mapping editor, phone and TV), 17 and 20 (the settings), 9/10/15 and 18/19 (accounts) are in the build; the
 * other kinds stand in NavigationTask.2.java until their screens join it.
 */
public final class NavigationTask implements Function0 {
    /**
     * Only read when invoke runs, so an unsupported value fails there and not at construction.
     */
    public final int kind;
    public final Context context;

    public NavigationTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 to 4 and 6 to 8 all do the same thing: SelfUpdater.reset with this context.
            case 0:
                SelfUpdater selfUpdater = SelfUpdater.INSTANCE;
                SelfUpdater.reset(this.context);
                break;
            case 1:
                SelfUpdater selfUpdater2 = SelfUpdater.INSTANCE;
                SelfUpdater.reset(this.context);
                break;
            case 2:
                SelfUpdater selfUpdater3 = SelfUpdater.INSTANCE;
                SelfUpdater.reset(this.context);
                break;
            case 3:
                SelfUpdater selfUpdater4 = SelfUpdater.INSTANCE;
                SelfUpdater.reset(this.context);
                break;
            case 4:
                SelfUpdater selfUpdater5 = SelfUpdater.INSTANCE;
                SelfUpdater.reset(this.context);
                break;
            case 5:
                SelfUpdater selfUpdater6 = SelfUpdater.INSTANCE;
                // Kind 5 acts only when the current updater state is NeedsInstallPermission; for
                // any other state, and below API 26, it starts nothing.
                Context context = this.context;
                context.getClass();
                MutableStateFlow mutableStateFlow = SelfUpdater.state;
                Object value = mutableStateFlow.getValue();
                NeedsInstallPermission pending = value instanceof NeedsInstallPermission ? (NeedsInstallPermission) value : null;
                if (pending != null) {
                    // The per-app install-permission settings action exists only from API 26 on.
                    if (Build.VERSION.SDK_INT >= 26) {
                        // The package: URI carries this app's package name, so the screen opens
                        // for this app.
                        Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:".concat(context.getPackageName())));
                        if (!(context instanceof Activity)) {
                            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires
                            // to start an activity from a context that is not an Activity.
                            intent.addFlags(268435456);
                        }
                        try {
                            context.startActivity(intent);
                            break;
                        } catch (Exception e) {
                            Logger.warn("There is no screen for the permission to install apps: {}", e.toString());
                            mutableStateFlow.setValue(new NeedsInstallPermission(pending.release, true));
                            break;
                        }
                    }
                }
                break;
            case 6:
                SelfUpdater selfUpdater7 = SelfUpdater.INSTANCE;
                SelfUpdater.reset(this.context);
                break;
            case 7:
                SelfUpdater selfUpdater8 = SelfUpdater.INSTANCE;
                SelfUpdater.reset(this.context);
                break;
            case 8:
                SelfUpdater selfUpdater9 = SelfUpdater.INSTANCE;
                SelfUpdater.reset(this.context);
                break;
            case 13:
                this.context.startActivity(new Intent(this.context, ButtonMappingActivity.class));
                break;
            // The TV's mapping editor (from the settings root on a TV).
            case 21:
                this.context.startActivity(new Intent(this.context, com.bellarex.psplay.TvButtonMappingActivity.class));
                break;
            case 17:
                // Kind 17 retries only in OfflineState and only once 60000 ms have passed: with
                // lastRetryTime at 1,000,000, a call at 1,030,000 does nothing and one at
                // 1,060,000 retries.
                long currentTimeMillis = System.currentTimeMillis();
                if ((RecentGamesSync.state.getValue() instanceof OfflineState) && currentTimeMillis - RecentGamesSync.lastRetryTime >= 60000L) {
                    // The time is stored before the cache is cleared and the refresh starts, so a
                    // second call within the minute is ignored, even when no account id is set.
                    RecentGamesSync.lastRetryTime = currentTimeMillis;
                    RecentGamesSync.clearCache();
                    Long accountId = RecentGamesSync.currentAccountId;
                    // Without an account id only the network watch is dropped. With one, the PS5 recent-games
                    // list is refreshed at once.
                    if (accountId != null) {
                        Context context2 = this.context;
                        Object[] objArr = new Object[1];
                        long longValue = accountId.longValue();
                        // Dimens.toAccountString is used only for the log text; refreshNow gets
                        // the raw long.
                        objArr[0] = Dimens.toAccountString(longValue);
                        Logger.info("A network came back while PSN could not be reached, asking again for the recently played games of account id {}", objArr);
                        RecentPlayedGames recentPlayedGames = RecentPlayedGames.INSTANCE;
                        // Kind 17 always refreshes the PS5 list, with true as the last argument.
                        RecentPlayedGames.refreshNow(context2, longValue, ConsoleType.PS5, true);
                        break;
                    }
                }
                break;
            case 20:
                this.context.startActivity(new Intent(this.context, TvSettingsActivity.class));
                break;
            // the phone's account profiles screen (9, 10, 15; 15 from the settings root).
            case 9:
                this.context.startActivity(new Intent(this.context, com.bellarex.psplay.EditProfilesActivity.class));
                break;
            case 10:
                this.context.startActivity(new Intent(this.context, com.bellarex.psplay.EditProfilesActivity.class));
                break;
            case 15:
                this.context.startActivity(new Intent(this.context, com.bellarex.psplay.EditProfilesActivity.class));
                break;
            // the port forwarding screen (14 phone, 22 TV; from the settings root).
            case 14:
                this.context.startActivity(new Intent(this.context, com.bellarex.psplay.PortForwardingActivity.class));
                break;
            case 22:
                this.context.startActivity(new Intent(this.context, com.bellarex.psplay.TvPortForwardingActivity.class));
                break;
            // The TV's account profiles screen (18, 19; 18 from the settings root on a TV).
            case 18:
                this.context.startActivity(new Intent(this.context, com.bellarex.psplay.TvEditProfilesActivity.class));
                break;
            case 19:
                this.context.startActivity(new Intent(this.context, com.bellarex.psplay.TvEditProfilesActivity.class));
                break;
            default:
                // Any kind not listed, such as 11, 12, 16 or a negative value, throws with the
                // kind in the message.
                throw new UnsupportedOperationException("NavigationTask kind " + kind + " is not in the build");
        }
        // Each case that does not throw reaches this line, including kinds 5 and 17 when their
        // conditions fail.
        return Unit.INSTANCE;
    }
}
