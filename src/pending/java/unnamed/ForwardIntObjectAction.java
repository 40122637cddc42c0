/*
 * Two-argument function object that unboxes its first argument to an int, casts the second to uz4,
 * passes both to the owner's n method and returns ec6.a.
 */
package unnamed;

public final class ForwardIntObjectAction extends uj2 implements it1 {
    public ForwardIntObjectAction(kd contentCaptureTracker) {
        super(2);
        this.owner = contentCaptureTracker;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        // The first argument must be a Number, or the cast throws.
        int intValue = ((Number) obj).intValue();
        uz4 sortEntry = (uz4) obj2;
        this.owner.n(intValue, sortEntry);
        return ec6.a;
    }

    final kd owner;
}
