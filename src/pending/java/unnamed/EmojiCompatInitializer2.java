/*
 * Serves two roles: it builds a database open helper from an editor's name and callback, and it
 * starts an asynchronous load on a background thread. createConfig checks the callback, then the
 * context, then the name, and reports the first one missing through CoroutineErrors.fail. When all
 * three are present, it builds a new editor flagged true and creates the helper from it. The
 * one-argument constructor keeps the application context; the two-argument one stores the context
 * as given.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiCompatInitializer2 implements HelperFactory, MetadataLoader {
    public final Context context;

    public EmojiCompatInitializer2(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public DatabaseHelper createConfig(Editor editor) {
        String database = (String) editor.slots;
        OpenCallback request = (OpenCallback) editor.state;
        if (request == null) {
            CoroutineErrors.fail("Must set a callback to create the configuration.");
            return null;
        }
        Context context = this.context;
        if (context == null) {
            CoroutineErrors.fail("Must set a non-null context to create the configuration.");
            return null;
        }
        if (!TextUtils.isEmpty(database)) {
            Editor e = new Editor(context, database, request, true);
            return new DatabaseOpenHelper((Context) e.owner, (String) e.slots, (OpenCallback) e.state, e.done);
        }
        CoroutineErrors.fail("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    @Override
    public void initialize(LoaderCallback initializerResult) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        LinkedBlockingDeque<Runnable> workQueue = new LinkedBlockingDeque<>();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // With zero core threads, a maximum of one and an unbounded queue, tasks run one at a time
        // on a single thread that exits after 15 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, timeUnit, workQueue, threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new TaskRunnable2(this, initializerResult, threadPoolExecutor, 5));
    }

    public EmojiCompatInitializer2(Context context, boolean direct) {
        this.context = context;
    }
}
