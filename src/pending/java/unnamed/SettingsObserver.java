/*
 * Content observer that turns every change notification, whatever its Uri or selfChange flag, into
 * a Unit signal on the update channel, dispatched through the given Handler.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
   public final UpdateChannel callback;

   public SettingsObserver(UpdateChannel callback, Handler handler) {
      super(handler);
      this.callback = callback;
   }

   @Override
   public final void onChange(boolean selfChange, Uri uri) {
      this.callback.send(Unit.INSTANCE);
   }
}
