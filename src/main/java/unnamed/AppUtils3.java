package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * The app's device helpers that the start path needs (split from the bundle: the other helpers stand in
 * src/pending AppUtils3.2.java until their names compile).
 */
public abstract class AppUtils3 {
    /**
     * A null context counts as not a TV. Checks run in order: the leanback feature, television UI
     * mode (4), then leanback_only.
     */
    public static boolean isTelevision(Context context) {
        if (context == null) {
            return false;
        }
        if (context.getPackageManager().hasSystemFeature("android.software.leanback")) {
            return true;
        }
        UiModeManager uiModeManager = context.getSystemService(UiModeManager.class);
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == 4) {
            return true;
        }
        return context.getPackageManager().hasSystemFeature("android.software.leanback_only");
    }

    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // From API 29 only cellular (0), Wi-Fi (1) and Ethernet (3) transports count. Any
                // other transport returns false.
                if (Build.VERSION.SDK_INT >= 29) {
                    if (connectivityManager != null) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                        if (networkCapabilities != null) {
                            if (networkCapabilities.hasTransport(0)) {
                                return true;
                            }
                            if (networkCapabilities.hasTransport(1)) {
                                return true;
                            }
                            if (networkCapabilities.hasTransport(3)) {
                                return true;
                            }
                        }
                    }
                } else {
                    // Older levels rely only on whether the active network reports isConnected.
                    NetworkInfo activeNetworkInfo;
                    if (connectivityManager != null) {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } else {
                        activeNetworkInfo = null;
                    }
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        return true;
                    }
                }
            } catch (Exception e) {}
        }
        return false;
    }
}
