/*
 * Declares two time-keyed checks, two boolean-returning attempts taking a sample id and a
 * TouchCallback, and reset.
 */
package unnamed;

public interface TouchTracker {
    boolean isActive(long timeMs);

    boolean isPending(long timeMs);

    boolean tryDispatch(long sampleId, TouchCallback callback, int payload);

    boolean tryEnter(long sampleId, TouchCallback callback);

    void reset();
}
