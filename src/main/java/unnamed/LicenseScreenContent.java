package unnamed;

import androidx.compose.runtime.ComposerImpl;

import com.bellarex.psplay.LicenseActivationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The licence screen's content, kind 0 in the TV theme, 1 on the phone's backdrop (ComposeContentLambda5 kind 1 calls
 * it LicenseActivationContent(activity, kind), the name of the activate button's content lambda, whose arity differs;
 * written, the first commit has no body for it): LicenseActivationScreenKt.LicenseActivationScreen.
 */
public final class LicenseScreenContent implements Function2 {
    public final LicenseActivationActivity activity;
    public final int kind;

    public LicenseScreenContent(LicenseActivationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        ComposerImpl composerImpl = (ComposerImpl) composerArg;
        // The lambda has no parameters: only the force bit passes on.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            LicenseActivationScreenKt.LicenseActivationScreen(this.activity, this.kind, composerImpl, changed & 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
