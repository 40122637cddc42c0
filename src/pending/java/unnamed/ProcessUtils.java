/*
 * Reports whether the calling process is the application's main process by resolving the current
 * process name and comparing it with the name in the application info. The name comes from
 * Application.getProcessName on API 28 and above. Below that it comes from ActivityThread by
 * reflection, then from the running-process list.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public abstract class ProcessUtils {
    /**
     * Log tag passed to the debug call in this class.
     */
    public static final String TAG = LogFactory.makeTag("ProcessUtils");

    public static boolean isDefaultProcess(Context context, ProcessConfig config) {
        String processName;
        resolved: {
            if (Build.VERSION.SDK_INT >= 28) {
                processName = Application.getProcessName();
            } else {
                try {
                    // Reflects on a hidden framework method. Any failure is caught and logged at
                    // debug level, and a non-String result falls through to the pid lookup as
                    // well.
                    Method currentProcessName = Class.forName("android.app.ActivityThread", false,
                            ProcessUtils.class.getClassLoader()).getDeclaredMethod("currentProcessName");
                    currentProcessName.setAccessible(true);
                    Object result = currentProcessName.invoke(null);
                    if (result instanceof String) {
                        processName = (String) result;
                        break resolved;
                    }
                } catch (Throwable e) {
                    Throwable[] errors = {e};
                    LogFactory.get().debug(TAG, "Unable to check ActivityThread for processName", errors);
                }
                // Fall back to looking up our own pid among the running processes.
                int myPid = android.os.Process.myPid();
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                if (activityManager != null) {
                    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                    if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                        Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
                        while (iterator.hasNext()) {
                            ActivityManager.RunningAppProcessInfo info = iterator.next();
                            // Matching on pid picks this process's entry. If no entry matches, or
                            // the service or list is unavailable, the name ends up null.
                            if (info.pid == myPid) {
                                processName = info.processName;
                                break resolved;
                            }
                        }
                    }
                }
                processName = null;
            }
        }
        // No default process name is configured, so the application's own process name is used.
        if (!TextUtils.isEmpty(null)) {
            return TextUtils.equals(processName, null);
        }
        // TextUtils.equals treats two nulls as equal, so an unresolved name returns false unless
        // the application's process name is also null.
        return TextUtils.equals(processName, context.getApplicationInfo().processName);
    }
}
