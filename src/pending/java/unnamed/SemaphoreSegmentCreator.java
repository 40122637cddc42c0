/*
 * A function reference to createSegment on SemaphoreConfig. It serves as a factory that builds a
 * new SemaphoreSegment from a segment id and the previous segment.
 */
package unnamed;

public final class SemaphoreSegmentCreator extends FunctionReference implements BinaryFunction {

    /**
     * The single shared instance. Arity 2 matches the two arguments that invoke takes.
     */
    public static final SemaphoreSegmentCreator CREATE_SEGMENT = new SemaphoreSegmentCreator(2, SemaphoreConfig.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object id, Object prev) {
        // The id must be a Number and is read as a long. The previous segment is cast to
        // SemaphoreSegment, and a null previous segment passes that cast.
        long segmentId = ((Number)id).longValue();
        SemaphoreSegment previous = (SemaphoreSegment)(prev);
        int maxSpin = SemaphoreConfig.maxSpinCycles;
        return new SemaphoreSegment(segmentId, previous, 0);
    }

    public SemaphoreSegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
