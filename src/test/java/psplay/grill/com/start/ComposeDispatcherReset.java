package psplay.grill.com.start;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Test isolation for Compose under Robolectric. Compose's main dispatcher (AndroidUiDispatcher.Main) is made once per
 * sandbox and outlives each test; when a test ends while it has a dispatch or a frame posted, Robolectric's reset
 * drops the posted message but the dispatcher (and its Choreographer) still count it as scheduled, so no later test's
 * composition recomposes. Before each test this clears those flags; the work still queued stays and runs with the next
 * dispatch (among it may be a resumption of Compose's global snapshot observer, which would otherwise never run again).
 */
public final class ComposeDispatcherReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            ClassLoader loader = RuntimeEnvironment.getApplication() != null
                    ? RuntimeEnvironment.getApplication().getClassLoader() : Thread.currentThread().getContextClassLoader();
            Class<?> dispatcherClass = Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher", true, loader);
            Object main = field(dispatcherClass, "Main$delegate").get(null);
            Class<?> lazy = Class.forName("kotlin.Lazy", true, loader);
            if (!(Boolean) lazy.getMethod("isInitialized").invoke(main)) {
                return;
            }
            Object context = lazy.getMethod("getValue").invoke(main);
            Class<?> interceptor = Class.forName("kotlin.coroutines.ContinuationInterceptor", true, loader);
            Object key = interceptor.getField("Key").get(null);
            Class<?> contextClass = Class.forName("kotlin.coroutines.CoroutineContext", true, loader);
            Class<?> keyClass = Class.forName("kotlin.coroutines.CoroutineContext$Key", true, loader);
            Method get = contextClass.getMethod("get", keyClass);
            Object dispatcher = get.invoke(context, key);
            Object lock = field(dispatcherClass, "lock").get(dispatcher);
            synchronized (lock) {
                field(dispatcherClass, "scheduledTrampolineDispatch").setBoolean(dispatcher, false);
                field(dispatcherClass, "scheduledFrameDispatch").setBoolean(dispatcher, false);
            }
            Object choreographer = field(dispatcherClass, "choreographer").get(dispatcher);
            field(choreographer.getClass(), "mFrameScheduled").setBoolean(choreographer, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Compose's dispatcher could not be reset", e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
