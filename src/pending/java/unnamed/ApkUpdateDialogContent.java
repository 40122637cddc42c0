package unnamed;

import android.content.Context;

import psplay.grill.com.R;

/**
 * Builds the buttons of the APK update dialog. Arity 0 wraps an arity 1 copy in buttonRow. Any
 * other arity draws Close, then an optional browser download button and an optional retry button.
 */
public final class ApkUpdateDialogContent implements BinaryFunction {
    public final int arity;
    public final boolean dismissible;
    public final ho1 updater;
    public final Context context;
    public final boolean showBrowserOption;
    public final ApkRelease apkDownload;
    public final boolean showRetry;

    public ApkUpdateDialogContent(boolean z, ho1 focusRequester, Context context, boolean z2, ApkRelease apkRelease, boolean z3, int i) {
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
        ec6 unit = ec6.a;
        bi0 composer = (bi0) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.arity) {
            case 0:
                hi0 composerImpl2 = (hi0) composer;
                // Uses mask 3 here: flags 2 skip drawing, while flags 0 or 3 draw.
                if (composerImpl2.T(intValue & 1, (intValue & 3) != 2)) {
                    BoxKtHelper.buttonRow(LambdaKt.rememberLambda(1618075562, new ApkUpdateDialogContent(this.dismissible, this.updater, this.context, this.showBrowserOption, this.apkDownload, this.showRetry, 1), composerImpl2), composerImpl2, 6);
                } else {
                    composerImpl2.W();
                }
                return unit;
            default:
                String I;
                Modifier2 modifier2;
                String I2;
                String I3;
                ComposerImpl4Holder:
                {
                }
                hi0 composerImpl4 = (hi0) composer;
                if (!composerImpl4.T(intValue & 1, (intValue & 3) != 2)) {
                    composerImpl4.W();
                    return unit;
                }
                I = ComposeUiUtils.getString(R.string.close, composerImpl4);
                // Only Close carries this.updater through withFocusRequester.
                modifier2 = ActionBar2.withFocusRequester(ModifierCompanion.INSTANCE, this.updater);
                Context context = this.context;
                boolean h = composerImpl4.h(context);
                Object q = composerImpl4.Q();
                BikeKeyGen bikeKeyGen = ComposerConstants.empty;
                // The close action is rebuilt whenever composerImpl.h(context) is true, and is
                // reused otherwise.
                if (h || q == bikeKeyGen) {
                    q = new NavigationTask(context, 6);
                    composerImpl4.o0(q);
                }
                // Every button gets the same dismissible flag.
                BoxKtHelper.dialogButton(0, 0, composerImpl4, (ts1) q, modifier2, I, this.dismissible);
                if (this.showBrowserOption) {
                    // Each optional button sits between d0 with its own key and p(false), even in
                    // the branch that draws nothing.
                    composerImpl4.d0(1671417016);
                    I3 = ComposeUiUtils.getString(R.string.apk_update_download_in_browser, composerImpl4);
                    Context context2 = this.context;
                    ApkRelease apkRelease4 = this.apkDownload;
                    // Uses | so both checks always run. Tag 0 goes with the browser label; tag 1
                    // below goes with the retry label.
                    boolean h2 = composerImpl4.h(context2) | composerImpl4.f(apkRelease4);
                    Object Q = composerImpl4.Q();
                    if (h2 || Q == bikeKeyGen) {
                        Q = new ApkDownloadAction(context2, apkRelease4, 0);
                        composerImpl4.o0(Q);
                    }
                    BoxKtHelper.dialogButton(0, 4, composerImpl4, (ts1) Q, null, I3, this.dismissible);
                    composerImpl4.p(false);
                } else {
                    composerImpl4.d0(1671693784);
                    composerImpl4.p(false);
                }
                if (this.showRetry) {
                    composerImpl4.d0(1671730922);
                    I2 = ComposeUiUtils.getString(R.string.apk_update_try_again, composerImpl4);
                    Context context3 = this.context;
                    ApkRelease apkRelease5 = this.apkDownload;
                    boolean h3 = composerImpl4.h(context3) | composerImpl4.f(apkRelease5);
                    Object Q2 = composerImpl4.Q();
                    if (h3 || Q2 == bikeKeyGen) {
                        Q2 = new ApkDownloadAction(context3, apkRelease5, 1);
                        composerImpl4.o0(Q2);
                    }
                    BoxKtHelper.dialogButton(0, 4, composerImpl4, (ts1) Q2, null, I2, this.dismissible);
                    composerImpl4.p(false);
                    // Returns early, so the trailing d0/p(false) pair runs only when there is no
                    // retry button.
                    return unit;
                }
                composerImpl4.d0(1671928888);
                composerImpl4.p(false);
                return unit;
        }
    }
}
