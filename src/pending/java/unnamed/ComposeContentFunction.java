/*
 * Two callbacks in one class, picked by kind. The constructor stores state for every kind, and
 * kinds other than 1 read mg0.a first. In o, kind 0 passes state to mg0.a.e. Every other kind
 * casts state to i95 and passes its a.a to ys5.b. Both paths return ec6.a.
 */
package unnamed;

public final class ComposeContentFunction implements it1 {
    public final int kind;
    public final a95 state;

    public ComposeContentFunction(a95 state, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.state = state;
                return;
            default:
                // read only so the lambda holder class gets initialized
                of0 content = mg0.a;
                this.state = state;
                return;
        }
    }

    @Override
    public final Object o(Object composerArg, Object changedArg) {
        int kind = this.kind;
        ec6 unit = ec6.a;
        a95 state = this.state;
        boolean flag = false;
        switch (kind) {
            case 0: {
                bi0 composer = (bi0) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Both paths use the same skip test: T gets the force bit and whether the low two
                // bits differ from 2, and when it returns false, W is called instead.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = 1 & changed;
                hi0 composerImpl = (hi0) composer;
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    of0 content = mg0.a;
                    state.getClass();
                    content.e(state, composerImpl, 0);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            default: {
                bi0 composer = (bi0) composerArg;
                int changed = ((Number) changedArg).intValue();
                boolean shouldCompose = (changed & 3) != 2 ? true : flag;
                int forceFlag = changed & 1;
                hi0 composerImpl = (hi0) composer;
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    // The cast works only when state is an i95; any other a95 throws
                    // ClassCastException.
                    ys5.b(((i95) state).a.a, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
        }
    }
}
