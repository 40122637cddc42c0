/*
 * An Action whose run reports whether any of the UI states it tracks is active. It returns true at
 * the first of its nine holders that shows a set flag, a non-null pending dialog or a visible
 * session or dashboard dialog, and false only when every check fails. The constructor fixes the
 * mode at 2, so run always takes the default branch. Whatever their names, the holders are read by
 * type: six as Booleans, one as a nullable PendingDialog, one as a SessionDialogState and one as a
 * DashboardDialogState.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.bellarex.psplay.preference.PreferenceManager;

public final class PrivacyPolicyCheck implements Action {
    private final int mode;
    private final Object context;
    private final MutableValueHolder accepted;
    private final MutableValueHolder toastShown;
    private final MutableValueHolder toastHolder;
    private final MutableValueHolder privacyDialogShown;
    private final Object networkContext;
    private final Object message;
    private final Object preferenceManager;
    private final Object onAccepted;

    /**
     * Parameters fill the fields in order: first becomes context, and the last four holders land
     * in networkContext, message, preferenceManager and onAccepted whatever those names suggest.
     */
    public PrivacyPolicyCheck(MutableValueHolder first, MutableValueHolder accepted, MutableValueHolder toastShown, MutableValueHolder toastHolder, MutableValueHolder privacyDialogShown, MutableValueHolder networkHolder, MutableValueHolder messageHolder, MutableValueHolder preferenceHolder, MutableValueHolder acceptedHolder) {
        super();
        this.mode = 2;
        this.context = first;
        this.accepted = accepted;
        this.toastShown = toastShown;
        this.toastHolder = toastHolder;
        this.privacyDialogShown = privacyDialogShown;
        this.networkContext = networkHolder;
        this.message = messageHolder;
        this.preferenceManager = preferenceHolder;
        this.onAccepted = acceptedHolder;
    }

    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        switch(this.mode) {
            default: {
                // Checks run in a fixed order and stop at the first hit, so later holders are not
                // read once an earlier one is true; a null in any Boolean holder fails on
                // unboxing.
                ReadableValue flag = (ReadableValue)this.context;
                ReadableValue sessionState = (ReadableValue)this.networkContext;
                ReadableValue dialogState = (MutableValueHolder)this.message;
                ReadableValue extraFlag = (MutableValueHolder)this.preferenceManager;
                ReadableValue extraFlag1 = (MutableValueHolder)this.onAccepted;
                if(((Boolean)flag.getValue()).booleanValue()) {
                    return true;
                }
                if(((Boolean)this.accepted.getValue()).booleanValue()) {
                    return true;
                }
                if(((Boolean)this.toastShown.getValue()).booleanValue()) {
                    return true;
                }
                if(((Boolean)this.toastHolder.getValue()).booleanValue()) {
                    return true;
                }
                // Any non-null pending dialog counts, whatever its contents.
                if(((PendingDialog)this.privacyDialogShown.getValue()) != null) {
                    return true;
                }
                // The three session flags follow; getValue is called again for each check, so each
                // check sees the holder's value at that moment.
                if(((SessionDialogState)sessionState.getValue()).errorShown) {
                    return true;
                }
                if(((SessionDialogState)sessionState.getValue()).retryShown) {
                    return true;
                }
                if(((SessionDialogState)sessionState.getValue()).infoShown) {
                    return true;
                }
                // The dashboard checks are five plain booleans, six nested visible flags, a mode
                // that counts unless it is OwnerRef.Hidden, and a non-null eulaDialogBody.
                if(((DashboardDialogState)dialogState.getValue()).showPsnLoginError) {
                    return true;
                }
                if(((DashboardDialogState)dialogState.getValue()).showAccountIdLookupError) {
                    return true;
                }
                if(((DashboardDialogState)dialogState.getValue()).remoteRetry.visible) {
                    return true;
                }
                if(((DashboardDialogState)dialogState.getValue()).localRegistrationError.visible) {
                    return true;
                }
                if(((DashboardDialogState)dialogState.getValue()).localPsnNotFound.mode != OwnerRef.Hidden) {
                    return true;
                }
                if(((DashboardDialogState)dialogState.getValue()).localPlayDiscoveryError.visible) {
                    return true;
                }
                if(((DashboardDialogState)dialogState.getValue()).remotePlayManualIp.visible) {
                    return true;
                }
                if(((DashboardDialogState)dialogState.getValue()).showRemotePlayPsnCredentialsExpired) {
                    return true;
                }
                if(((DashboardDialogState)dialogState.getValue()).showRemotePlayWrongPsnCredentials) {
                    return true;
                }
                if(((DashboardDialogState)dialogState.getValue()).remotePlayConnectionMode.visible) {
                    return true;
                }
                if(((DashboardDialogState)dialogState.getValue()).showOpenSourceLicensesDialog) {
                    return true;
                }
                if(((DashboardDialogState)dialogState.getValue()).eulaDialogBody != null) {
                    return true;
                }
                if(((DashboardDialogState)dialogState.getValue()).updateCheckResult.visible) {
                    return true;
                }
                // The last two Boolean holders are read only after every dashboard field is clear.
                if(((Boolean)extraFlag.getValue()).booleanValue()) {
                    return true;
                }
                if(((Boolean)extraFlag1.getValue()).booleanValue()) {
                    return true;
                }
                // Reached only when all 23 checks fail; the result is returned boxed through the
                // Object return type.
                return false;
            }
        }
    }
}
