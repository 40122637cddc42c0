/*
 * Every kind runs one back-press path on a RemoteActivity target, trying three handlers in
 * priority order: the phone-link controller of deviceMapper, then the stream cutout edit session,
 * then activity.onUnhandledBack(). Each handler that acts returns at once, so one press is
 * consumed by at most one of them. The started, progressed and cancelled callbacks return without
 * acting for every kind. The two constructors differ only in the enabled state passed to the
 * superclass.
 */
package unnamed;

import android.content.Context;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;

import com.bellarex.psplay.RemoteActivity;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import psplay.grill.com.R;

// Split: the stream screen's back (the default kind) builds; kinds 0-4 wait in ClickHandler2.2.java.
public final class ClickHandler2 extends OnBackPressedCallback {
   public final int kind;
   public final Object target;

   /**
    * Registers the callback as enabled from the start.
    */
   public ClickHandler2(int kind, Object target, boolean flag) {
      super(true);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void handleOnBackCancelled() {
      switch (this.kind) {
         default:
            return;
      }
   }

   @Override
   public final void handleOnBackPressed() {
      switch (this.kind) {
         default: {
            // When deviceMapper is null, or its controller has no state, the press falls through
            // to the cutout checks below.
            DeviceMapper deviceMapper = ((RemoteActivity) this.target).deviceMapper;
            if (deviceMapper != null) {
               // phoneLinkController is read without a null check, so a non-null deviceMapper must
               // carry one.
               MultiplayerPhoneLinkController multiplayerPhoneLinkController = deviceMapper.phoneLinkController;
               NavigationState navigationState = multiplayerPhoneLinkController.state;
               if (navigationState != null) {
                  // A state of type 5 closes the controller outright; any other state steps back
                  // one level.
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
                  // A set dismissListener consumes the press before any unsaved-change check runs.
                  Function0 dismissListener = streamCutoutPanel.dismissListener;
                  if (dismissListener != null) {
                     dismissListener.invoke();
                     return;
                  }
                  // With unsaved changes the press only opens a two-button dialog; the session
                  // stays open until one of the PanelAction callbacks runs.
                  if (streamCutoutPanel.state.hasUnsavedChanges()) {
                     TextAnnotationEntry[] entries = new TextAnnotationEntry[2];
                     Context context = streamCutoutPanel.context;
                     String string = context.getString(R.string.stream_cutout_discard_title);
                     String string2 = context.getString(R.string.stream_cutout_discard_message, streamCutoutPanel.getLayoutLabel(streamCutoutPanel.state.layout));
                     // requireNonNull throws NullPointerException if getString returns null for
                     // either button label.
                     entries[0] = new TextAnnotationEntry(Objects.requireNonNull(context.getString(R.string.stream_cutout_keep_editing)),
                           ButtonStyle.NORMAL, new PanelAction(streamCutoutPanel, 3));
                     entries[1] = new TextAnnotationEntry(Objects.requireNonNull(context.getString(R.string.stream_cutout_discard_changes)),
                           ButtonStyle.DESTRUCTIVE, new PanelAction(streamCutoutPanel, 4));
                     streamCutoutPanel.showDialog(string, string2, AppUtils.listOfArgs(entries), new PanelAction(streamCutoutPanel, 5), null, null);
                     return;
                  }
                  // Without unsaved changes the session ends as CANCELLED at once, with no dialog.
                  StreamCutoutManager overlayHost = streamCutoutPanel.overlayHost;
                  overlayHost.endEditing(EditEndReason.CANCELLED);
                  overlayHost.applyState();
                  return;
               }
            }
            // Reached only when neither the phone link nor a cutout edit session took the press.
            activity.onUnhandledBack();
            return;
         }
      }
   }

   @Override
   public void handleOnBackProgressed(BackEventCompat event) {
      switch (this.kind) {
         default:
            return;
      }
   }

   @Override
   public void handleOnBackStarted(BackEventCompat event) {
      switch (this.kind) {
         default:
            return;
      }
   }

   /**
    * Starts disabled, unlike the three-argument constructor.
    */
   public ClickHandler2(Object target, int kind) {
      super(false);
      this.kind = kind;
      this.target = target;
   }
}
