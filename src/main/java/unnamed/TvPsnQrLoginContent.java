package unnamed;

import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.bellarex.psplay.TvPsnQrLoginActivity;
import com.bellarex.psplay.TvPsnTroubleshootActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The TV QR sign-in activity's content: kind 0 puts kind 1 in the TV theme; kind 1 is the QR sign-in screen over
 * the view model's state. Its error panel's button starts a new QR sign-in, "Sign in with a browser instead" opens
 * the TV troubleshoot screen (its pasted address comes back through the activity's launcher, ConsoleSyncFactory
 * 17), and back closes the screen.
 */
public final class TvPsnQrLoginContent implements Function2<Composer, Integer, Unit> {
    public final TvPsnQrLoginActivity activity;
    public final int kind;

    public TvPsnQrLoginContent(TvPsnQrLoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            TakionComposeUtils.themeSetup(ComposableLambdaKt.rememberComposableLambda(-1508355106, true,
                    new TvPsnQrLoginContent(activity, 1), composerImpl, 54), composerImpl, 48);
        } else {
            TvPsnQrLoginViewModel viewModel = activity.viewModel.getValue();
            State state = SnapshotStateKt.collectAsState(viewModel.loginState, null, composerImpl, 0, 1);
            TvQrLoginScreen.qrLoginScreen((QrLoginState) state.getValue(),
                    () -> {
                        viewModel.retry();
                        return Unit.INSTANCE;
                    },
                    () -> {
                        activity.loginLauncher.launch(new Intent(activity, TvPsnTroubleshootActivity.class));
                        return Unit.INSTANCE;
                    },
                    () -> {
                        activity.finish();
                        return Unit.INSTANCE;
                    },
                    Modifier.Companion, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
