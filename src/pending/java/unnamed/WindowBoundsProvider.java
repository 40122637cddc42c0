/*
 * Gives an Activity's window bounds as a Rect. DEFAULT is WindowBoundsProviderImpl.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsProvider {
   WindowBoundsProviderImpl DEFAULT = WindowBoundsProviderImpl.INSTANCE;

   Rect getWindowBounds(Activity activity);
}
