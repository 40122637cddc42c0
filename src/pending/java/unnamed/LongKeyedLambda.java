/*
 * Emits the stored content together with the stored long, and caseIndex chooses the path. Case 0
 * wraps the long in dd0, passes it through po0.a.a and hands the result with content to cc.f.
 * Every other index passes the long and content straight to nn2.c.
 */
package unnamed;

public final class LongKeyedLambda implements it1 {
    public final long durationMs;
    public final it1 content;
    public final int caseIndex;

    public LongKeyedLambda(long durationMs, it1 content, int caseIndex) {
        this.caseIndex = caseIndex;
        this.durationMs = durationMs;
        this.content = content;
    }

    @Override
    public final Object o(Object composerArg, Object changedArg) {
        ec6 unit = ec6.a;
        long value = this.durationMs;
        it1 content = this.content;
        switch (this.caseIndex) {
            case 0: {
                bi0 composer = (bi0) composerArg;
                int changed = ((Number) changedArg).intValue();
                boolean shouldCompose = true;
                // Composition is skipped only when the low two bits of changed equal 2. So changed
                // 2 or 6 skips and calls W, while 0, 1 or 3 composes. The default branch writes
                // the same test the other way round.
                if ((changed & 3) == 2) {
                    shouldCompose = false;
                }
                hi0 composerImpl = (hi0) composer;
                if (composerImpl.T(changed & 1, shouldCompose)) {
                    cc.f(po0.a.a(new dd0(value)), content, composerImpl, 8);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            default: {
                bi0 composer = (bi0) composerArg;
                int changed = ((Number) changedArg).intValue();
                boolean shouldCompose = false;
                if ((changed & 3) != 2) {
                    shouldCompose = true;
                }
                hi0 composerImpl = (hi0) composer;
                if (composerImpl.T(changed & 1, shouldCompose)) {
                    nn2.c(value, content, composerImpl, 0);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
        }
    }
}
