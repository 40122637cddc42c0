package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Loss-repair counters of the stream's FEC frames: units that came over the wire or were lost there, and source
 * units that stood after error correction or stayed lost. Counted only while enabled.
 */
public final class FecStats {
    public static volatile boolean enabled;
    public static final AtomicLong wireReceived = new AtomicLong();
    public static final AtomicLong wireLost = new AtomicLong();
    public static final AtomicLong fecRecovered = new AtomicLong();
    public static final AtomicLong fecLost = new AtomicLong();
}
