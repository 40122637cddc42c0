package unnamed;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One observer serves several targets: kind picks the cast and branch, so a kind that does not
 * match the target's type throws ClassCastException on the first event. Only kind 1 (the self-updater's) is in the
 * build; the other kinds stand in LifecycleDispatcher.2.java until their targets join it.
 */
public final class LifecycleDispatcher implements LifecycleEventObserver {
   public final int kind;
   public final Object target;
   public LifecycleDispatcher(Object o, int i) {
      this.kind = i;
      this.target = o;
   }
   @Override
   public final void onStateChanged(LifecycleOwner ys, Lifecycle.Event ns) {
      int kind = this.kind;
      NeedsInstallPermission permission = null;
      int index = 0;
      Object target = this.target;
      switch (kind) {
         case 1:
            {
               Context context = (Context)target;
               if (ns == Lifecycle.Event.ON_RESUME) {
                  SelfUpdater updater = SelfUpdater.INSTANCE;
                  context.getClass();
                  Context applicationContext = context.getApplicationContext();
                  // The started flag is static, so the update check starts once per process; later
                  // resumes only retry a download that is waiting for install permission.
                  if (!SelfUpdater.started) {
                     SelfUpdater.started = true;
                     BuildersKt.launch(SelfUpdater.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCheckTask(applicationContext));
                  } else {
                     Object value = SelfUpdater.state.getValue();
                     if (value instanceof NeedsInstallPermission) {
                        permission = (NeedsInstallPermission)value;
                     }
                     // Below API 26 there is no per-app install permission to check; from 26 the
                     // download waits until canRequestPackageInstalls is true.
                     if (permission != null
                        && (Build.VERSION.SDK_INT < 26 || context.getPackageManager().canRequestPackageInstalls())) {
                        applicationContext.getClass();
                        SelfUpdater.startDownload(applicationContext, permission.release);
                     }
                  }
               }
               return;
            }
         default:
            throw new UnsupportedOperationException("LifecycleDispatcher kind " + kind + " is not in the build");
      }
   }
}
