/*
 * Handles one argument for two kinds of screen: a PSN troubleshoot page, where a pasted redirect
 * URL is stored and then either submitted as a code or handed back as the activity result (4 for
 * PsnTroubleshootActivity, 29 for TvPsnTroubleshootActivity), and a port forwarding page, where a
 * picked address goes with the current port state to the activity's session (2 and 28). The
 * constructor fixes variant, first and second once. Any variant without a branch throws
 * UnsupportedOperationException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.net.InetSocketAddress;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import com.bellarex.psplay.PortForwardingActivity;
import com.bellarex.psplay.PsnTroubleshootActivity;
import com.bellarex.psplay.TvPortForwardingActivity;
import com.bellarex.psplay.TvPsnTroubleshootActivity;
import com.bellarex.psplay.enumeration.IntentMsg;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Single-argument callback whose behaviour is selected by {@code variant}.
 */
public final class MultiCallback implements Function1 {
    /**
     * Holds the branch's state holder: a MutableState for the URL in 4 and 29, or a State holding
     * the ConnectState in 2 and 28.
     */
    public final Object first;
    /**
     * Holds the activity the branch acts on; it must match the variant's activity class or the
     * cast fails.
     */
    public final Object second;
    public final int variant;

    public MultiCallback(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Dispatches on variant, reading first, second and obj as that branch's types. The other
     * variants stand in MultiCallback.2.java until their code builds.
     */
    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Object result = null;
        switch (variant) {
            case 4: {
                PsnTroubleshootActivity psnTroubleshootActivity = (PsnTroubleshootActivity) this.second;
                MutableState urlState = (MutableState) this.first;
                String url = (String) obj;
                int marker = PsnTroubleshootActivity.MARKER;
                RedirectNone none = RedirectNone.INSTANCE;
                Unit done = Unit.INSTANCE;
                Lazy viewModelLazy = psnTroubleshootActivity.viewModel;
                // Reads the login view model's current status; the paste is handled only while it
                // equals LoginIdle, so under any other status the URL is neither stored nor
                // parsed.
                Object status = ((PsnLoginViewModel) viewModelLazy.getValue()).uiState.status.getValue();
                LoginIdle idle = LoginIdle.INSTANCE;
                if (Intrinsics.areEqual(status, idle)) {
                    urlState.setValue(url);
                    // A code that RedirectParser can extract wins; otherwise a URL that still
                    // contains "?code=" or "error=access_denied" becomes a RedirectUrl for the
                    // caller, and anything else is RedirectNone and does nothing further. For
                    // example, a URL containing "error=access_denied" with no extractable code is
                    // returned as the activity result.
                    String savedCode = RedirectParser.extractCode(url);
                    Object redirect;
                    if (savedCode != null) {
                        redirect = new RedirectCode(savedCode);
                    } else if (!StringsKt.contains(url, "?code=", false) && !StringsKt.contains(url, "error=access_denied", false)) {
                        redirect = none;
                    } else {
                        redirect = new RedirectUrl(url);
                    }
                    if (redirect instanceof RedirectCode) {
                        PsnLoginViewModel viewModel = (PsnLoginViewModel) viewModelLazy.getValue();
                        String code = ((RedirectCode) redirect).code;
                        MutableStateFlow loginState = viewModel.loginState;
                        // Setting loginState to LoginPending before the launch means that while
                        // loginState is not idle a further code launches no second SubmitCodeTask.
                        if (Intrinsics.areEqual(loginState.getValue(), idle)) {
                            loginState.setValue(LoginPending.INSTANCE);
                            // The submit runs in the view model's scope, so it belongs to the view
                            // model rather than to this activity.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitCodeTask(code, viewModel));
                        }
                    } else if (redirect instanceof RedirectUrl) {
                        // -1 is Activity.RESULT_OK; the URL travels under the string form of
                        // PSN_LOGIN_REDIRECT_URL, and finish() closes the screen right after.
                        psnTroubleshootActivity.setResult(-1,
                                new Intent().putExtra(IntentMsg.PSN_LOGIN_REDIRECT_URL.toString(), ((RedirectUrl) redirect).url));
                        psnTroubleshootActivity.finish();
                    } else if (!redirect.equals(none)) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                result = done;
                return result;
            }
            // Variant 29, the TV troubleshoot paste. The URL is always stored, and neither the login status nor a
            // code is checked before the result is returned.
            case 29: {
                Activity activity = (TvPsnTroubleshootActivity) this.second;
                MutableState urlState = (MutableState) this.first;
                String url = (String) obj;
                int marker = TvPsnTroubleshootActivity.MARKER;
                urlState.setValue(url);
                if (StringsKt.contains(url, "?code=", false) || StringsKt.contains(url, "error=access_denied", false)) {
                    activity.setResult(-1, new Intent().putExtra(IntentMsg.PSN_LOGIN_REDIRECT_URL.toString(), url));
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            // Variants 2 (phone) and 28 (TV): the port forwarding screen's router pick.
            case 2: {
                PortForwardingActivity portForwardingActivity = (PortForwardingActivity) this.second;
                State portState = (State) this.first;
                InetSocketAddress address = (InetSocketAddress) obj;
                PlayStationConnectPresenter session = portForwardingActivity.session;
                // If session was never assigned, Kotlin's uninitialized-property exception is
                // thrown naming "session" instead of a NullPointerException.
                if (session == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("session");
                    throw null;
                }
                // The port state's value is read at invoke time, so the latest ConnectState goes
                // to configureRouter with the picked address.
                session.configureRouter((ConnectState) portState.getValue(), address);
                return Unit.INSTANCE;
            }
            case 28: {
                TvPortForwardingActivity tvPortForwardingActivity = (TvPortForwardingActivity) this.second;
                State portState = (State) this.first;
                InetSocketAddress address = (InetSocketAddress) obj;
                PlayStationConnectPresenter session = tvPortForwardingActivity.session;
                if (session == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("session");
                    throw null;
                }
                // Same steps as variant 2, with the session read from the TV activity.
                session.configureRouter((ConnectState) portState.getValue(), address);
                return Unit.INSTANCE;
            }
            // Any variant without a branch, such as 0, throws instead of returning a result.
            default:
                throw new UnsupportedOperationException("MultiCallback variant " + variant + " is not in the build");
        }
    }
}
