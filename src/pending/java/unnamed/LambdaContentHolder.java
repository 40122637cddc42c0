/*
 * A composable two-argument function whose variant picks one of four near-identical branches. Each
 * branch checks the flags with T. If the check passes, it builds content with ji2.J from a
 * branch-specific constant and a ContentVariant carrying key, then calls va.m with scope and that
 * content. If not, it calls W. Variants 0, 1 and 2 map to ContentVariant indexes 3, 1 and 2, and
 * any other variant maps to index 0.
 */
package unnamed;

public final class LambdaContentHolder implements it1 {
    /**
     * Selects the branch; any value outside 0 to 2 falls through to default.
     */
    public final int variant;
    public final ts1 scope;
    /**
     * Passed unchanged into the ContentVariant of every branch.
     */
    public final long key;

    public LambdaContentHolder(ts1 scope, long key, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.key = key;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        int i = this.variant;
        ec6 unit = ec6.a;
        long j = this.key;
        boolean z = false;
        ts1 action = this.scope;
        switch (i) {
            case 0:
                bi0 composer = (bi0) obj;
                int intValue = (Integer) obj2;
                // z is false only when the low two bits of the flags are 2, and it is passed to T
                // together with bit 0.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                int i2 = intValue & 1;
                hi0 composerImpl = (hi0) composer;
                if (composerImpl.T(i2, z)) {
                    // Each branch passes a different integer constant to ji2.J along with its
                    // ContentVariant index.
                    of0 content = ji2.J(1645956862, new ContentVariant(3, j), composerImpl);
                    // The va.m call is the same in every branch apart from the content: scope
                    // comes first, content eighth, and the trailing ints are 805306368 and 510.
                    va.m(action, null, false, null, null, null, null, content, composerImpl, 805306368, 510);
                } else {
                    composerImpl.W();
                }
                // Every branch returns ec6.a, whether content was built or W was called.
                return unit;
            case 1:
                bi0 composer2 = (bi0) obj;
                int intValue2 = (Integer) obj2;
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                int i3 = intValue2 & 1;
                hi0 composerImpl2 = (hi0) composer2;
                if (composerImpl2.T(i3, z)) {
                    of0 content2 = ji2.J(683414407, new ContentVariant(1, j), composerImpl2);
                    va.m(action, null, false, null, null, null, null, content2, composerImpl2, 805306368, 510);
                } else {
                    composerImpl2.W();
                }
                return unit;
            case 2:
                bi0 composer3 = (bi0) obj;
                int intValue3 = (Integer) obj2;
                if ((intValue3 & 3) != 2) {
                    z = true;
                }
                int i4 = intValue3 & 1;
                hi0 composerImpl3 = (hi0) composer3;
                if (composerImpl3.T(i4, z)) {
                    of0 content3 = ji2.J(-1505116478, new ContentVariant(2, j), composerImpl3);
                    va.m(action, null, false, null, null, null, null, content3, composerImpl3, 805306368, 510);
                } else {
                    composerImpl3.W();
                }
                return unit;
            default:
                bi0 composer4 = (bi0) obj;
                int intValue4 = (Integer) obj2;
                if ((intValue4 & 3) != 2) {
                    z = true;
                }
                int i5 = intValue4 & 1;
                hi0 composerImpl4 = (hi0) composer4;
                if (composerImpl4.T(i5, z)) {
                    // Any unlisted variant, such as 7, ends up with ContentVariant index 0.
                    of0 content4 = ji2.J(1914438464, new ContentVariant(0, j), composerImpl4);
                    va.m(action, null, false, null, null, null, null, content4, composerImpl4, 805306368, 510);
                } else {
                    composerImpl4.W();
                }
                return unit;
        }
    }
}
