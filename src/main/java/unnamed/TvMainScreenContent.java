/*
 * Supplies composable content for the TV main activity as a function of a composer and change
 * flags, with the variant choosing the body. Variant 0 wraps a variant-1 instance for the same
 * activity in a remembered composable lambda and passes it to themeSetup, so the main screen
 * renders inside that setup. Any other variant calls mainScreen with four values read from the
 * activity's holders.
 */
package unnamed;

import com.bellarex.psplay.TvMainActivity;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TvMainScreenContent implements Function2 {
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
        // Only 0 is special-cased; every other value takes the default branch.
        switch (this.variant) {
            case 0:
                int i = TvMainActivity.stableFlags;
                // The body runs when the arguments changed or the composer is not skipping;
                // otherwise skipToGroupEnd keeps the previous output.
                if ((iIntValue & 3) != 2 || !composerImpl.getSkipping()) {
                    TakionComposeUtils.themeSetup(ComposableLambdaKt.rememberComposableLambda(1439548950, true, new TvMainScreenContent(tvMainActivity, 1), composerImpl, 54), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                int i2 = TvMainActivity.stableFlags;
                if ((iIntValue & 3) != 2 || !composerImpl.getSkipping()) {
                    // Reads each holder from the activity at composition time; a cast throws
                    // ClassCastException if a holder's value has another type.
                    RegistrationScreenKt.mainScreen((ProgressDialog) tvMainActivity.progressDialog.getValue(), (TokenViewModel) tvMainActivity.tokenViewModel.getValue(), (ConsoleRepository) tvMainActivity.consoleRepository.getValue(), (DispatchOwner) tvMainActivity.logShareViewModel.getValue(), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
        }
    }
}
