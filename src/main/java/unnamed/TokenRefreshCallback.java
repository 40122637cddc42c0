/*
 * Consumes the result of a forced access-token refresh for a remote activity. A valid new token is
 * merged into the held token info and saved through the preference manager. Its access token is
 * then passed to NatTraversal2.fetchPs5Clients, and the result is stored in the shared reference.
 * Whether or not the refresh worked, a task carrying the reference's current value is posted to
 * the activity's handler.
 */
package unnamed;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.remoteplay.connection.remote.signaling.data.ClientsPayloadWrapper;

import java.util.concurrent.atomic.AtomicReference;

import org.tinylog.Logger;

public final class TokenRefreshCallback implements ResultConsumer {
    public final RemoteActivity activity;
    public final TokenModel.TokenInfo tokenInfo;
    public final AtomicReference resultRef;

    public TokenRefreshCallback(RemoteActivity activity, TokenModel.TokenInfo tokenInfo, AtomicReference resultRef) {

        this.activity = activity;
        this.tokenInfo = tokenInfo;
        this.resultRef = resultRef;
    }

    @Override
    public final void accept(Object o) {
        TokenModel.TokenInfo newTokenInfo = (TokenModel.TokenInfo) o;
        byte[] sharedBytes = RemoteActivity.sharedBytes;
        RemoteActivity act = activity;
        // Once the activity is finishing, nothing is merged, saved or posted.
        if (act.isFinishing()) {
            return;
        }
        TokenModel.TokenInfo tokenInfo2 = tokenInfo;
        AtomicReference atomicReference = resultRef;
        if (newTokenInfo == null || !newTokenInfo.isValidTokenInfo()) {
            Logger.error("Forcing refresh access token was not successful");
        } else {
            tokenInfo2.updateTokenInfo(newTokenInfo);
            act.preferenceManager.saveOrUpdateTokenInfo(tokenInfo2);
            atomicReference.set(NatTraversal2.fetchPs5Clients(tokenInfo2.getAccessToken()));
        }
        // After a failed refresh, the reference still holds whatever it held before, possibly
        // null, and that value is posted all the same.
        ClientsPayloadWrapper result = (ClientsPayloadWrapper) atomicReference.get();
        act.handler.post(new TaskRunnable2(act, result, tokenInfo2, 16));
    }
}
