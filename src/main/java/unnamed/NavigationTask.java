package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.tinylog.Logger;

/**
 * Kinds 0–4 and 6–8 reset SelfUpdater, and 5 opens the install-permission settings. Kinds 9–15 and
 * 18–22 start screens, 16 returns an image loader, and 17 retries PSN. Any other value, negatives
 * included, opens RemoteActivity. Every kind but 16 returns Unit. Only kind 17 is in the build; the
 * other kinds stand in NavigationTask.2.java until their screens join it.
 */
public final class NavigationTask implements Function0 {
    public final int kind;
    public final Context context;

    public NavigationTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 17:
                long currentTimeMillis = System.currentTimeMillis();
                // Retries only while offline and at least 60,000 ms after the last retry. The
                // timestamp is stored first, so further triggers within that minute are ignored.
                if ((RecentGamesSync.state.getValue() instanceof OfflineState) && currentTimeMillis - RecentGamesSync.lastRetryTime >= 60000L) {
                    RecentGamesSync.lastRetryTime = currentTimeMillis;
                    RecentGamesSync.clearCache();
                    Long accountId = RecentGamesSync.currentAccountId;
                    // Without an account id only the network watch is dropped. With one, the PS5 recent-games
                    // list is refreshed at once.
                    if (accountId != null) {
                        Context context2 = this.context;
                        Object[] objArr = new Object[1];
                        long longValue = accountId.longValue();
                        objArr[0] = Dimens.toAccountString(longValue);
                        Logger.info("A network came back while PSN could not be reached, asking again for the recently played games of account id {}", objArr);
                        RecentPlayedGames recentPlayedGames = RecentPlayedGames.INSTANCE;
                        RecentPlayedGames.refreshNow(context2, longValue, ConsoleType.PS5, true);
                        break;
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException("NavigationTask kind " + kind + " is not in the build");
        }
        return Unit.INSTANCE;
    }
}
