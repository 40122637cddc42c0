/*
 * Constants for a semaphore: two integers looked up under kotlinx.coroutines.semaphore property
 * names through PsnAuthUtils.getIntSystemProperty, and four ButtonMap markers named PERMIT, TAKEN,
 * BROKEN and CANCELLED.
 */
package unnamed;

public abstract class SemaphoreConfig {
    /**
     * Both integers are resolved once, when the class first loads, and keep that value afterwards.
     */
    public static final int maxSpinCycles = PsnAuthUtils.getIntSystemProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    /**
     * Each marker is a separate instance, so code can tell them apart by reference.
     */
    public static final ButtonMap permit = new ButtonMap("PERMIT", 5);
    public static final ButtonMap taken = new ButtonMap("TAKEN", 5);
    public static final ButtonMap broken = new ButtonMap("BROKEN", 5);
    public static final ButtonMap cancelled = new ButtonMap("CANCELLED", 5);
    public static final int segmentSize = PsnAuthUtils.getIntSystemProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
