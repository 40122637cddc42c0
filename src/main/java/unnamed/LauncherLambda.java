package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.bellarex.psplay.LicenseActivationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The main screen's "activate a licence" actions (kind 1 from the content, kind 2 from the remote-play settings):
 * the licence screen opens; it answers RESULT_OK once the server activated a licence (ViewStateUpdater 8).
 */
public final class LauncherLambda implements Function0 {
    public final int kind;
    public final ManagedActivityResultLauncher launcher;
    public final Context context;

    public LauncherLambda(ManagedActivityResultLauncher launcher, Context context, int kind) {
        this.kind = kind;
        this.launcher = launcher;
        this.context = context;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
            case 2:
                this.launcher.launch(new Intent(this.context, LicenseActivationActivity.class));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("LauncherLambda kind " + this.kind);
        }
    }
}
