/*
 * Two-argument callback that casts its first argument to hi0 and its second to Integer, then
 * either skips its body or runs one of two branches over fifteen captured values. On each call it
 * tests the change bits. In the branch chosen by expanded, it takes a RegistrationAction from Q,
 * or builds a new one and passes it to o0. It then hands that action, with a LabelContent built
 * from title, to f26.a or va.m. Every path returns ec6.a.
 */
package unnamed;

import android.content.Context;

import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

/**
 * Content lambda that shows one of two layouts depending on expanded. Both are driven by a
 * remembered RegistrationAction.
 * It is the first commit's ConfirmIpLambda of UiComposables.homeScreen (same captures): the manual-IP dialog's Connect
 * button, not the registration screen; it waits with homeScreen (see NAMES.tsv).
 */
public final class RegistrationScreenContent implements it1 {
    /**
     * Captured at construction and copied into locals on every call of o.
     */
    public final Context context;
    public final s13 navigator;
    public final PSRegistrationModel registrationModel;
    public final String hostName;
    public final yb3 onSuccess;
    public final yb3 onBack;
    public final yb3 onDismiss;
    public final String title;
    public final boolean expanded;
    public final yb3 onRetry;
    public final Context appContext;
    public final yb3 onCancel;
    public final yb3 onError;
    public final PreferenceManager preferences;
    public final String email;

    public RegistrationScreenContent(
            boolean expanded,
            Context context,
            String email,
            PreferenceManager preferences,
            String hostName,
            Context appContext,
            PSRegistrationModel registrationModel,
            yb3 onBack,
            yb3 onSuccess,
            s13 navigator,
            yb3 onError,
            yb3 onCancel,
            yb3 onRetry,
            yb3 onDismiss,
            String title) {
        this.expanded = expanded;
        this.context = context;
        this.email = email;
        this.preferences = preferences;
        this.hostName = hostName;
        this.appContext = appContext;
        this.registrationModel = registrationModel;
        this.onBack = onBack;
        this.onSuccess = onSuccess;
        this.navigator = navigator;
        this.onError = onError;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.title = title;
    }

    @Override
    public final Object o(Object object, Object object2) {
        bi0 composer = (bi0) object;
        // The second argument is unboxed directly, so a null or non-Integer value throws.
        int changed = (Integer) object2;
        // Only the low two bits matter here. Example: changed 0b10 gives shouldCompose false and
        // forceFlag 0, while 0b11 gives shouldCompose true and forceFlag 1.
        boolean shouldCompose = (changed & 0x3) != 2;
        int forceFlag = changed & 0x1;
        hi0 composerImpl = (hi0) composer;
        // When T returns false, W is called and the rest of the body is skipped.
        if (!composerImpl.T(forceFlag, shouldCompose)) {
            composerImpl.W();
            return ec6.a;
        }
        boolean expanded = this.expanded;
        Context context = this.context;
        String email = this.email;
        PreferenceManager preferences = this.preferences;
        String hostName = this.hostName;
        Context appContext = this.appContext;
        PSRegistrationModel registrationModel = this.registrationModel;
        yb3 onBack = this.onBack;
        yb3 onSuccess = this.onSuccess;
        s13 navigator = this.navigator;
        yb3 onError = this.onError;
        yb3 onCancel = this.onCancel;
        yb3 onRetry = this.onRetry;
        yb3 onDismiss = this.onDismiss;
        String title = this.title;
        // A Q result identical to ai0.a, or any change reported by the checks, causes a new
        // RegistrationAction to be built.
        nm6 empty = ai0.a;
        if (expanded) {
            composerImpl.d0(1222762218);
            // Using | instead of || makes every check run on each call, even after an earlier one
            // reports true.
            boolean invalid = composerImpl.h(context) | composerImpl.f(email) | composerImpl.h(preferences) | composerImpl.f(hostName)
                    | composerImpl.h(appContext) | composerImpl.h(registrationModel) | composerImpl.g(expanded)
                    | composerImpl.f(onBack) | composerImpl.f(onSuccess) | composerImpl.h(navigator);
            Object action = composerImpl.Q();
            if (invalid || action == empty) {
                RegistrationAction registrationAction = new RegistrationAction(context, email, preferences, hostName, appContext, registrationModel, expanded, onError, onCancel, onRetry, onDismiss, navigator, onBack, onSuccess, 0);
                composerImpl.o0(registrationAction);
                action = registrationAction;
            }
            // The value is cast to ts1, so whatever Q returns here must be a ts1.
            f26.a((ts1) action, null, false, 0L, 0L, ji2.J(836898038, new LabelContent(title, 4), composerImpl), composerImpl, 196608, 30);
            composerImpl.p(false);
        } else {
            // The non-expanded branch checks the same inputs, but it uses a different key with d0,
            // passes 1 as the last RegistrationAction argument and builds LabelContent with 5.
            composerImpl.d0(1224100922);
            boolean invalid = composerImpl.h(context) | composerImpl.f(email) | composerImpl.h(preferences) | composerImpl.f(hostName)
                    | composerImpl.h(appContext) | composerImpl.h(registrationModel) | composerImpl.g(expanded)
                    | composerImpl.f(onBack) | composerImpl.f(onSuccess) | composerImpl.h(navigator);
            Object action = composerImpl.Q();
            if (invalid || action == empty) {
                RegistrationAction registrationAction = new RegistrationAction(context, email, preferences, hostName, appContext, registrationModel, expanded, onError, onCancel, onRetry, onDismiss, navigator, onBack, onSuccess, 1);
                composerImpl.o0(registrationAction);
                action = registrationAction;
            }
            va.m((ts1) action, null, false, null, null, null, null, ji2.J(1687798393, new LabelContent(title, 5), composerImpl), composerImpl, 805306368, 510);
            composerImpl.p(false);
        }
        return ec6.a;
    }
}
