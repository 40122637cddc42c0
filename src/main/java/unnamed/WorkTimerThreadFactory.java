/*
 * Creates threads through the default factory and names each one with a counter that starts at 0
 * and rises by one per thread.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class WorkTimerThreadFactory implements ThreadFactory {
    public int threadNumber;
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = Executors.defaultThreadFactory().newThread(runnable);
        thread.setName("WorkManager-WorkTimer-thread-" + this.threadNumber);
        threadNumber++;
        return thread;
    }
}
