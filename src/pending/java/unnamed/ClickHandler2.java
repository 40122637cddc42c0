package unnamed;

import android.content.Context;

import com.bellarex.psplay.GamepadActivity;
import com.bellarex.psplay.RemoteActivity;

import java.util.Objects;

import psplay.grill.com.R;

/**
 * The kind selects the branch, and the target must be the type that branch casts it to.
 */
public final class ClickHandler2 extends dj3 {
   public final int kind;
   public final Object target;

   /**
    * The flag is never read; this constructor always passes true to dj3, while the other passes
    * false.
    */
   public ClickHandler2(int kind, Object target, boolean flag) {
      super(true);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void a() {
      switch (this.kind) {
         case 0:
            ((f3) this.target).n();
            return;
         default:
            return;
      }
   }

   @Override
   public final void b() {
      switch (this.kind) {
         case 0:
            ((f3) this.target).o();
            return;
         case 1: {
            ur1 manager = (ur1) this.target;
            // z(true) runs before either O() or g.c(), and which of those runs depends on h_2.b.
            manager.z(true);
            if (manager.h_2.b) {
               manager.O();
            } else {
               manager.g.c();
            }
            return;
         }
         case 2:
            ((GamepadActivity) this.target).handleBack();
            return;
         case 3:
            ((fe3) this.target).b();
            return;
         case 4:
            ((x21) this.target).g(this);
            return;
         default: {
            // Back handling in priority order: phone-link navigation, then cutout editing, then
            // onUnhandledBack. The first one that applies consumes the press.
            DeviceMapper deviceMapper = ((RemoteActivity) this.target).deviceMapper;
            if (deviceMapper != null) {
               MultiplayerPhoneLinkController multiplayerPhoneLinkController = deviceMapper.phoneLinkController;
               NavigationState navigationState = multiplayerPhoneLinkController.navigationState;
               if (navigationState != null) {
                  // Type 5 closes the controller instead of stepping back.
                  if (navigationState.type == 5) {
                     multiplayerPhoneLinkController.close();
                     return;
                  }
                  multiplayerPhoneLinkController.navigateBack();
                  return;
               }
            }
            RemoteActivity activity = (RemoteActivity) this.target;
            StreamCutoutManager streamCutoutManager = activity.streamCutoutManager;
            if (streamCutoutManager != null) {
               StreamCutoutPanel streamCutoutPanel = streamCutoutManager.editSession;
               if (streamCutoutPanel != null) {
                  // A pending dismiss listener takes the press before any discard prompt.
                  ts1 dismissListener = streamCutoutPanel.dismissListener;
                  if (dismissListener != null) {
                     dismissListener.a();
                     return;
                  }
                  // With unsaved changes, editing is not ended here. The dialog offers keep
                  // editing (action 3) or discard (action 4), and action 5 is passed separately.
                  if (streamCutoutPanel.state.hasChanges()) {
                     TextAnnotationEntry[] entries = new TextAnnotationEntry[2];
                     Context context = streamCutoutPanel.context;
                     String string = context.getString(R.string.stream_cutout_discard_title);
                     String string2 = context.getString(R.string.stream_cutout_discard_message, streamCutoutPanel.getLayoutLabel(streamCutoutPanel.state.layout));
                     entries[0] = new TextAnnotationEntry(Objects.requireNonNull(context.getString(R.string.stream_cutout_keep_editing)),
                           ButtonStyle.NORMAL, new CutoutAction(streamCutoutPanel, 3));
                     entries[1] = new TextAnnotationEntry(Objects.requireNonNull(context.getString(R.string.stream_cutout_discard_changes)),
                           ButtonStyle.DESTRUCTIVE, new CutoutAction(streamCutoutPanel, 4));
                     streamCutoutPanel.showDialog(string, string2, m8.F(entries), new CutoutAction(streamCutoutPanel, 5), null, null);
                     return;
                  }
                  // Without changes, editing ends as CANCELLED and only then is the state applied.
                  StreamCutoutManager overlayHost = streamCutoutPanel.overlayHost;
                  overlayHost.endEditing(EditEndReason.CANCELLED);
                  overlayHost.applyState();
                  return;
               }
            }
            // Reached only when nothing above consumed the back press.
            activity.onUnhandledBack();
            return;
         }
      }
   }

   @Override
   public void c(fy event) {
      switch (this.kind) {
         case 0:
            ((f3) this.target).p(event);
            return;
         default:
            return;
      }
   }

   @Override
   public void d(fy event) {
      switch (this.kind) {
         case 0:
            ((f3) this.target).q();
            return;
         default:
            return;
      }
   }

   public ClickHandler2(Object target, int kind) {
      super(false);
      this.kind = kind;
      this.target = target;
   }
}
