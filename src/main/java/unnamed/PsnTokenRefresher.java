package unnamed;

import com.bellarex.psplay.preference.TokenModel;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.tinylog.Logger;

/**
 * Refreshes an account's access token with its refresh token. One refresh runs at a time per account.
 */
public final class PsnTokenRefresher {
    public static final ConcurrentHashMap<Long, Object> accountLocks = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<Long, AbstractMap.SimpleImmutableEntry<String, TokenModel.TokenInfo>>
            lastRefreshes = new ConcurrentHashMap<>();

    private PsnTokenRefresher() {
    }

    /**
     * The account's entry with the new token pair and refresh time, or null when the account has no refresh
     * token or the sign-in server refused or could not be reached.
     */
    public static TokenModel.TokenInfo refreshPsnToken(TokenModel.TokenInfo tokenInfo) {
        String refreshToken = tokenInfo.getRefreshToken();
        if (refreshToken == null || refreshToken.isEmpty()) {
            Logger.warn("[PSN LOGIN]: Account {} has no refresh token", tokenInfo.getAccountId());
            return null;
        }
        Object lock = accountLocks.computeIfAbsent(tokenInfo.getAccountId(), id -> new Object());
        synchronized (lock) {
            AbstractMap.SimpleImmutableEntry<String, TokenModel.TokenInfo> last =
                    lastRefreshes.get(tokenInfo.getAccountId());
            if (last != null && refreshToken.equals(last.getKey())) {
                return last.getValue();
            }
            Request request = new Request.Builder()
                    .url(LoginRequest.TOKEN_URL)
                    .post(new FormBody.Builder()
                            .add("grant_type", "refresh_token")
                            .add("refresh_token", refreshToken)
                            .add("client_id", LoginRequest.Companion.clientId())
                            .build())
                    .build();
            try (Response response = HttpClients.shared.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    Logger.warn("[PSN LOGIN]: Token refresh was refused. Code {}", response.code());
                    return null;
                }
                JsonObject tokens = PsnRequestUtils.parseJsonObject(body.string());
                String accessToken = tokens == null ? "" : PsnRequestUtils.getStringOrEmpty(tokens, "access_token");
                if (accessToken.isEmpty()) {
                    Logger.warn("[PSN LOGIN]: Token refresh answer carried no access token");
                    return null;
                }
                String newRefreshToken = PsnRequestUtils.getStringOrEmpty(tokens, "refresh_token");
                TokenModel.TokenInfo refreshed = new TokenModel.TokenInfo(tokenInfo.getAccountId(),
                        tokenInfo.getOnlineId(), accessToken,
                        newRefreshToken.isEmpty() ? refreshToken : newRefreshToken, tokenInfo.getPsnProfileUrl(),
                        System.currentTimeMillis());
                lastRefreshes.put(tokenInfo.getAccountId(),
                        new AbstractMap.SimpleImmutableEntry<>(refreshToken, refreshed));
                return refreshed;
            } catch (IOException e) {
                Logger.error(e, "[PSN LOGIN]: Token refresh failed");
                return null;
            }
        }
    }

    /**
     * Refreshes on a new thread and hands the result (null on failure) to the callback there.
     */
    public static void refreshInBackground(TokenModel.TokenInfo tokenInfo, ResultConsumer callback) {
        new Thread(() -> callback.accept(refreshPsnToken(tokenInfo)), "psn-token-refresh").start();
    }
}
