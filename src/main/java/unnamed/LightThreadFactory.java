package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * The thread factory of a DeviceLightController's single worker (missing from the first commit, written from its
 * caller): one daemon thread named after the input device whose lights it drives.
 */
public final class LightThreadFactory implements ThreadFactory {
    public final int deviceId;

    public LightThreadFactory(int deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "DeviceLights-" + deviceId);
        thread.setDaemon(true);
        return thread;
    }
}
