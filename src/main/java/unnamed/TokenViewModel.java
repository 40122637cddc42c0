package unnamed;

import androidx.lifecycle.ViewModel;

import com.bellarex.psplay.preference.TokenModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * ViewModel for managing token input state and operations.
 */
public final class TokenViewModel extends ViewModel {
    
    // Token input state
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new ConsoleSettings());
    public final StateFlow state = FlowKt.asStateFlow(stateFlow);
    
    // Token information flow
    public final MutableStateFlow tokenInfoFlow = StateFlowKt.MutableStateFlow(null);
    public final StateFlow tokenInfo = FlowKt.asStateFlow(tokenInfoFlow);
    
    /**
     * Clears the token input field while keeping the rest of the state unchanged.
     */
    public final void resetFields() {
        MutableStateFlow flow;
        Object value;
        // Retries the read and compare-and-set until no other update slipped in between, so
        // concurrent changes are not lost.
        do {
            flow = this.stateFlow;
        } while (!flow.compareAndSet(value = flow.getValue(),
                ConsoleSettings.copy((ConsoleSettings) value, null, null, "", null, false, null, null, null, null, false, 1019)));
    }
    
    /**
     * Clears the stored token and updates the state.
     */
    public final void clearTokenAndFields() {
        // Clear the stored token directly
        tokenInfoFlow.setValue(null);
        
        MutableStateFlow flow;
        Object value;
        // Same retry loop as resetFields, applied with a different copy selection.
        do {
            flow = this.stateFlow;
        } while (!flow.compareAndSet(value = flow.getValue(),
                ConsoleSettings.copy((ConsoleSettings) value, null, null, null, null, false, null, null, null, null, false, 511)));
    }
    
    /**
     * Clears the token info and replaces the state with a fresh one.
     */
    public final void forceReset() {
        // Clear token info flow first
        tokenInfoFlow.setValue(null);
        
        // Reset state flow with fresh ConsoleSettings
        ConsoleSettings freshState = new ConsoleSettings();
        MutableStateFlow updater = stateFlow;
        updater.setValue(freshState);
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
        tokenInfoFlow.setValue(safeTokenInfo);
    }
}
