package unnamed;

import java.util.concurrent.ThreadFactory;

/** Kind 2: the TV home channel's worker thread (TvHomeChannelKt.getExecutor), a daemon so it never holds the app. */
public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "TvHomeChannel");
        thread.setDaemon(true);
        return thread;
    }
}
