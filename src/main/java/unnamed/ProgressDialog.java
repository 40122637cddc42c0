package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.TokenModel;

import java.io.Serializable;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's progress dialog: the text it shows while open (a string resource), null while hidden.
 */
public final class ProgressDialog extends ViewModel {
    public final MutableStateFlow<Integer> message = StateFlowKt.MutableStateFlow(null);

    public void show(int messageRes) {
        message.setValue(messageRes);
    }

    public void hide() {
        message.setValue(null);
    }

    // --- the PSN API token warning the main screen shows (set by LifecycleBinding) ---
    /** The stored accounts the warning is read from; null until the main screen binds it. */
    public PreferenceManager controller;
    /** The first stored account whose PSN API token expired or is missing and not dismissed; null: no warning. */
    public final MutableStateFlow<TokenWarning> warningState = StateFlowKt.MutableStateFlow(null);

    public void refreshWarnings() {
        TokenWarning warning = null;
        if (controller != null) {
            for (TokenModel.TokenInfo tokenInfo : controller.getAllTokenInfos()) {
                if (tokenInfo.isPsnApiTokenWarningPending()) {
                    warning = new TokenWarning(tokenInfo, tokenInfo.hasExpiredPsnApiToken());
                    break;
                }
            }
        }
        warningState.setValue(warning);
    }

    // --- the console a new connection waits for (DispatchLambda3 1/5, the game launch; set by complete) ---
    /** The console id (accountId:mac) a connection must wait for; null: none. The first commit calls it r. */
    public String waitConsoleId;
    /** Until when (System.currentTimeMillis) a connection to waitConsoleId waits. The first commit calls it s. */
    public long waitUntilMs;
    // --- the main screen's stream screen results (MultiLambda 12, RemoteResultLambda 0) ---
    /**
     * How long a console is shown as disconnecting after its stream screen closed (any result but a plain OK, or an OK
     * with the disconnected / connection error codes 99 / 144): the console still holds the session and refuses
     * another ("still connected") until it has let it go; the 15 s the remote registration waits after its disconnect.
     */
    public static final long DISCONNECTING_MILLIS = 15000L;
    /** The application context the recently played refresh runs with; bound with the controller. */
    public Context appContext;

    /** The stream with the console ended: it is shown as disconnecting for DISCONNECTING_MILLIS. */
    public static void complete(ProgressDialog dialog, String consoleId) {
        dialog.waitConsoleId = consoleId;
        dialog.waitUntilMs = System.currentTimeMillis() + DISCONNECTING_MILLIS;
    }

    /**
     * A stream with the console (id "accountId:mac") is over: the game played is asked for again, now and a few times
     * later, as the widget does after a session (RecentPlayedGames.scheduleRefresh).
     */
    public void finish(String consoleId, Serializable consoleType) {
        int colon = consoleId.indexOf(':');
        long accountId = Dimens.parseAccountId(colon < 0 ? consoleId : consoleId.substring(0, colon));
        RecentPlayedGames.INSTANCE.scheduleRefresh(appContext, accountId, ResultValue.consoleTypeOf(consoleType));
    }
}
