package unnamed;

import com.bellarex.psplay.model.RecentlyPlayedGame;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Written from its callers (ConsoleWidgetViewModel, WidgetConfigFinisher, PxPlayGameWidgetConfigActivity): what the
 * game widget's settings screen shows, in the order of its copy's default mask bits (0 accounts, 1 the selected
 * account, 2 its PS5 consoles, 3 the account has none, 4 the selected console "accountId:mac", 5 its recently played
 * games, 6 loading them, 7 why they could not be loaded, 8 the selected game, 9 the widget's tap, 10 saving,
 * 11 saved, so the screen ends).
 */
public final class WidgetConfigState {
    public final List<ProfileItem> profiles;
    public final Long selectedAccountId;
    public final List<GameWidgetConsoleOption> consoles;
    public final boolean noConsole;
    public final String selectedOnlineId;
    public final List<RecentlyPlayedGame> games;
    public final boolean loading;
    public final PsnLoadState loadError;
    public final RecentlyPlayedGame selectedGame;
    public final ActionType action;
    public final boolean saving;
    public final boolean finished;

    public WidgetConfigState(List<ProfileItem> profiles, Long selectedAccountId, List<GameWidgetConsoleOption> consoles,
            boolean noConsole, String selectedOnlineId, List<RecentlyPlayedGame> games, boolean loading,
            PsnLoadState loadError, RecentlyPlayedGame selectedGame, ActionType action, boolean saving, boolean finished) {
        this.profiles = profiles;
        this.selectedAccountId = selectedAccountId;
        this.consoles = consoles;
        this.noConsole = noConsole;
        this.selectedOnlineId = selectedOnlineId;
        this.games = games;
        this.loading = loading;
        this.loadError = loadError;
        this.selectedGame = selectedGame;
        this.action = action;
        this.saving = saving;
        this.finished = finished;
    }

    /** The accounts, the game and the tap given where bits 0, 8 and 9 of defaults are clear; the rest empty. */
    public WidgetConfigState(List profiles, RecentlyPlayedGame selectedGame, ActionType action, int defaults) {
        this((defaults & 1) != 0 ? CollectionsKt.emptyList() : profiles, null, CollectionsKt.emptyList(), false, null,
                CollectionsKt.emptyList(), false, null, (defaults & 256) != 0 ? null : selectedGame,
                (defaults & 512) != 0 ? ActionType.NO_ACTION : action, false, false);
    }

    /** A copy that takes the values 1 to 10 whose bit in keep is clear; the accounts and the saved flag stay. */
    public static WidgetConfigState copy$default(WidgetConfigState s, Long selectedAccountId, List consoles,
            boolean noConsole, String selectedOnlineId, List games, boolean loading, PsnLoadState loadError,
            RecentlyPlayedGame selectedGame, ActionType action, boolean saving, int keep) {
        return new WidgetConfigState(s.profiles, (keep & 2) != 0 ? s.selectedAccountId : selectedAccountId,
                (keep & 4) != 0 ? s.consoles : consoles, (keep & 8) != 0 ? s.noConsole : noConsole,
                (keep & 16) != 0 ? s.selectedOnlineId : selectedOnlineId, (keep & 32) != 0 ? s.games : games,
                (keep & 64) != 0 ? s.loading : loading, (keep & 128) != 0 ? s.loadError : loadError,
                (keep & 256) != 0 ? s.selectedGame : selectedGame, (keep & 512) != 0 ? s.action : action,
                (keep & 1024) != 0 ? s.saving : saving, s.finished);
    }

    /** The state once the widget's settings are saved: the screen ends (WidgetConfigFinisher). */
    public WidgetConfigState saved() {
        return new WidgetConfigState(profiles, selectedAccountId, consoles, noConsole, selectedOnlineId, games, loading,
                loadError, selectedGame, action, false, true);
    }
}
