/*
 * A no-argument callback that runs an action only after the privacy policy is accepted and the
 * network is up. The constructor captures two contexts, a message, a preference manager, the
 * action and four Compose MutableState holders. invoke reads and writes those holders and returns
 * Unit. Modes 0 and 1 share one path; any other mode throws IllegalStateException naming the mode.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.bellarex.psplay.preference.PreferenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrivacyPolicyCheck implements Function0 {
    public final int mode;
    public final Object context;
    public final MutableState accepted;
    public final MutableState toastShown;
    public final MutableState toastHolder;
    public final MutableState privacyDialogShown;
    public final Object networkContext;
    public final Object message;
    public final Object preferenceManager;
    public final Object onAccepted;

    public PrivacyPolicyCheck(Context context0, String errorMessage, Context context1, PreferenceManager preferenceManager, Function0 onAccepted, MutableState accepted, MutableState toastShown, MutableState toastHolder, MutableState privacyDialogShown, int mode) {
        this.mode = mode;
        this.context = context0;
        this.message = errorMessage;
        this.networkContext = context1;
        this.preferenceManager = preferenceManager;
        this.onAccepted = onAccepted;
        this.accepted = accepted;
        this.toastShown = toastShown;
        this.toastHolder = toastHolder;
        this.privacyDialogShown = privacyDialogShown;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch(this.mode) {
            case 0:
            case 1: {
                Context context0 = (Context)this.context;
                String text = (String)this.message;
                Context context1 = (Context)this.networkContext;
                PreferenceManager manager = (PreferenceManager)this.preferenceManager;
                Function0 action = (Function0)this.onAccepted;
                // Not yet accepted: set toastShown, cancel any toast still held so repeated calls
                // leave only the newest one, then show the message as a short toast (duration 0 is
                // Toast.LENGTH_SHORT) and keep it in toastHolder for the next cancel.
                if(!((Boolean)this.accepted.getValue())) {
                    this.toastShown.setValue(Boolean.TRUE);
                    Toast toast = (Toast)this.toastHolder.getValue();
                    if(toast != null) {
                        toast.cancel();
                    }

                    Toast toast1 = Toast.makeText(context0, text, 0);
                    this.toastHolder.setValue(toast1);
                    toast1.show();
                }
                else if(!AppUtils3.isNetworkConnected(context1)) {
                    this.privacyDialogShown.setValue(Boolean.TRUE);
                }
                else {
                    // The acceptance is stored before onAccepted runs, so the action runs after
                    // the preference has changed.
                    manager.acceptPrivacyPolicy();
                    action.invoke();
                }

                return unit;
            }
            default:
                // Mode 2 (the open-dialog check) stands in PrivacyPolicyCheck.2.java until its names compile.
                throw new IllegalStateException("mode " + this.mode);
        }
    }
}
