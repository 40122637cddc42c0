package unnamed;

/**
 * A method reference from a {@link FrameClock} to an interface method.
 */
public final class FrameEndCallbackReference implements ct2, ReferenceSource {

    public final FrameClock clock;

    /**
     * Creates a method reference from a {@link FrameClock} to an interface method.
     * @param clock the {@link FrameClock} that will be the receiver of the method
     */
    public FrameEndCallbackReference(FrameClock clock) {
        this.clock = clock;
    }

    /**
     * equals and hashCode both go through b(), which keeps them consistent with each other.
     */
    @Override
    public final ContentSource b() {
        return new vt1(1, 0, FrameClock.class, clock, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;");
    }

    @Override
    public final boolean equals(Object obj) {
        // Only an object that implements both ct2 and ReferenceSource can compare equal.
        if (obj instanceof ct2 && obj instanceof ReferenceSource) {
            return b().equals(((ReferenceSource)obj).b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return b().hashCode();
    }
}
