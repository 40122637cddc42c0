package unnamed;

import android.view.View;

import com.bellarex.psplay.RemoteActivity;

/*
 * The rest of ClickHandler: the multiplayer toggle's pin (case 1). RemoteActivity.multiplayerToggle (the multiplayer
 * slot overlay's holder, GamepadSlotView's) and RemoteActivity.microphoneManager are in no file; this piece is
 * deleted when its lines stand in ClickHandler.
 */
public final class ClickHandler implements View.OnClickListener {
   public final int action;
   public final RemoteActivity activity;

   public ClickHandler(RemoteActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 1: {
         ComposeViewHolder holder = this.activity.multiplayerToggle;
         // Does nothing until both the toggle holder and the microphone manager exist.
         if (holder != null && this.activity.microphoneManager != null) {
            // A locked toggle always ends up unpinned; otherwise pinned flips.
            holder.pinned = !holder.locked && !holder.pinned;
            holder.refresh();
            this.activity.microphoneManager.setMultiplayerTogglePinned(holder.pinned);
         }
         return;
      }
      }
   }
}
