package unnamed;

import java.util.concurrent.BlockingQueue;

/**
 * R8's outlined helpers (missing from the first commit). describe(first, queue, firstDelay, second, secondDelay) is
 * the step DelayedQueueTask's touch gestures repeat: offer a touch point, wait, offer the next, wait.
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
}
