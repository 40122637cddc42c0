/*
 * Supplies composable content for an update dialog from one Function2 class whose arity field
 * picks its role. With arity 0, invoke wraps a copy of itself built with arity 1 in a remembered
 * composable lambda and hands it to ByteUtils.DialogContentCard, so the card's content runs the
 * other branch. That branch draws a close button that carries the focus requester, then a browser
 * download button and a retry button when their flags are set. Each click action is kept in the
 * composer's remembered slots and rebuilt only when a value it captures changes.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import psplay.grill.com.R;

public final class ApkUpdateDialogContent implements Function2 {
    /**
     * 0 draws the card wrapper; any other value draws the button row.
     */
    public final int arity;
    /**
     * Passed unchanged to every DialogButton call in the button row.
     */
    public final boolean dismissible;
    public final FocusRequester updater;
    public final Context context;
    public final boolean showBrowserOption;
    public final ApkRelease apkDownload;
    public final boolean showRetry;

    /**
     * Stores i as arity; z, z2 and z3 become dismissible, showBrowserOption and showRetry.
     */
    public ApkUpdateDialogContent(boolean z, FocusRequester focusRequester, Context context, boolean z2, ApkRelease apkRelease, boolean z3, int i) {
        this.arity = i;
        this.dismissible = z;
        this.updater = focusRequester;
        this.context = context;
        this.showBrowserOption = z2;
        this.apkDownload = apkRelease;
        this.showRetry = z3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        // Compose's changed-flags word for this call; its low two bits feed the skip check.
        int intValue = ((Integer) obj2).intValue();
        switch (this.arity) {
            case 0:
                Composer composerImpl2 = composer;
                // The body may be skipped only when the low two bits read 2. Flags 2 give 2 & 3 =
                // 2 and let the composer skip, while flags 3 give 3 and force a run.
                if (composerImpl2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The copy carries identical fields and arity 1, so the card's content takes
                    // the default branch of this same method.
                    ByteUtils.DialogContentCard(ComposableLambdaKt.rememberComposableLambda(1618075562, true, new ApkUpdateDialogContent(this.dismissible, this.updater, this.context, this.showBrowserOption, this.apkDownload, this.showRetry, 1), composerImpl2, 0), composerImpl2, 6);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            default:
                String I;
                Modifier modifier2;
                String I2;
                String I3;
                ComposerImpl4Holder:
                {
                }
                Composer composerImpl4 = composer;
                // The skip path returns before any remembered slot is read, so no slot is touched
                // on a skipped pass.
                if (!composerImpl4.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composerImpl4.skipToGroupEnd();
                    return unit;
                }
                I = StringResources_androidKt.stringResource(R.string.close, composerImpl4, 0);
                // Only the close button carries the focus requester, so requesting focus on
                // updater lands there; the other buttons pass a null modifier.
                modifier2 = FocusRequesterModifierKt.focusRequester(Modifier.Companion, this.updater);
                Context context = this.context;
                boolean h = composerImpl4.changedInstance(context);
                Object q = composerImpl4.rememberedValue();
                // The composer returns this sentinel for a slot never written, so the first
                // composition always builds the action.
                Object bikeKeyGen = Composer.Companion.getEmpty();
                // The close action is rebuilt whenever changedInstance(context) is true, and is
                // reused otherwise.
                if (h || q == bikeKeyGen) {
                    q = new NavigationTask(context, 6);
                    composerImpl4.updateRememberedValue(q);
                }
                ByteUtils.DialogButton(0, 0, composerImpl4, (Function0) q, modifier2, I, this.dismissible);
                if (this.showBrowserOption) {
                    // Each optional button sits between startReplaceGroup with its own key and endReplaceGroup, even in
                    // the branch that draws nothing.
                    composerImpl4.startReplaceGroup(1671417016);
                    I3 = StringResources_androidKt.stringResource(R.string.apk_update_download_in_browser, composerImpl4, 0);
                    Context context2 = this.context;
                    ApkRelease apkRelease4 = this.apkDownload;
                    // The non-short-circuit | makes both changed checks run on every pass, even
                    // when the first already reports a change.
                    boolean h2 = composerImpl4.changedInstance(context2) | composerImpl4.changed(apkRelease4);
                    Object Q = composerImpl4.rememberedValue();
                    if (h2 || Q == bikeKeyGen) {
                        // The last argument is 0 for the browser button here and 1 for the retry
                        // button below; both capture the same context and release.
                        Q = new ApkDownloadAction(context2, apkRelease4, 0);
                        composerImpl4.updateRememberedValue(Q);
                    }
                    ByteUtils.DialogButton(0, 4, composerImpl4, (Function0) Q, null, I3, this.dismissible);
                    composerImpl4.endReplaceGroup();
                } else {
                    composerImpl4.startReplaceGroup(1671693784);
                    composerImpl4.endReplaceGroup();
                }
                if (this.showRetry) {
                    composerImpl4.startReplaceGroup(1671730922);
                    I2 = StringResources_androidKt.stringResource(R.string.apk_update_try_again, composerImpl4, 0);
                    Context context3 = this.context;
                    ApkRelease apkRelease5 = this.apkDownload;
                    boolean h3 = composerImpl4.changedInstance(context3) | composerImpl4.changed(apkRelease5);
                    Object Q2 = composerImpl4.rememberedValue();
                    if (h3 || Q2 == bikeKeyGen) {
                        Q2 = new ApkDownloadAction(context3, apkRelease5, 1);
                        composerImpl4.updateRememberedValue(Q2);
                    }
                    ByteUtils.DialogButton(0, 4, composerImpl4, (Function0) Q2, null, I2, this.dismissible);
                    composerImpl4.endReplaceGroup();
                    // Returns early, so the trailing group pair runs only when there is no
                    // retry button.
                    return unit;
                }
                composerImpl4.startReplaceGroup(1671928888);
                composerImpl4.endReplaceGroup();
                return unit;
        }
    }
}
