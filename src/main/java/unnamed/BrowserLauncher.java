/*
 * Opens a URL in an external browser from any context, falling back to a toast and a log entry
 * when the device has nothing to handle it. Other failures are only logged, so openUrl never
 * throws past a non-null URL.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import org.tinylog.Logger;

import psplay.grill.com.R;

public final class BrowserLauncher {
    public final Context context;

    public BrowserLauncher(Context context) {
        context.getClass();
        // Keeping the application context rather than the caller's avoids holding on to an
        // Activity after it is gone.
        this.context = context.getApplicationContext();
    }

    public final void openUrl(String str) {
        Context context = this.context;
        str.getClass();
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
            intent.addCategory("android.intent.category.BROWSABLE");
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when called
            // from a non-Activity context such as the application context stored here.
            intent.addFlags(268435456);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, context.getString(R.string.pleaseInstallABrowser), 0).show();
            Logger.error(e, "No app to handle URL: ".concat(str));
        } catch (Exception e2) {
            Logger.error(e2, "openUrl failed: ".concat(str));
        }
    }
}
