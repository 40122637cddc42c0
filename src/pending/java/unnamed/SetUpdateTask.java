/*
 * Runnable whose kind picks its work. Kind 0 calls u63.a with target.c.Z and the target's a field,
 * but only while the owner's b collection still holds the target. Any other kind removes the
 * target from both of the owner's b and c collections.
 */
package unnamed;

public final class SetUpdateTask implements Runnable {
    public final e01 owner;
    public final kc5 target;
    public final int kind;

    public SetUpdateTask(e01 listenerOwner, kc5 pendingItem, int i) {
        this.kind = i;
        this.owner = listenerOwner;
        this.target = pendingItem;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The check skips a target that is no longer in b, e.g. one a non-zero-kind task
                // has already removed.
                if (owner.b.contains(target)) {
                    int state = target.a;
                    u63.a(target.c.Z, state);
                }
                return;
            default:
                owner.b.remove(target);
                owner.c.remove(target);
                return;
        }
    }
}
