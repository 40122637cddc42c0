/*
 * Holds a volatile Handler field, a lock object and a fixed pool of four threads from
 * NamedThreadFactory. A static helper builds a Handler for a given Looper, picking its method by
 * API level.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainHandlerExecutor extends ActivityTracker {
    public volatile Handler handler;
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new NamedThreadFactory());

    public static Handler createHandler(Looper Looper) {
        int sdkVersion = Build.VERSION.SDK_INT;
        // From API 28 on, a dedicated helper builds the Handler. Below that, the three-argument
        // constructor is looked up reflectively.
        if (sdkVersion >= 28) {
            return HandlerApi28.newHandler(Looper);
        }
        // Before API 28 the async Handler constructor is only reachable through reflection
        try {
            Constructor constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
            // The reflective call passes a null callback and true as the flag argument.
            return (Handler) constructor.newInstance(Looper, null, true);
        } catch (InstantiationException | NoSuchMethodException | IllegalAccessException ignored) {
        } catch (InvocationTargetException ignored) {
        }
        // Reached only when one of the caught reflection exceptions occurred. This is a plain
        // Handler built with the Looper alone.
        return new Handler(Looper);
    }
}
