/*
 * Routes lifecycle events to one of several targets chosen by kind, and casts target to the type
 * that kind expects. Kind 0 forwards the event and kind 2 passes the event's target state. Kind 3
 * pushes that state to every back-stack entry, and kind 4 pauses or resumes a WebView. Any other
 * kind toggles a flag on start and stop.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import java.util.ArrayList;

public final class LifecycleDispatcher implements LifecycleObserver {
   public final int kind;
   public final Object target;
   public LifecycleDispatcher(Object o, int i) {
      this.kind = i;
      this.target = o;
   }
   @Override
   public final void onStateChanged(LifecycleOwner ys, LifecycleEvent ns) {
      int kind = this.kind;
      NeedsInstallPermission permission = null;
      int index = 0;
      Object target = this.target;
      switch (kind) {
         case 0:
            {
               ((ValueMapper)target).onEvent(ns);
               return;
            }
         case 2:
            {
               ((Messenger)target).setState(null, ns.getTargetState());
               return;
            }
         case 3:
            {
               BackStackController controller = (BackStackController)target;
               // hostState is recorded even when root is null and no entry is updated.
               controller.hostState = ns.getTargetState();
               if (controller.root != null) {
                  ArrayList list = ListChunker.toArrayList(controller.backStack);
                  int size = list.size();
                  while (index < size) {
                     Object o = list.get(index);
                     index++;
                     ItemKey item = (ItemKey)o;
                     item.getClass();
                     EntryLifecycleHolder holder = item.lifecycleHolder;
                     holder.getClass();
                     // Both the owner state and the holder's hostState take the event's target
                     // state before updateState recomputes the entry.
                     holder.owner.state = ns.getTargetState();
                     holder.hostState = ns.getTargetState();
                     holder.updateState();
                  }
               }
               return;
            }
         case 4:
            {
               WebViewHolder view = (WebViewHolder)target;
               // Events other than pause and resume do nothing, and a null webView is skipped.
               switch (ns) {
                  case ON_PAUSE:
                     WebView webView = view.webView;
                     if (webView != null) {
                        webView.onPause();
                     }
                     break;
                  case ON_RESUME:
                     WebView webView2 = view.webView;
                     if (webView2 != null) {
                        webView2.onResume();
                     }
               }

               return;
            }
         default:
            {
               // This branch also catches kind 1 and any unlisted kind. Only ON_START and ON_STOP
               // change the flag; other events leave it as it is.
               SavedStateAttacher attacher = (SavedStateAttacher)target;
               if (ns == LifecycleEvent.ON_START) {
                  attacher.enabled = true;
               } else if (ns == LifecycleEvent.ON_STOP) {
                  attacher.enabled = false;
               }
         }
   }
   }
}
