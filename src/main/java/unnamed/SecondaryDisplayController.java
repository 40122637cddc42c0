package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.Display;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps at most one Presentation on a secondary display for the activity. It picks the display
 * through MediaRouter first and DisplayManager second, and moves the gamepad between the
 * presentation and the main overlay through the callback.
 */
public final class SecondaryDisplayController {

    /**
     * Shared by all instances and safe for concurrent use. It only ensures each ignored built-in
     * display is logged once, because add returns false for an id already present.
     */
    public static final Set<Integer> ignoredDisplayIds =
            Collections.newSetFromMap(new ConcurrentHashMap<Integer, Boolean>());

    /**
     * Null when the lookup failed. In that case getDisplayType returns null for every display, so
     * no display is ever classed as built-in or virtual.
     */
    public static final Method displayTypeMethod;

    // Display.getType() is not part of the public SDK, so it is looked up reflectively
    static {
        Method method = null;
        try {
            method = Display.class.getMethod("getType");
        } catch (Throwable ignored) {}
        displayTypeMethod = method;
    }

    /**
     * Returns null when the method is missing, the call throws, or the result is not an Integer.
     * Callers treat null as matching no type.
     */
    public static Integer getDisplayType(Display display) {
        if (displayTypeMethod == null) {
            return null;
        }
        try {
            Object value = displayTypeMethod.invoke(display);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Reads the touchscreen setting through a context bound to the given display. On failure it
     * returns UNDEFINED, which is not NOTOUCH, so a built-in display whose configuration cannot be
     * read is kept.
     */
    public static int getTouchscreenType(Activity activity, Display display) {
        Context dc = null;
        try {
            dc = Objects.requireNonNull(activity.createDisplayContext(display));
            return dc.getResources().getConfiguration().touchscreen;
        } catch (Throwable ignored) {
            return Configuration.TOUCHSCREEN_UNDEFINED;
        } finally {
            if (dc != null) {
                // From S onward the display context is released reflectively, and any failure
                // there is ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    try {
                        dc.getClass().getMethod("release").invoke(dc);
                    } catch (Throwable ignored) {}
                }
            }
        }
    }
}
