package unnamed;

import com.bellarex.psplay.TvMainActivity;

/**
 * Composable body chosen by variant. Variant 0 themes the screen and nests variant 1; any other
 * value draws the registration content from the activity's held dependencies.
 */
public final class TvMainScreenContent implements TwoArgFunction {
    public final int variant;
    public final TvMainActivity activity;

    public TvMainScreenContent(TvMainActivity tvMainActivity, int i) {
        this.variant = i;
        this.activity = tvMainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        TvMainActivity tvMainActivity = this.activity;
        ComposerImpl composerImpl = (ComposerImpl) obj;
        int iIntValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                int i = TvMainActivity.stableFlags;
                // The body runs only when shouldCompose accepts the changed flags; otherwise
                // skipGroup keeps the previous output.
                if (composerImpl.shouldCompose(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // The key given to rememberComposableLambda must stay constant so the nested
                    // lambda is reused across recompositions.
                    TakionComposeUtils.themeSetup(RemotePlayUi.rememberComposableLambda(1439548950, new TvMainScreenContent(tvMainActivity, 1), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.skipGroup();
                }
                return unit;
            default:
                int i2 = TvMainActivity.stableFlags;
                if (composerImpl.shouldCompose(iIntValue & 1, (iIntValue & 3) != 2)) {
                    RegistrationScreenKt.RegistrationContent((ProgressDialog) tvMainActivity.progressDialog.getValue(), (TokenViewModel) tvMainActivity.tokenViewModel.getValue(), (ConsoleRepository) tvMainActivity.consoleRepository.getValue(), (LogShareViewModel) tvMainActivity.logShareViewModel.getValue(), composerImpl, 0);
                } else {
                    composerImpl.skipGroup();
                }
                return unit;
        }
    }
}
