/*
 * Keeps one StateFlow per Context that tracks the system animator duration scale, and reads a
 * Compose composition context from a view tag. The flow is built from a content observer on the
 * global setting and delivered through a channel. It runs on the main dispatcher under its own
 * root job and is cached, so later calls with the same context share it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.util.LinkedHashMap;

import psplay.grill.com.R;

public abstract class AnimationScales {
    public static final LinkedHashMap scaleCache = new LinkedHashMap<>();

    // Returns one cached flow per context that follows the system animator duration scale.
    public static final StateFlow getAnimationScaleFlow(Context context) {
        LinkedHashMap cache = AnimationScales.scaleCache;
        StateFlow stateFlow;
        // Locking the cache keeps two threads from building separate flows for the same context.
        synchronized (cache) {
            Object obj = cache.get(context);
            if (obj == null) {
                ContentResolver contentResolver = context.getContentResolver();
                Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                EventChannel channel = AppUtils2.createChannel(-1, 6, null);
                Handler handler = ComposeAndroidUtils.createHandler(Looper.getMainLooper());
                ScaleObserver scaleObserver = new ScaleObserver(channel, handler);
                ScaleFlowBlock block = new ScaleFlowBlock(contentResolver, uriFor, scaleObserver, channel, context, null);
                BlockFlow scaleFlow = new BlockFlow(block);
                RootJob job = TakionComposeUtils.newEmptyHolder();
                TaskDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                ScopeContext scopeContext = ImplementationBodyCheckHandler.combineContext(job, DispatchersMain.dispatcher);
                obj = CoroutineIntrinsics.stateIn(scaleFlow, new ContextScope(scopeContext), new SharingPolicy(),
                        Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
                cache.put(context, obj);
            }
            stateFlow = (StateFlow) obj;
        }
        return stateFlow;
    }

    public static final CompositionContext getCompositionContext(View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        if (tag instanceof CompositionContext) {
            return (CompositionContext) tag;
        }
        // A missing tag and a tag of another type both give null.
        return null;
    }
}
