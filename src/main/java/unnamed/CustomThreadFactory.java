/*
 * Creates every thread as a FontsThread running the given Runnable.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class CustomThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(final Runnable runnable) {
        return new FontsThread(runnable);
    }
}
