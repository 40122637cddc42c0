package unnamed;

import androidx.lifecycle.ViewModel;

import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.TokenModel;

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

    // --- part-start: the PSN API token warning the main screen shows (set by LifecycleBinding) ---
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

    // --- part-media: the console a new connection waits for (DispatchLambda3 1/5, the game launch) ---
    /** The console id (accountId:mac) a connection must wait for; null: none. The first commit calls it r. */
    public String waitConsoleId;
    /** Until when (System.currentTimeMillis) a connection to waitConsoleId waits. The first commit calls it s. */
    public long waitUntilMs;
}
