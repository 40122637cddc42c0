package unnamed;

import java.util.concurrent.BlockingQueue;

/**
 * R8's outlined helpers (missing from the first commit). describe(first, queue, firstDelay, second, secondDelay) is
 * the step DelayedQueueTask's touch gestures repeat: offer a touch point, wait, offer the next, wait;
 * generateName(number, prefix) the mapping editor's profile name.
 */
public final class Describer {
    private Describer() {
    }

    public static void describe(int first, BlockingQueue queue, int firstDelay, int second, int secondDelay) {
        queue.offer(first);
        AppUtils3.sleepQuietly(firstDelay);
        queue.offer(second);
        AppUtils3.sleepQuietly(secondDelay);
    }

    /** The outlined string join of the mapping editor's generated profile name: prefix, then the number. */
    public static String generateName(int number, String prefix) {
        return prefix + number;
    }
}
