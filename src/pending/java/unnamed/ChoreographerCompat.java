/*
 * Builds a main-looper Handler that is asynchronous where the platform allows it. The choice falls
 * to Handler.createAsync, a three-argument constructor or a plain Handler, by API level and by
 * what is available. Class loading tries this once for a LooperDispatcher and turns any failure
 * into a FailureResult instead of letting it escape.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

public abstract class ChoreographerCompat {
    public static final int DEFAULT_ID;
    private static volatile Choreographer choreographer;

    static {
        DEFAULT_ID = 0;
        Object result;
        try {
            result = new LooperDispatcher(createMainHandler(Looper.getMainLooper()));
        }
        catch(Throwable e) {
            result = new FailureResult(e);
        }
        LooperDispatcher dispatcher = (LooperDispatcher)(result instanceof FailureResult ? null : result);
    }

    public static final Handler createMainHandler(Looper looper) {
        try {
            // From API 28, createAsync is called through reflection; the getClass call throws if
            // it returned null.
            if(Build.VERSION.SDK_INT >= 28) {
                Class[] parameterTypes = {Looper.class};
                Object handler = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
                handler.getClass();
                return (Handler)handler;
            }
            Constructor<Handler> asyncConstructor;
            try {
                // Below 28, the (Looper, Callback, boolean) constructor is looked up with async
                // set to true; if it is absent, a plain Handler is returned.
                asyncConstructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            }
            catch(NoSuchMethodException e) {
                return new Handler(looper);
            }
            return asyncConstructor.newInstance(looper, null, Boolean.TRUE);
        }
        catch(Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so checked throwables pass through. The RuntimeException
        // return type lets callers write throw sneakyThrow(e).
        throw (T)thrown;
    }
}
