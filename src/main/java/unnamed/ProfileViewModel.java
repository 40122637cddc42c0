/*
 * Builds the edit-profiles screen state from stored PSN token records and the selected-profile id
 * kept in PreferenceManager, and exposes it as a read-only StateFlow. publishState is the one
 * place that rebuilds the state: it sorts tokens with PROFILE_ORDER, repairs a missing or stale
 * selection, and derives profile rows, a summary, a PSN card and an action. switchAccount and
 * deleteSelectedProfile change preferences and then call publishState, while unlinkSelectedProfile
 * hands the selected id to a coroutine. PROFILE_ORDER compares trimmed online ids ignoring case,
 * with a null id counted as empty so it sorts first, then account ids.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import psplay.grill.com.R;

public final class ProfileViewModel extends AndroidViewModel {

    public final Application application;
    public final PreferenceManager preferences;
    public final PreferenceListener preferenceListener;
    /**
     * Guards publishState: it is set while a rebuild runs, so any call that arrives then returns
     * at once and is not queued.
     */
    public final AtomicBoolean refreshing;
    /**
     * Only publishState writes this flow; stateFlow gives observers the same values without write
     * access.
     */
    public final MutableStateFlow state;
    public final StateFlow stateFlow;

    public ProfileViewModel(Application appctx) {
        super(appctx);
        this.application = appctx;
        PreferenceManager prefs = PreferenceManager.getInstance(appctx.getApplicationContext());
        this.preferences = prefs;
        this.refreshing = new AtomicBoolean(false);
        this.state = StateFlowKt.MutableStateFlow(new EditProfilesUiState());
        this.stateFlow = FlowKt.asStateFlow(this.state);
        // This one listener instance is registered here and must be the same instance that
        // onCleared removes.
        PreferenceListener listener = new PreferenceListener(this, 1);
        this.preferenceListener = listener;
        prefs.registerSharedPreferenceChangeListener(listener);
        // Fills the flow at once, so the first value observed already reflects the stored tokens.
        publishState();
    }

    @Override
    protected final void onCleared() {
        // Any exception from unregistering is swallowed, so clearing the view model never fails.
        try {
            this.preferences.unregisterSharedPreferenceChangeListener(this.preferenceListener);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns Cancelled for a null login result, for no selected profile, or for a selected id
     * with no stored token. Returns WrongAccount when the login belongs to a different account,
     * and then leaves preferences untouched.
     */
    public final AccountSwitchResult switchAccount(PsnLoginResult psnLoginResult) {
        if (psnLoginResult == null) {
            return AccountSwitchResult.Cancelled;
        }
        Long selectedProfileAccountId = this.preferences.getSelectedProfileAccountId();
        if (selectedProfileAccountId == null) {
            return AccountSwitchResult.Cancelled;
        }
        long longValue = selectedProfileAccountId.longValue();
        TokenModel.TokenInfo accountInfo = this.preferences.getTokenInfoForAccountId(longValue);
        if (accountInfo == null) {
            return AccountSwitchResult.Cancelled;
        }
        long accountId = accountInfo.getAccountId();
        boolean matchesSelectedAccount;
        // With a positive stored account id the two ids must be equal. Otherwise the stored online
        // id is trimmed and compared ignoring case, and a missing or empty one never matches.
        // Example: stored id 0 with online id " Foo " matches a login whose online id is "foo".
        if (accountId > 0L) {
            matchesSelectedAccount = psnLoginResult.getAccountId() == accountId;
        } else {
            String onlineId = accountInfo.getOnlineId();
            String expectedOnlineId = onlineId != null
                ? (StringsKt.trim((CharSequence) onlineId).toString())
                : null;
            matchesSelectedAccount = expectedOnlineId != null && expectedOnlineId.length() > 0
                ? StringsKt.equals(psnLoginResult.getOnlineId(), expectedOnlineId, true)
                : false;
        }
        if (matchesSelectedAccount) {
            TokenModel.TokenInfo accountInfo2 = PsnTokenMapper.toTokenInfo(psnLoginResult);
            // When the login's account id differs from the key the profile was stored under, such
            // as 0 before a login that yields 123, the old record is removed first so the account
            // is not listed twice. The selection then moves to the login's id.
            if (longValue != psnLoginResult.getAccountId()) {
                this.preferences.removeTokenInfoByAccountId(longValue);
            }
            this.preferences.saveOrUpdateTokenInfo(accountInfo2);
            this.preferences.setSelectedProfileAccountId(psnLoginResult.getAccountId());
        }
        // Only an applied switch republishes, because no other path changed preferences.
        if (matchesSelectedAccount) {
            publishState();
            return AccountSwitchResult.Applied;
        }
        return AccountSwitchResult.WrongAccount;
    }

    /**
     * Deletes the profile selected in the current UI state, together with its token, its account
     * data and the remote play registrations tied to it. Nothing happens when no profile is
     * selected or when its id has no stored token.
     */
    public final void deleteSelectedProfile() {
        InteractionEvent ev = ((EditProfilesUiState) this.state.getValue()).selectedProfile;
        if (ev == null) {
            return;
        }
        long accountIdToRemove = ev.accountId;
        TokenModel.TokenInfo info = this.preferences.getTokenInfoForAccountId(accountIdToRemove);
        if (info == null) {
            return;
        }
        List<TokenModel.TokenInfo> tokenInfos = this.preferences.getAllTokenInfos();
        // Tokens of the profiles that survive the deletion; only their account ids are used below,
        // to decide which registrations are still claimed.
        ArrayList otherTokens = new ArrayList<>();
        for (TokenModel.TokenInfo tok : tokenInfos) {
            if (tok.getAccountId() != info.getAccountId()) {
                otherTokens.add(tok);
            }
        }

        List<PSRegistrationModel> regs = this.preferences.loadRemotePlayProfilePreferences();

        long accountId = info.getAccountId();
        String onlineId = info.getOnlineId();
        String onlineId2 = onlineId != null
            ? (StringsKt.trim((CharSequence) onlineId).toString())
            : null;
        // A blank online id is treated like a missing one.
        if (onlineId2 != null && onlineId2.length() <= 0) onlineId2 = null;

        List regsFiltered;
        // An account id that Dimens.isValidAccountId accepts identifies the registrations on its
        // own, so every registration with that id is dropped.
        if (Dimens.isValidAccountId(accountId)) {
            regsFiltered = new ArrayList<>();
            for (PSRegistrationModel reg : regs) {
                if (reg.getAccountId() != accountId) {
                    regsFiltered.add(reg);
                }
            }
        } else if (onlineId2 != null) {
            // Account ids still held by the remaining profiles
            // CaseDispatcher 27 (a token's account id) and 28 (positive ids only).
            Sequence tokenSequence = CollectionsKt.asSequence(otherTokens);
            Sequence mappedSequence = SequencesKt.map(tokenSequence, tok -> ((TokenModel.TokenInfo) tok).getAccountId());
            Sequence filteredSequence = SequencesKt.filter(mappedSequence, id -> ((Long) id).longValue() > 0);
            java.util.Iterator idIterator = filteredSequence.iterator();
            Set linkedAccountIds;
            // The sequence is collected into an empty set, a singleton, or a LinkedHashSet in
            // encounter order; in each case duplicate ids collapse.
            if (!idIterator.hasNext()) {
                linkedAccountIds = Collections.emptySet();
            } else {
                Object firstId = idIterator.next();
                if (!idIterator.hasNext()) {
                    linkedAccountIds = Collections.singleton(firstId);
                } else {
                    LinkedHashSet idSet = new LinkedHashSet<>();
                    idSet.add(firstId);
                    while (idIterator.hasNext()) {
                        idSet.add(idIterator.next());
                    }
                    linkedAccountIds = idSet;
                }
            }

            regsFiltered = new ArrayList<>();
            for (PSRegistrationModel reg : regs) {
                String regOnlineId = reg.getOnlineId();
                if (regOnlineId != null) {
                    regOnlineId = StringsKt.trim((CharSequence) regOnlineId).toString();
                }
                if (regOnlineId != null && regOnlineId.length() <= 0) regOnlineId = null;
                // A registration is removed when its trimmed online id equals the deleted
                // profile's online id, ignoring case, and it has either no valid account id or one
                // that no remaining profile holds. Example: with remaining ids {42}, "foo" with id
                // 42 is kept, "foo" with 0 or 7 is removed, and "bar" is kept.
                if (regOnlineId != null &&
                    regOnlineId.equalsIgnoreCase(onlineId2) &&
                    (!Dimens.isValidAccountId(reg.getAccountId()) ||
                    !linkedAccountIds.contains(reg.getAccountId()))) {
                    continue; // remove
                }
                regsFiltered.add(reg);
            }
        } else {
            // Without a valid id or an online id nothing identifies the registrations, so all of
            // them are kept.
            regsFiltered = regs;
        }
        this.preferences.replaceRemotePlayRegistrations(regsFiltered);

        // Removes the stored token, then the account's other stored data through AccountCleanup;
        // both use the id taken from the UI state.
        this.preferences.removeTokenInfoByAccountId(accountIdToRemove);
        AccountCleanup.removeAccountData(this.application.getApplicationContext(), this.preferences, accountIdToRemove);

        // The new selection is the first remaining token in PROFILE_ORDER, or it is cleared when
        // none remain, so publishState then finds a valid selection.
        List<TokenModel.TokenInfo> remaining = this.preferences.getAllTokenInfos();
        if (remaining.isEmpty()) {
            this.preferences.clearSelectedProfileAccountId();
        } else {
            List<TokenModel.TokenInfo> sorted = CollectionsKt.sortedWith(remaining,
                PROFILE_ORDER);
            this.preferences.setSelectedProfileAccountId(
                CollectionsKt.first(sorted).getAccountId());
        }
        publishState();
    }

    public final void publishState() {
        // compareAndSet lets only one caller rebuild at a time. A nested or concurrent call
        // returns without waiting, so its changes appear only at the next publish.
        if (!this.refreshing.compareAndSet(false, true)) {
            return;
        }
        try {
            List<TokenModel.TokenInfo> tokens = this.preferences.getAllTokenInfos();
            // With no tokens the selection is cleared and the state is reset to its empty default.
            if (tokens.isEmpty()) {
                this.preferences.clearSelectedProfileAccountId();
                this.state.setValue(new EditProfilesUiState());
                return;
            }

            List<TokenModel.TokenInfo> sortedTokens = CollectionsKt.sortedWith(tokens,
                PROFILE_ORDER);
            Long rawSelected = this.preferences.getSelectedProfileAccountId();
            ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedTokens, 10));
            for (TokenModel.TokenInfo tok : sortedTokens) {
                ids.add(Long.valueOf(tok.getAccountId()));
            }
            HashSet idSet = CollectionsKt.toHashSet(ids);
            long selectedId;
            // A stored selection is kept only if some token has that id; otherwise the first
            // sorted token is selected and persisted. Example: stored 99 with tokens 5 and 7,
            // where 7 sorts first, selects and saves 7.
            if (rawSelected != null && idSet.contains(rawSelected)) {
                selectedId = rawSelected;
            } else {
                selectedId = CollectionsKt.first(sortedTokens).getAccountId();
                this.preferences.setSelectedProfileAccountId(selectedId);
            }
            TokenModel.TokenInfo selectedTok = null;
            for (TokenModel.TokenInfo tok : sortedTokens) {
                if (tok.getAccountId() == selectedId) {
                    selectedTok = tok;
                    break;
                }
            }
            if (selectedTok == null) {
                selectedTok = CollectionsKt.first(sortedTokens);
            }

            String offlineLabel = this.application.getString(R.string.edit_profiles_offline_fallback_name);
            String dashPlaceholder = this.application.getString(R.string.edit_profiles_placeholder_dash);

            List<InteractionEvent> profiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedTokens, 10));
            for (TokenModel.TokenInfo tok : sortedTokens) {
                long tokAccountId = tok.getAccountId();
                String tokOnlineId = tok.getOnlineId();
                String tokUsername;
                // A row uses the online id as it is; a blank one falls back to the account string
                // for a valid id, and to the offline label otherwise.
                if (tokOnlineId == null || StringsKt.isBlank(tokOnlineId)) {
                    tokUsername = Dimens.isValidAccountId(tokAccountId)
                        ? Dimens.toAccountString(tokAccountId)
                        : offlineLabel;
                } else {
                    tokUsername = tokOnlineId;
                }
                profiles.add(new InteractionEvent(
                    tokAccountId,
                    String.valueOf(tokAccountId),
                    tokUsername,
                    tok.getPsnAvatarUrl(),
                    tokAccountId == selectedId));
            }

            InteractionEvent selectedEvent = null;
            for (InteractionEvent ev : profiles) {
                if (ev.accountId == selectedId) {
                    selectedEvent = ev;
                    break;
                }
            }
            if (selectedEvent == null) selectedEvent = CollectionsKt.first(profiles);

            // The summary name follows the same fallback as the rows, so requireNonNull below only
            // asserts that result.
            String identityName = selectedTok.getOnlineId();
            if (identityName == null || StringsKt.isBlank(identityName)) {
                if (Dimens.isValidAccountId(selectedTok.getAccountId())) {
                    identityName = Dimens.toAccountString(selectedTok.getAccountId());
                } else {
                    identityName = offlineLabel;
                }
            }

            // A valid token offers RefreshTokens, otherwise LinkToPsn; the same flag goes into
            // both the summary and the state.
            boolean hasValidToken = selectedTok.isValidTokenInfo();
            PsnAccountAction refresh = hasValidToken ? PsnAccountAction.RefreshTokens : PsnAccountAction.LinkToPsn;

            // The PSN card shows the account string or a dash placeholder, plus the online id
            // trimmed, with an empty one turned into null.
            String psnDisplayName = Dimens.isValidAccountId(selectedTok.getAccountId())
                ? Dimens.toAccountString(selectedTok.getAccountId())
                : dashPlaceholder;
            String online2 = selectedTok.getOnlineId();
            String psnOnlineId;
            if (online2 == null) {
                psnOnlineId = null;
            } else {
                psnOnlineId = StringsKt.trim((CharSequence) online2).toString();
            }
            if (psnOnlineId != null && psnOnlineId.length() <= 0) psnOnlineId = null;
            PsnAccountCard card = new PsnAccountCard(psnDisplayName, psnOnlineId);

            EditProfileSummary summary = new EditProfileSummary(
                selectedTok.getAccountId(),
                Objects.requireNonNull(identityName),
                selectedTok.getPsnAvatarUrl(),
                hasValidToken);

            EditProfilesUiState nextState = new EditProfilesUiState(profiles, selectedEvent, summary, card, refresh, hasValidToken);
            this.state.setValue(nextState);
        } finally {
            this.refreshing.set(false);
        }
    }

    /**
     * Reads the selected id now and passes it to UnlinkTokenCoroutine launched in viewModelScope,
     * so the job is cancelled along with the view model and later selection changes do not affect
     * it.
     */
    public final void unlinkSelectedProfile() {
        InteractionEvent ev = ((EditProfilesUiState) this.state.getValue()).selectedProfile;
        if (ev == null) return;
        long accountIdToRefresh = ev.accountId;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnlinkTokenCoroutine(this, accountIdToRefresh, null));
    }

    /**
     * Written from its caller (UnlinkTokenCoroutine, on the IO dispatcher before the account's tokens are dropped):
     * drops what was read from PSN for the account (AccountCleanup.removeAccountData).
     */
    public final void unlinkCurrentToken(long accountId) {
        AccountCleanup.removeAccountData(this.application.getApplicationContext(), this.preferences, accountId);
    }

    /** The order of the accounts (the first commit's SortKeySelector 17/18 key is missing): by label, then id. */
    private static final Comparator<TokenModel.TokenInfo> PROFILE_ORDER = Comparator
        .comparing((TokenModel.TokenInfo tok) -> tok.getOnlineId() == null ? "" : tok.getOnlineId().trim(), String.CASE_INSENSITIVE_ORDER)
        .thenComparingLong(TokenModel.TokenInfo::getAccountId);
}
