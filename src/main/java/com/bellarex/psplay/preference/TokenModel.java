/*
 * Keeps per-account token records in memory, keyed by account id, and tracks whether an account's
 * PSN API token needs a warning. TokenModel holds a map of TokenInfo objects. addOrUpdateTokenInfo
 * either stores a new record or merges an incoming one into the existing record, and only
 * non-empty values overwrite. Each TokenInfo also carries derived expiry state: a timestamp and a
 * dismissed flag. markPsnApiTokenExpired sets that state. A fresh non-empty API access token, a
 * changed non-empty npsso or unlinking clears it. isPsnApiTokenWarningPending combines that state
 * with the token fields to decide whether to warn.
 */
package com.bellarex.psplay.preference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TokenModel {
    /**
     * Maps account id to record and holds the TokenInfo objects themselves, so changes made
     * through a returned record are seen by the model.
     */
    private final Map<Long,TokenInfo> tokenModels;

    public TokenModel(Map<Long, TokenInfo> tokenModels) {
        // Copies the given map so later puts and removes on it do not affect this model; the
        // TokenInfo values are shared, not copied.
        this.tokenModels = new HashMap<>(tokenModels);
    }

    public void addOrUpdateTokenInfo(long accountId, TokenInfo tokenInfo){
        TokenInfo tokenInfo1 = tokenModels.get(accountId);
        // For a known account the existing object is updated in place, so references already
        // handed out stay current, and empty or null fields in tokenInfo leave the old values
        // untouched.
        if(tokenInfo1 == null){
            tokenModels.put(accountId, tokenInfo);
        } else {
            tokenInfo1.updateTokenInfo(tokenInfo);
        }
    }

    public List<TokenInfo> getAllTokenData(){
        // Returns a new list that callers may modify freely; its order follows HashMap iteration,
        // not insertion order.
        return new ArrayList<>(tokenModels.values());
    }

    public TokenInfo getTokenInfoForAccountId(long accountId){
        return tokenModels.get(accountId);
    }

    public boolean removeTokenInfo(long accountId){
        // True only if a non-null record was mapped for the account.
        return tokenModels.remove(accountId) != null;
    }

    public static class TokenInfo {
        private final long accountId;
        private final String onlineId;
        private String accessToken;
        private String refreshToken;
        private String psnProfileUrl;
        private String psnAvatarUrl;
        private String psnApiAccessToken;
        private String psnApiRefreshToken;
        private String npsso;
        /**
         * A merge overwrites this only when the incoming value is positive.
         */
        private long lastRefreshTimestamp;
        /**
         * Zero means not expired; otherwise it holds the epoch milliseconds of the first
         * markPsnApiTokenExpired call since the last clear.
         */
        private long psnApiTokenExpiredTimestamp;
        /**
         * Suppresses the warning until the expiry state is cleared or newly set.
         */
        private boolean psnApiTokenExpiryDismissed;

        public TokenInfo(
                long accountId, String onlineId,
                String accessToken, String refreshToken, String psnProfileUrl, String psnAvatarUrl,
                String psnApiAccessToken, String psnApiRefreshToken, long lastRefreshTimestamp) {
            // Leaves npsso null.
            this(accountId, onlineId, accessToken, refreshToken, psnProfileUrl, psnAvatarUrl,
                    psnApiAccessToken, psnApiRefreshToken, null, lastRefreshTimestamp);
        }

        public TokenInfo(
                long accountId, String onlineId,
                String accessToken, String refreshToken, String psnProfileUrl, String psnAvatarUrl,
                String psnApiAccessToken, String psnApiRefreshToken, String npsso, long lastRefreshTimestamp) {
            this.accountId = accountId;
            this.onlineId = onlineId;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.psnProfileUrl = psnProfileUrl;
            this.psnAvatarUrl = psnAvatarUrl;
            this.psnApiAccessToken = psnApiAccessToken;
            this.psnApiRefreshToken = psnApiRefreshToken;
            this.npsso = npsso;
            this.lastRefreshTimestamp = lastRefreshTimestamp;
        }

        public TokenInfo(
                long accountId, String onlineId,
                String accessToken, String refreshToken, String psnProfileUrl, String psnAvatarUrl,
                long lastRefreshTimestamp) {
            // Leaves both API tokens and npsso null.
            this(accountId, onlineId, accessToken, refreshToken, psnProfileUrl,
                    psnAvatarUrl, null, null, lastRefreshTimestamp);
        }

        /**
         * API tokens, avatar URL and npsso all start null, the expiry timestamp starts at zero and
         * the dismissed flag starts false, as in every constructor.
         */
        public TokenInfo(long accountId, String onlineId,
                         String accessToken, String refreshToken, String psnProfileUrl, long lastRefreshTimestamp) {
            this.accountId = accountId;
            this.onlineId = onlineId;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.psnProfileUrl = psnProfileUrl;
            this.psnAvatarUrl = null;
            this.psnApiAccessToken = null;
            this.psnApiRefreshToken = null;
            this.lastRefreshTimestamp = lastRefreshTimestamp;
        }

        private void clearPsnApiTokenExpiry() {
            psnApiTokenExpiredTimestamp = 0;
            psnApiTokenExpiryDismissed = false;
        }

        private static boolean isMeaningful(String value) {
            return value != null && !value.isEmpty();
        }

        private void takeOverNpsso(String npsso) {
            // changed is computed before the assignment: the new value always replaces the old
            // one, even if null or empty, but expiry is reset only when a non-empty value differs
            // from the stored one. For example, storing the same npsso twice keeps an existing
            // expiry warning.
            boolean changed = isMeaningful(npsso) && !npsso.equals(this.npsso);
            this.npsso = npsso;
            if (changed) {
                clearPsnApiTokenExpiry();
            }
        }

        /**
         * Drops both API tokens but keeps the expiry timestamp and dismissed flag as they are.
         */
        public void clearPsnApiTokens() {
            this.psnApiAccessToken = null;
            this.psnApiRefreshToken = null;
        }

        public void dismissPsnApiTokenExpiry() {
            psnApiTokenExpiryDismissed = true;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public long getAccountId() {
            return accountId;
        }

        public long getLastRefreshTimestamp() {
            return lastRefreshTimestamp;
        }

        public String getNpsso() {
            return npsso;
        }

        public String getOnlineId() {
            return onlineId;
        }

        public String getPsnApiAccessToken() {
            return psnApiAccessToken;
        }

        public String getPsnApiRefreshToken() {
            return psnApiRefreshToken;
        }

        public String getPsnAvatarUrl() {
            return psnAvatarUrl;
        }

        public String getPsnProfileUrl() {
            return psnProfileUrl;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public boolean hasExpiredPsnApiToken() {
            return psnApiTokenExpiredTimestamp > 0;
        }

        public boolean hasMissingPsnApiToken() {
            // True for a linked account that has neither an API access token nor an npsso and is
            // not already marked expired, so the two warning causes never overlap.
            return isValidTokenInfo() && !hasPsnApiTokens() && !hasNpsso() && !hasExpiredPsnApiToken();
        }

        public boolean hasNpsso() {
            return isMeaningful(npsso);
        }

        public boolean hasPsnApiTokens() {
            return isMeaningful(psnApiAccessToken);
        }

        public boolean isPsnApiTokenExpiryDismissed() {
            return psnApiTokenExpiryDismissed;
        }

        public boolean isPsnApiTokenWarningPending() {
            // Example: markPsnApiTokenExpired makes this true and dismissPsnApiTokenExpiry makes
            // it false. A later setPsnApiTokens with a non-empty access token clears both, so a
            // future expiry warns again.
            return (hasExpiredPsnApiToken() || hasMissingPsnApiToken()) && !psnApiTokenExpiryDismissed;
        }

        public boolean isValidTokenInfo() {
            // A record counts as linked only when access token, refresh token and profile URL are
            // all non-null and non-empty; unlinkFromPsn makes this false.
            return (accessToken != null && !accessToken.isEmpty()) &&
                    (refreshToken != null && !refreshToken.isEmpty()) &&
                    (psnProfileUrl != null && !psnProfileUrl.isEmpty());
        }

        public void markPsnApiTokenExpired() {
            // Repeated calls keep the first timestamp and do not undo an earlier dismissal.
            if (hasExpiredPsnApiToken()) {
                return;
            }
            psnApiTokenExpiredTimestamp = System.currentTimeMillis();
            psnApiTokenExpiryDismissed = false;
        }

        public void setNpsso(String npsso) {
            takeOverNpsso(npsso);
        }

        public void setPsnApiTokens(String psnApiAccessToken, String psnApiRefreshToken) {
            // Both values are stored as given, null included, but expiry is reset only for a
            // non-empty access token.
            this.psnApiAccessToken = psnApiAccessToken;
            this.psnApiRefreshToken = psnApiRefreshToken;
            if (isMeaningful(psnApiAccessToken)) {
                clearPsnApiTokenExpiry();
            }
        }

        public void setPsnAvatarUrl(String psnAvatarUrl) {
            this.psnAvatarUrl = psnAvatarUrl;
        }

        public void unlinkFromPsn() {
            // Empty strings make isValidTokenInfo false, which also keeps hasMissingPsnApiToken
            // false. With the expiry cleared, no warning is pending afterwards. Account id, online
            // id and last refresh time are kept.
            this.accessToken = "";
            this.refreshToken = "";
            this.psnProfileUrl = "";
            this.psnAvatarUrl = null;
            this.psnApiAccessToken = null;
            this.psnApiRefreshToken = null;
            this.npsso = null;
            clearPsnApiTokenExpiry();
        }

        public void updateTokenInfo(TokenInfo tokenInfo) {
            if (tokenInfo != null) {
                // Each field is overwritten only by a non-empty value, so a merge cannot blank a
                // field, and passing an unlinked record here changes nothing in the existing one.
                if (isMeaningful(tokenInfo.getAccessToken())) {
                    this.accessToken = tokenInfo.getAccessToken();
                }
                if (isMeaningful(tokenInfo.getRefreshToken())) {
                    this.refreshToken = tokenInfo.getRefreshToken();
                }
                if (isMeaningful(tokenInfo.getPsnProfileUrl())) {
                    this.psnProfileUrl = tokenInfo.getPsnProfileUrl();
                }
                if (isMeaningful(tokenInfo.getPsnAvatarUrl())) {
                    this.psnAvatarUrl = tokenInfo.getPsnAvatarUrl();
                }
                if (isMeaningful(tokenInfo.getPsnApiAccessToken())) {
                    this.psnApiAccessToken = tokenInfo.getPsnApiAccessToken();
                    // A new API access token resets the expiry state even when the incoming record
                    // has no refresh token.
                    clearPsnApiTokenExpiry();
                }
                if (isMeaningful(tokenInfo.getPsnApiRefreshToken())) {
                    this.psnApiRefreshToken = tokenInfo.getPsnApiRefreshToken();
                }
                if (isMeaningful(tokenInfo.getNpsso())) {
                    takeOverNpsso(tokenInfo.getNpsso());
                }
                if (tokenInfo.getLastRefreshTimestamp() > 0) {
                    this.lastRefreshTimestamp = tokenInfo.getLastRefreshTimestamp();
                }
            }
        }
    }
}
