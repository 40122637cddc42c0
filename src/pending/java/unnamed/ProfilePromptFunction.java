package unnamed;

import psplay.grill.com.R;

/**
 * Variant 0 renders the title text and any other variant renders the body text. Each picks its
 * string from promptState.rejected.
 */
public final class ProfilePromptFunction implements TwoArgFunction {
    public final int variant;

    public final PromptState promptState;

    public ProfilePromptFunction(PromptState promptState, int i) {
        this.variant = i;
        this.promptState = promptState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ec6 unit = ec6.INSTANCE;
        boolean z = false;
        switch (this.variant) {
            case 0: {
                bi0 composer = (bi0) composerArg;
                int changed = (Integer) changedArg;
                // Only low bits equal to 2 permit skipping; any other value makes the text emit.
                boolean changedFlag = (changed & 3) != 2 ? true : z;
                hi0 composerImpl = (hi0) composer;
                if (composerImpl.shouldExecute(changed & 1, changedFlag)) {
                    TopBar.Text(ComposeUiUtils.getStringRes(this.promptState.rejected ? R.string.npssoRejectedTitle : R.string.couldNotGetProfileTitle, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // Both branches return the shared unit instance.
                return unit;
            }
            default: {
                bi0 composer2 = (bi0) composerArg;
                int changed = (Integer) changedArg;
                boolean changedFlag = (changed & 3) != 2 ? true : z;
                hi0 composerImpl2 = (hi0) composer2;
                if (composerImpl2.shouldExecute(changed & 1, changedFlag)) {
                    TopBar.Text(ComposeUiUtils.getStringRes(this.promptState.rejected ? R.string.npssoRejected : R.string.couldNotGetProfile, composerImpl2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262142);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
