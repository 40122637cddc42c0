/*
 * One-argument function object over an aw4 value that always returns ec6.a. When the value's own k
 * collection contains it, the object calls d on the owner's snapshot observer field a, passing the
 * value, the owner's i0 action and a new ic built from the value and the owner.
 */
package unnamed;

public final class InvokeSnapshotAction extends uj2 implements vs1 {
    public InvokeSnapshotAction(kc semanticsTreeUpdater) {
        super(1);
        this.owner = semanticsTreeUpdater;
    }

    @Override
    public final Object g(Object obj) {
        aw4 cropLayer = (aw4) obj;
        kc semanticsTreeUpdater = this.owner;
        // A value missing from its own k collection is ignored.
        if (cropLayer.k.contains(cropLayer)) {
            nn3 snapshotObserver = semanticsTreeUpdater.v.getSnapshotObserver();
            InvokeSnapshotAction invokeSnapshotAction = semanticsTreeUpdater.i0;
            ic observerCallback = new ic(cropLayer, this.owner);
            snapshotObserver.a.d(cropLayer, invokeSnapshotAction, observerCallback);
        }
        return ec6.a;
    }

    final kc owner;
}
