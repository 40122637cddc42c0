package unnamed;

/**
 * Measures how evenly frames go into the decoder: the spread of the gaps between their presentation times, for the
 * performance overlay. Only fed when enabled.
 */
public final class JitterTracker {
    public final boolean enabled;
    private long lastPtsUs;
    private long frames;
    private double meanGapUs;
    private double sumSquares;

    public JitterTracker(boolean enabled) {
        this.enabled = enabled;
    }

    public final synchronized void record(long ptsUs) {
        if (lastPtsUs != 0L) {
            // Welford's running mean and variance of the gaps.
            double gap = ptsUs - lastPtsUs;
            frames++;
            double delta = gap - meanGapUs;
            meanGapUs += delta / frames;
            sumSquares += delta * (gap - meanGapUs);
        }
        lastPtsUs = ptsUs;
    }

    /** Standard deviation of the gaps in microseconds. */
    public final synchronized double jitterUs() {
        return frames < 2 ? 0.0 : Math.sqrt(sumSquares / (frames - 1));
    }
}
