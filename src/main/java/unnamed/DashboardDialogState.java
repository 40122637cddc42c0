/*
 * Immutable snapshot of which dashboard dialogs are showing, made of seven flags, six sub-state
 * objects and an optional EULA text. The no-argument constructor builds the starting state, and
 * copy derives a new snapshot from an old one, field by field, under a bit mask. equals, hashCode
 * and toString all cover the same fourteen fields in the same order, so two snapshots built from
 * equal parts compare and hash alike. Each change to a dialog is a new instance rather than a
 * mutation, since every field is final.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardDialogState {
    public final LocalRegistrationErrorState localRegistrationError;
    public final RemoteRetryDialogState remoteRetry;
    public final boolean showAccountIdLookupError;
    public final LocalPlayDiscoveryErrorState localPlayDiscoveryError;
    public final boolean showPsnLoginError;
    /**
     * The only field that may be null: the default constructor leaves it null, and hashCode maps
     * null to 0 instead of dereferencing it.
     */
    public final String eulaDialogBody;
    public final RemotePlayManualIpDialogState remotePlayManualIp;
    public final ConnectionModeSheetState remotePlayConnectionMode;
    public final UpdateCheckResultDialogState updateCheckResult;
    public final LocalPsnNotFoundState localPsnNotFound;
    public final boolean showGameLaunchConsoleNotFound;
    public final boolean showOpenSourceLicensesDialog;
    public final boolean showRemotePlayPsnCredentialsExpired;
    public final boolean showRemotePlayWrongPsnCredentials;

    /**
     * Starting state: every flag false, no EULA text, LocalPsnNotFoundState in
     * PsnNotFoundMode.Hidden, and the other sub-states built with false flags and null values.
     */
    public DashboardDialogState() {
        this(false, false, new RemoteRetryDialogState(), new LocalRegistrationErrorState(null, false), new LocalPsnNotFoundState(PsnNotFoundMode.Hidden, null, null, null), new LocalPlayDiscoveryErrorState(null, null, false), new ConnectionModeSheetState(false, null, null), new RemotePlayManualIpDialogState("", null, false), false, false, false, false, null, new UpdateCheckResultDialogState(false));
    }

    /**
     * Bit n of changedFlags keeps the old value of field n from dialogState and ignores the
     * matching argument. The bits run from 1 for showPsnLoginError up to 8192 for
     * updateCheckResult, in constructor order. Example: to show only the PSN login error, pass
     * showPsnLoginError = true and changedFlags = 16382, which is 16383 (all fourteen bits) minus
     * bit 1. Every other argument may then be anything, because each one is replaced by
     * dialogState's value.
     */
    public static DashboardDialogState copy(DashboardDialogState dialogState, boolean showPsnLoginError, boolean showAccountIdLookupError, RemoteRetryDialogState remoteRetry, LocalRegistrationErrorState localRegistrationError, LocalPsnNotFoundState localPsnNotFoundState, LocalPlayDiscoveryErrorState localPlayDiscoveryErrorState, ConnectionModeSheetState connectionModeSheetState, RemotePlayManualIpDialogState remotePlayManualIpDialogState, boolean showRemotePlayPsnCredentialsExpired, boolean showRemotePlayWrongPsnCredentials, boolean showGameLaunchConsoleNotFound, boolean showOpenSourceLicensesDialog, String eulaBody, UpdateCheckResultDialogState updateCheckResultDialogState, int changedFlags) {
        LocalPsnNotFoundState localPsnNotFound;
        UpdateCheckResultDialogState updateCheckResult;
        // The first four fields overwrite their own parameters in place. The remaining ten get
        // separate locals, but they follow the same rule: a set bit means keep the old value.
        if ((changedFlags & 1) != 0) {
            showPsnLoginError = dialogState.showPsnLoginError;
        }
        if ((changedFlags & 2) != 0) {
            showAccountIdLookupError = dialogState.showAccountIdLookupError;
        }
        if ((changedFlags & 4) != 0) {
            remoteRetry = dialogState.remoteRetry;
        }
        if ((changedFlags & 8) != 0) {
            localRegistrationError = dialogState.localRegistrationError;
        }
        if ((changedFlags & 16) != 0) {
            localPsnNotFound = dialogState.localPsnNotFound;
        } else {
            localPsnNotFound = localPsnNotFoundState;
        }
        LocalPlayDiscoveryErrorState nextLocalPlayDiscoveryError = localPlayDiscoveryErrorState;
        if ((changedFlags & 32) != 0) {
            nextLocalPlayDiscoveryError = dialogState.localPlayDiscoveryError;
        }
        ConnectionModeSheetState nextRemotePlayConnectionMode = connectionModeSheetState;
        if ((changedFlags & 64) != 0) {
            nextRemotePlayConnectionMode = dialogState.remotePlayConnectionMode;
        }
        RemotePlayManualIpDialogState nextRemotePlayManualIp = remotePlayManualIpDialogState;
        if ((changedFlags & 128) != 0) {
            nextRemotePlayManualIp = dialogState.remotePlayManualIp;
        }
        boolean nextShowRemotePlayPsnCredentialsExpired = showRemotePlayPsnCredentialsExpired;
        if ((changedFlags & 256) != 0) {
            nextShowRemotePlayPsnCredentialsExpired = dialogState.showRemotePlayPsnCredentialsExpired;
        }
        boolean nextShowRemotePlayWrongPsnCredentials = showRemotePlayWrongPsnCredentials;
        if ((changedFlags & 512) != 0) {
            nextShowRemotePlayWrongPsnCredentials = dialogState.showRemotePlayWrongPsnCredentials;
        }
        boolean nextShowGameLaunchConsoleNotFound = showGameLaunchConsoleNotFound;
        if ((changedFlags & 1024) != 0) {
            nextShowGameLaunchConsoleNotFound = dialogState.showGameLaunchConsoleNotFound;
        }
        boolean nextShowOpenSourceLicensesDialog = showOpenSourceLicensesDialog;
        if ((changedFlags & 2048) != 0) {
            nextShowOpenSourceLicensesDialog = dialogState.showOpenSourceLicensesDialog;
        }
        String nextEulaDialogBody = eulaBody;
        if ((changedFlags & 4096) != 0) {
            nextEulaDialogBody = dialogState.eulaDialogBody;
        }
        if ((changedFlags & 8192) != 0) {
            updateCheckResult = dialogState.updateCheckResult;
        } else {
            updateCheckResult = updateCheckResultDialogState;
        }
        // The arguments must stay in the 14-argument constructor's order. Swapping two fields of
        // the same type here would compile but mix up the dialogs silently.
        return new DashboardDialogState(showPsnLoginError, showAccountIdLookupError, remoteRetry, localRegistrationError, localPsnNotFound, nextLocalPlayDiscoveryError, nextRemotePlayConnectionMode, nextRemotePlayManualIp, nextShowRemotePlayPsnCredentialsExpired, nextShowRemotePlayWrongPsnCredentials, nextShowGameLaunchConsoleNotFound, nextShowOpenSourceLicensesDialog, nextEulaDialogBody, updateCheckResult);
    }

    /**
     * Flags are compared with ==, and object fields with Intrinsics.areEqual, which treats two
     * nulls as equal. The method returns false at the first field that differs.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DashboardDialogState)) {
            return false;
        }
        DashboardDialogState dashboardDialogState = (DashboardDialogState) other;
        if (this.showPsnLoginError != dashboardDialogState.showPsnLoginError) {
            return false;
        }
        if (this.showAccountIdLookupError != dashboardDialogState.showAccountIdLookupError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteRetry, dashboardDialogState.remoteRetry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localRegistrationError, dashboardDialogState.localRegistrationError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localPsnNotFound, dashboardDialogState.localPsnNotFound)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localPlayDiscoveryError, dashboardDialogState.localPlayDiscoveryError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remotePlayConnectionMode, dashboardDialogState.remotePlayConnectionMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remotePlayManualIp, dashboardDialogState.remotePlayManualIp)) {
            return false;
        }
        if (this.showRemotePlayPsnCredentialsExpired != dashboardDialogState.showRemotePlayPsnCredentialsExpired) {
            return false;
        }
        if (this.showRemotePlayWrongPsnCredentials != dashboardDialogState.showRemotePlayWrongPsnCredentials) {
            return false;
        }
        if (this.showGameLaunchConsoleNotFound != dashboardDialogState.showGameLaunchConsoleNotFound) {
            return false;
        }
        if (this.showOpenSourceLicensesDialog != dashboardDialogState.showOpenSourceLicensesDialog) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eulaDialogBody, dashboardDialogState.eulaDialogBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateCheckResult, dashboardDialogState.updateCheckResult)) {
            return false;
        }
        return true;
    }

    /**
     * Builds a 31-multiplier rolling hash over the fields in the same order as equals. The flags
     * are folded in through HashCodes.mixBoolean. Every object field except eulaDialogBody is
     * dereferenced directly, so a null sub-state passed to the constructor makes this throw
     * NullPointerException.
     */
    public final int hashCode() {
        int hashCode = HashCodes.mixBoolean(Boolean.hashCode(this.showPsnLoginError) * 31, 31, this.showAccountIdLookupError);
        int i = (this.remoteRetry.hashCode() + hashCode) * 31;
        int i2 = (this.localRegistrationError.hashCode() + i) * 31;
        int i3 = (this.localPsnNotFound.hashCode() + i2) * 31;
        int i4 = (this.localPlayDiscoveryError.hashCode() + i3) * 31;
        int i5 = (this.remotePlayConnectionMode.hashCode() + i4) * 31;
        int hashCode2 = HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean((this.remotePlayManualIp.hashCode() + i5) * 31, 31, this.showRemotePlayPsnCredentialsExpired), 31, this.showRemotePlayWrongPsnCredentials), 31, this.showGameLaunchConsoleNotFound), 31, this.showOpenSourceLicensesDialog);
        String str = this.eulaDialogBody;
        // A null EULA text adds 0, so null and a text whose hash is 0 hash the same. equals still
        // tells them apart.
        int i6 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        return this.updateCheckResult.hashCode() + i6;
    }

    /**
     * Produces "DashboardDialogState(field=value, ...)" with the fields in constructor order,
     * mainly for logs and debugging.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("DashboardDialogState(showPsnLoginError=");
        sb.append(this.showPsnLoginError);
        sb.append(", showAccountIdLookupError=");
        sb.append(this.showAccountIdLookupError);
        sb.append(", remoteRetry=");
        sb.append(this.remoteRetry);
        sb.append(", localRegistrationError=");
        sb.append(this.localRegistrationError);
        sb.append(", localPsnNotFound=");
        sb.append(this.localPsnNotFound);
        sb.append(", localPlayDiscoveryError=");
        sb.append(this.localPlayDiscoveryError);
        sb.append(", remotePlayConnectionMode=");
        sb.append(this.remotePlayConnectionMode);
        sb.append(", remotePlayManualIp=");
        sb.append(this.remotePlayManualIp);
        sb.append(", showRemotePlayPsnCredentialsExpired=");
        // The next appendBooleanPair call starts with a value and no label. The trailing label
        // passed here is therefore the one that names showGameLaunchConsoleNotFound in the output.
        TextBuilders.appendBooleanPair(sb, this.showRemotePlayPsnCredentialsExpired, ", showRemotePlayWrongPsnCredentials=", this.showRemotePlayWrongPsnCredentials, ", showGameLaunchConsoleNotFound=");
        TextBuilders.appendBooleanPair(sb, this.showGameLaunchConsoleNotFound, ", showOpenSourceLicensesDialog=", this.showOpenSourceLicensesDialog, ", eulaDialogBody=");
        sb.append(this.eulaDialogBody);
        sb.append(", updateCheckResult=");
        sb.append(this.updateCheckResult);
        sb.append(")");
        return sb.toString();
    }



    /**
     * Stores every argument as given, with no null checks. Callers must supply non-null
     * sub-states, or hashCode will fail later.
     */
    public DashboardDialogState(boolean showPsnLoginError, boolean showAccountIdLookupError, RemoteRetryDialogState remoteRetry, LocalRegistrationErrorState localRegistrationError, LocalPsnNotFoundState localPsnNotFound, LocalPlayDiscoveryErrorState localPlayDiscoveryError, ConnectionModeSheetState connectionModeSheetState, RemotePlayManualIpDialogState remotePlayManualIpDialogState, boolean showRemotePlayPsnCredentialsExpired, boolean showRemotePlayWrongPsnCredentials, boolean showGameLaunchConsoleNotFound, boolean showOpenSourceLicensesDialog, String eulaDialogBody, UpdateCheckResultDialogState updateCheckResultDialogState) {
        this.showPsnLoginError = showPsnLoginError;
        this.showAccountIdLookupError = showAccountIdLookupError;
        this.remoteRetry = remoteRetry;
        this.localRegistrationError = localRegistrationError;
        this.localPsnNotFound = localPsnNotFound;
        this.localPlayDiscoveryError = localPlayDiscoveryError;
        this.remotePlayConnectionMode = connectionModeSheetState;
        this.remotePlayManualIp = remotePlayManualIpDialogState;
        this.showRemotePlayPsnCredentialsExpired = showRemotePlayPsnCredentialsExpired;
        this.showRemotePlayWrongPsnCredentials = showRemotePlayWrongPsnCredentials;
        this.showGameLaunchConsoleNotFound = showGameLaunchConsoleNotFound;
        this.showOpenSourceLicensesDialog = showOpenSourceLicensesDialog;
        this.eulaDialogBody = eulaDialogBody;
        this.updateCheckResult = updateCheckResultDialogState;
    }
}
