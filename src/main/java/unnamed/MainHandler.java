/*
 * Holds one shared Handler bound to the main looper, so runnables posted through it run on the UI
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainHandler {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
}
