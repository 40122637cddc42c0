package unnamed;

/**
 * The sliced-frame tracker's mode object (FrameSizeTracker.mode). Every call the tracker made on it
 * is gone from the first commit except its null checks, so it has no members beyond the shared
 * instance.
 */
public final class SlicedFrameMode {
    public static final SlicedFrameMode U = new SlicedFrameMode();

    private SlicedFrameMode() {
    }
}
