/*
 * Creates two process-wide values once, when the class is first used. scope is built by c9.g from
 * a new JobHandle combined with the immediate form of MainDispatcherHolder's dispatcher.
 * mainHandler posts work to the main thread's Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class AppGlobals {
    public static final TaskScope scope;
    public static final Handler mainHandler;

    static {
        JobHandle h = TakionComposeUtils.newEmptyHolder();
        TaskDispatcher ioDispatcher = DispatchersIo.dispatcher;
        scope = c9.g(ContextUtils.combine(h, MainDispatcherHolder.dispatcher.immediate));
        mainHandler = new Handler(Looper.getMainLooper());
    }
}
