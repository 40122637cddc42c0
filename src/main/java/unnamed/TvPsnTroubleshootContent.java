package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.bellarex.psplay.TvPsnTroubleshootActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.tinylog.Logger;

/**
 * The TV troubleshoot activity's content: kind 0 puts kind 1 in the TV theme; kind 1 is the troubleshoot screen for
 * the sign-in page's address. The open-page button opens that page in a browser, back closes the screen, and a
 * pasted or typed address goes to the TV paste (MultiCallback 29: a sign-in address goes back to the caller).
 */
public final class TvPsnTroubleshootContent implements Function2<Composer, Integer, Unit> {
    public final TvPsnTroubleshootActivity activity;
    public final String loginUrl;
    public final int kind;

    public TvPsnTroubleshootContent(TvPsnTroubleshootActivity activity, String loginUrl, int kind) {
        this.activity = activity;
        this.loginUrl = loginUrl;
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
            TakionComposeUtils.themeSetup(ComposableLambdaKt.rememberComposableLambda(-1125361839, true,
                    new TvPsnTroubleshootContent(activity, loginUrl, 1), composerImpl, 54), composerImpl, 48);
        } else {
            Object remembered = composerImpl.rememberedValue();
            MutableState pastedUrl = (MutableState) (remembered == Composer.Companion.getEmpty()
                    ? ComposeBridges.remembered(composerImpl, SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy()))
                    : remembered);
            TroubleshootScreenKt.PsnTroubleshootScreen(loginUrl, new MultiCallback(29, pastedUrl, activity),
                    () -> {
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(loginUrl)));
                        } catch (ActivityNotFoundException e) {
                            Logger.warn(e, "No browser opens the sign-in page");
                        }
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
