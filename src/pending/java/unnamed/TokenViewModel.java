package unnamed;

import com.bellarex.psplay.preference.TokenModel;

/**
 * ViewModel for managing token input state and operations.
 */
public final class TokenViewModel extends ci6 {
    
    // Token input state
    public final ke5 stateFlow = y33.h(new ConsoleSettings());
    public final vb4 state = new vb4(stateFlow);
    
    // Token information flow
    public final ke5 tokenInfoFlow = y33.h(null);
    public final vb4 tokenInfo = new vb4(tokenInfoFlow);
    
    /**
     * Clears the token input field while keeping the rest of the state unchanged.
     */
    public final void resetFields() {
        ke5 flow;
        Object value;
        // Retries the read and compare-and-set until no other update slipped in between, so
        // concurrent changes are not lost.
        do {
            flow = this.stateFlow;
        } while (!flow.h(value = flow.getValue(),
                ConsoleSettings.copy((ConsoleSettings) value, null, null, "", null, false, null, null, null, null, false, 1019)));
    }
    
    /**
     * Clears the stored token and updates the state.
     */
    public final void clearTokenAndFields() {
        // Clear the stored token directly
        tokenInfoFlow.j(null);
        
        ke5 flow;
        Object value;
        // Same retry loop as resetFields, applied with a different copy selection.
        do {
            flow = this.stateFlow;
        } while (!flow.h(value = flow.getValue(),
                ConsoleSettings.copy((ConsoleSettings) value, null, null, null, null, false, null, null, null, null, false, 511)));
    }
    
    /**
     * Clears the token info and replaces the state with a fresh one.
     */
    public final void forceReset() {
        // Clear token info flow first
        tokenInfoFlow.j(null);
        
        // Reset state flow with fresh ConsoleSettings
        ConsoleSettings freshState = new ConsoleSettings();
        ke5 updater = stateFlow;
        updater.m(null, freshState);
    }
    
    /**
     * Sets the token information in the view model.
     * 
     * @param tokenInfo the token information to set
     */
    public final void setTokenInfo(TokenModel.TokenInfo tokenInfo) {
        // Replace missing strings with empty ones
        String onlineId = tokenInfo.getOnlineId();
        String accessToken = tokenInfo.getAccessToken();
        String refreshToken = tokenInfo.getRefreshToken();
        String psnProfileUrl = tokenInfo.getPsnProfileUrl();
        // Only these four strings are defaulted to empty. The avatar URL, the API tokens and npsso
        // are passed through as given.
        TokenModel.TokenInfo safeTokenInfo = new TokenModel.TokenInfo(
            tokenInfo.getAccountId(),
            onlineId == null ? "" : onlineId,
            accessToken == null ? "" : accessToken,
            refreshToken == null ? "" : refreshToken,
            psnProfileUrl == null ? "" : psnProfileUrl,
            tokenInfo.getPsnAvatarUrl(),
            tokenInfo.getPsnApiAccessToken(),
            tokenInfo.getPsnApiRefreshToken(),
            tokenInfo.getNpsso(),
            tokenInfo.getLastRefreshTimestamp() > 0 ? tokenInfo.getLastRefreshTimestamp() : System.currentTimeMillis()
        );
        tokenInfoFlow.j(safeTokenInfo);
    }
}
