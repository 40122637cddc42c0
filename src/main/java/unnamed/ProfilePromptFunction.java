/*
 * Renders one line of prompt text for a profile-loading failure in Compose. Variant 0 shows a
 * title and any other variant shows the message body. In both, promptState.rejected picks the
 * rejection strings over the could-not-get-profile strings, and the text style is read from the
 * current LocalTextStyle.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import psplay.grill.com.R;

public final class ProfilePromptFunction implements Function2 {
    /**
     * 0 selects the title strings; every other value falls to the default branch.
     */
    public final int variant;

    public final LoginErrorState promptState;

    public ProfilePromptFunction(LoginErrorState promptState, int i) {
        this.variant = i;
        this.promptState = promptState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Low two bits equal to 2 mean the caller reports no change. Only then may
                // shouldExecute let the composer skip, and skipToGroupEnd keeps the previous
                // output.
                boolean changedFlag = (changed & 3) != 2 ? true : z;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(changedFlag, changed & 1)) {
                    ComposeBridges.Text(StringResources_androidKt.stringResource(this.promptState.rejected ? R.string.npssoRejectedTitle : R.string.couldNotGetProfileTitle, composerImpl, 0), composerImpl.consume(TextKt.getLocalTextStyle()), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean changedFlag = (changed & 3) != 2 ? true : z;
                Composer composerImpl2 = composer2;
                if (composerImpl2.shouldExecute(changedFlag, changed & 1)) {
                    // Same flow as the title branch, but using the body strings.
                    ComposeBridges.Text(StringResources_androidKt.stringResource(this.promptState.rejected ? R.string.npssoRejected : R.string.couldNotGetProfile, composerImpl2, 0), composerImpl2.consume(TextKt.getLocalTextStyle()), composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
