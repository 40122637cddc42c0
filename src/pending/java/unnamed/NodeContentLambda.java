/*
 * Two-argument lambda taking a composer and an int of flags. When composerImpl.T allows, it reads
 * nodeState.activeState, then either runs content with the composer and 0 or takes the inactive
 * path, and calls p(false). Otherwise it calls W.
 */
package unnamed;

public final class NodeContentLambda extends LambdaBase implements it1 {
    final NodeState nodeState;
    final it1 content;

    public NodeContentLambda(NodeState nodeState, it1 content) {
        super(2);
        this.nodeState = nodeState;
        this.content = content;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        bi0 composer = (bi0) obj;
        int intValue = ((Number) obj2).intValue();
        hi0 composerImpl = (hi0) composer;
        // Bit 0 is the first argument to T; the second is false only when the low two bits equal
        // 2, so flags 2 pass false and flags 3 pass true.
        if (composerImpl.T(intValue & 1, (intValue & 3) != 2)) {
            Boolean bool = (Boolean) this.nodeState.activeState.getValue();
            // Unboxing means a null activeState value throws NullPointerException.
            boolean booleanValue = bool.booleanValue();
            it1 contentLambda = this.content;
            composerImpl.g0(bool);
            boolean g = composerImpl.g(booleanValue);
            if (booleanValue) {
                contentLambda.o(composerImpl, 0);
            } else {
                // On the inactive path, a non-zero l triggers RuntimeChecks.fail before any other
                // work.
                if (composerImpl.l != 0) {
                    RuntimeChecks.fail("No nodes can be emitted before calling deactivateToEndGroup");
                }
                if (!composerImpl.S) {
                    if (!g) {
                        composerImpl.V();
                    } else {
                        // With S false and g true, the writer is synced and a
                        // DeactivateGroupOperation is pushed. Invalidations in s from groupStart
                        // to groupEnd are then removed, and cursor G skips the group.
                        SlotCursor cursor = composerImpl.G;
                        int groupStart = cursor.groupStart;
                        int groupEnd = cursor.groupEnd;
                        ChangeWriter writer = composerImpl.M;
                        writer.getClass();
                        writer.sync(false);
                        writer.target.operations.push(DeactivateGroupOperation.INSTANCE);
                        InvalidationLists.removeRange(composerImpl.s, groupStart, groupEnd);
                        composerImpl.G.skipGroup();
                    }
                }
            }
            // Once G's parentIndex reaches z while y is set, z returns to −1 and y to false.
            if (composerImpl.y && composerImpl.G.parentIndex == composerImpl.z) {
                composerImpl.z = -1;
                composerImpl.y = false;
            }
            composerImpl.p(false);
        } else {
            composerImpl.W();
        }
        return ec6.a;
    }
}
